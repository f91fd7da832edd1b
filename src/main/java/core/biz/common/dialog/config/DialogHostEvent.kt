package core.biz.common.dialog.config

/** Posted on the event bus by a dialog host for the content it shows. */
class DialogHostEvent
