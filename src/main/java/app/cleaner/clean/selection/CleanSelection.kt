package app.cleaner.clean.selection

/** The media screens' selection (app.cleanup.selection.SelectionManager) under the name the video grid imports. */
typealias CleanSelection = app.cleanup.selection.SelectionManager
