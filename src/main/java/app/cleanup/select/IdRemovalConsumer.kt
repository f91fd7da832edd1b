/*
 * Reacts to an observed id by refreshing the target fragment's items, but only when that id is
 * among its media ids.
 */
package app.cleanup.select

import androidx.lifecycle.Observer

class IdRemovalConsumer(private val target: CyleLorFragment) : Observer<Int?> {

    override fun onChanged(id: Int?) {
        val ids = target.mediaIds
        if (ids.contains(id)) {
            target.refreshItems(id!!)
        }
    }
}
