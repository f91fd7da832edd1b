/*
 * Holds the arguments of one media page request and, when invoked, passes them to the view model's
 * repository.
 */
package app.gallery.viewmodel2

import android.content.Context

class GetMediaDataCoroutine(
    private val mViewModel: GalleryViewModel,
    private val context: Context,
    private val bucketName: String,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val sortOrder: String?
) {
    suspend operator fun invoke() {
        // Arguments pass through unchanged, and sortOrder may be null.
        mViewModel.repository.getMediaData(
            context,
            bucketName,
            pageIndex,
            pageSize,
            sortOrder
        )
    }
}
