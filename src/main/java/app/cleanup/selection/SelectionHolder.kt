/*
 * Two more names for SelectionManager; all three are one type.
 */
package app.cleanup.selection

/** The media screens' selection (SelectionManager) under the names its other callers import. */
typealias SelectionHolder = SelectionManager
typealias CleanupSelection = SelectionManager
