/*
 * Data binding for the junk clean page: it finds the title, toolbar, animation and text views by
 * id at construction, groups some of them into small holder classes, and binds no variables.
 */
package app.scenes.task.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.task.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of scenes_fragment_junk, the junk scene's clean page (app.scenes.task.ui.junk.TaskFragment). */
class ScenesFragmentJunkBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Holds the header's title view, looked up from the page root.
     */
    class Header(root: View) {
        val titleText: TextView = root.requireViewById(R.id.junk_title_text)
    }

    class TitleBar(root: View) {
        val titleHost: View = root.requireViewById(R.id.junk_title_host)
        val toolbar: Toolbar = root.requireViewById(R.id.junk_toolbar)
    }

    /**
     * Each holder searches the same root, so a missing id throws while the binding is built.
     */
    val headerLayout = Header(root)
    val titleBar = TitleBar(root)
    val animationView: LottieAnimationView = root.requireViewById(R.id.junk_anim_view)
    val sizeText: TextView = root.requireViewById(R.id.junk_size_text)
    val durationText: TextView = root.requireViewById(R.id.junk_duration_text)
    val hintView: TextView = root.requireViewById(R.id.junk_hint_view)

    init {
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * With no variables or expressions, there is nothing to apply.
     */
    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
