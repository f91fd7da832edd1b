/*
 * Wraps the one-key clean result layout and finds its root, animation, title, description, summary
 * and scene text views at construction. The data-binding hooks are empty because no variables are
 * bound.
 */
package app.clean.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.clean.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_landing_content_one_key_clean, the one-key clean's result page (OneKeyCleanFragment). */
class ScenesFragmentLandingContentOneKeyCleanBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    /**
     * Each requireViewById throws when the layout lacks the id, so the failure happens when the
     * binding is built.
     */
    val rootLayout: ViewGroup = root.requireViewById(R.id.onekey_root)
    val lottieView: LottieAnimationView = root.requireViewById(R.id.onekey_lottie)
    val titleTv: TextView = root.requireViewById(R.id.onekey_title)
    val descTv: TextView = root.requireViewById(R.id.onekey_desc)
    val summaryTv: TextView = root.requireViewById(R.id.onekey_summary)
    val sceneTv: TextView = root.requireViewById(R.id.onekey_scene)

    /**
     * The tag lets DataBindingUtil.getBinding find this binding from the root view.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
