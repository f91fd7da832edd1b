/*
 * Suspending wrapper that asks the view model's repository to load buckets for the given context.
 */
package app.gallery.viewmodel2

import android.content.Context

class GetBucketsCoroutine(private val mViewModel: GalleryViewModel, private val context: Context) {
    suspend operator fun invoke() {
        mViewModel.repository.getBuckets(context)
    }
}
