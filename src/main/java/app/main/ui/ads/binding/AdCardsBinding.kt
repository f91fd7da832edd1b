package app.main.ui.ads.binding

/** The ad cards' binding, only checked for null by the helpers that take it. */
class AdCardsBinding
