/*
 * Inserts a received TabItem at a fixed index into the presenter's current list and publishes the
 * result as a Resource.Success. A null list is treated as empty. The list is copied before the
 * insert, so the previous value is left unchanged.
 */
package app.cache.store

import app.base.data.Resource
import app.keepalive.core.LogChannels
import io.reactivex.rxjava3.functions.Consumer

class ListInsertConsumer<T>(@JvmField val source: MessageListPresenter, @JvmField val index: Int) : Consumer<Any> {

   override fun accept(p0: Any) {
      val item = p0 as TabItem
      val logger = LogChannels.newSecondaryLogger()
      // undo the chained XOR on the embedded bytes
      val bs = byteArrayOf()
      var i1 = 23
      while (i1 >= 1) {
         val b = bs[i1]
         val i = i1 - 1
         bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
         i1 = i
      }
      bs[0] = (215 xor bs[0].toInt()).toByte()
      logger.setTag(String(bs, Charsets.UTF_8))
      val currentItems = source.itemsSubject.getValue()!!.data as List<TabItem>?
      val items = if (currentItems != null) currentItems else emptyList<TabItem>()
      val newList = items.toMutableList()
      // An index equal to the size appends. A larger index skips the insert, but the unchanged
      // copy is still published.
      if (index <= newList.size) {
         newList.add(index, item)
      }
      source.itemsSubject.setValue(Resource.Success(newList))
   }
}
