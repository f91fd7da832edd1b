/*
 * Turns a layout id into the binding class for that layout, so one generic inflation path can hand
 * back the right typed binding for each media-clean and document screen. Only single-root
 * inflation is served; the other lookups answer with nothing.
 */
package app.cleaner.module

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleaner.module.databinding.CleanupBinding
import app.cleaner.resources.databinding.CyleLorBinding

/** Maps the media-clean screens' layouts to their bindings, as the binding compiler does. */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Picks by layout id and builds the binding directly on the already inflated view; a layout
     * not listed here yields null, so no binding is made for it by this mapper.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.cleanup_fragment_img_clean -> CleanupBinding(component, view)
        R.layout.cleanup_fragment_media_clean -> CyleLorBinding(component, view)
        R.layout.cleanup_fragment_video_clean -> app.module.cleanup.databinding.CleanupFragmentVideoCleanBinding(component, view)
        R.layout.cleanup_activity_media_clean -> com.cleaner.cleanup.databinding.ActivityCyleLorBinding(component, view)
        R.layout.cleanup_fragment_document_clean -> app.cleanup.res.databinding.TabsBinding(component, view)
        R.layout.cleanup_fragment_document_sort_clean -> com.app.feature.databinding.CleanupFragmentDocumentSortCleanBinding(component, view)
        R.layout.cleanup_sort_item -> app.cleanup.res.databinding.SortItemBinding(component, view)
        else -> null
    }

    /**
     * Always null, so no layout is bound from several root views here.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Answers 0 for every tag, so no tag is resolved to a layout.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
