/*
 * A data binding written by hand for the envelope test page. The constructor looks up each view
 * with requireViewById, which throws if an id is missing, and groups the header and toolbar views
 * in two holder classes. The root is tagged with this binding so that the data binding library can
 * find it from the view. There are no variables or observed fields, so setVariable rejects every
 * id and the binding methods do nothing.
 */
package com.vellafen.sceneslib.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.scenes.R

/** Binding of scenes_fragment_envelope_test, the red-envelope speed test page (EnvelopeTestFragment). */
class ScenesFragmentEnvelopeTestBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    class Header(root: View) {
        val tvTitle: TextView = root.requireViewById(R.id.envelope_test_title)
        val tvSubtitle: TextView = root.requireViewById(R.id.envelope_test_subtitle)
    }

    class ToolbarInclude(root: View) {
        val toolbarBackground: View = root.requireViewById(R.id.envelope_test_toolbar_root)
        val toolbar: Toolbar = root.requireViewById(R.id.envelope_test_toolbar)
    }

    val layoutHeader = Header(root)
    val layoutToolbar = ToolbarInclude(root)
    val ivLoading: ImageView = root.requireViewById(R.id.envelope_test_loading)
    val tvProgress: TextView = root.requireViewById(R.id.envelope_test_progress)
    val tvHint: TextView = root.requireViewById(R.id.envelope_test_hint)
    val recyclerView: RecyclerView = root.requireViewById(R.id.envelope_test_list)

    init {
        // DataBindingUtil.getBinding reads this tag, so a lookup from the root view returns this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
