/*
 * Receives selection callbacks: a Snapshot selected, cleared, its state changed, or dismissed.
 */
package app.playback

import app.model3.Snapshot

interface SelectionListener {

    fun onSelect(snapshot: Snapshot)

    fun onClear()

    fun onSelectChanged(snapshot: Snapshot, selected: Boolean)

    fun onDismiss()
}
