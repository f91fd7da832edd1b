package app.ui.event

/** Asks the page that observes it to load again. */
class ReloadEvent
