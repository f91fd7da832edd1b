package app.cleanup.select

import support.observe.ValueObserver

class IdRemovalConsumer(private val target: CyleLorFragment) : ValueObserver<Int> {

    override fun onChanged(id: Int?) {
        val ids = target.mediaIds
        if (ids.contains(id)) {
            target.refreshItems(id!!)
        }
    }
}
