/*
 * A data binding for the full native ad layout with no variables: it finds the seven views once
 * and registers itself on the root, while every binding hook does nothing. ViewDataBinding is
 * given zero local fields, matching onFieldChange, which never reports a change.
 */
package app.ads.render.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ads.render.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of ad_render_full_native: the views that NativeFullAdHolder binds an ad into. */
class FullNativeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val containerView: ViewGroup = root.requireViewById(R.id.container_view)
    val actionView: View = root.requireViewById(R.id.action_view)
    val iconView: ImageView = root.requireViewById(R.id.icon_view)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val subtitleView: TextView = root.requireViewById(R.id.subtitle_view)
    val titleView: TextView = root.requireViewById(R.id.title_view)
    val lottieView: LottieAnimationView = root.requireViewById(R.id.lottie_view)

    init {
        // Tagging the root with the data-binding id lets DataBindingUtil.getBinding on that root
        // find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
