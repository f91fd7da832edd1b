/*
 * Names the junk engine's models for the header and adds two small types: a mutable holder for the
 * last scan result, and an abstract two-argument callback whose arguments may be null.
 */
package app.resource.core.model

/** The junk engine's models under the names the home header reads: a scan's result, its groups and their files. */
typealias ScanSummary = app.model3.Snapshot
typealias ScanItem = app.model3.Tile
typealias ScanFile = app.model3.MediaItem2

/** What the header page shows: the last scan's result. */
class ScenePageData(var summary: ScanSummary? = null)

/** A two-value answer (a code and its result). */
abstract class ResultCallback<A, B> {
    abstract fun onResult(p1: A?, p2: B?)
}
