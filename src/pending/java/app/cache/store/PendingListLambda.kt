package app.cache.store

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * When given a non-empty PostInfo list, records it in PendingLists.pending. It then subscribes an
 * io-scheduled Observable over a ListSource of that list, sending each emission to IndexReporter.
 */
object PendingListLambda : (Any) -> Unit {
   override fun invoke(p: Any) {
      val items = p as List<PostInfo>
      if (items.isNotEmpty()) {
         val holder = PendingLists
         synchronized(holder.pending) {
            holder.pending.add(items)
            if (items.isNotEmpty()) {
               val source = ListSource(items)
               val observable = Observable.create(source).subscribeOn(Schedulers.io())
               observable.subscribeBy(onNext = IndexReporter)
            }

         }
      }

   }
}
