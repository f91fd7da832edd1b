/*
 * Gives the header card types the names the header page uses.
 */
package app.resource.ids.widget.header

/** The header page's card: the scan card, by default the junk-scan header CleanupHeaderView. */
typealias HeaderView = app.scan.ui.clean.ScanCardView
/**
 * The junk-scan header card under a second name.
 */
typealias ScanHeaderView = app.cleanup.header.CleanupHeaderView
