/*
 * Draws a cash progress layout's values into two bars and a text. Each change of the layout's
 * observable fields reruns the binding.
 */
package com.mc.cpyr.lib_common.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import app.databinding.PendingBindingBase
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/**
 * Binding of libcommon_layout_cash_progress: the first bar fills up to 30, the second takes the
 * rest up to the layout's max, the value text shows what is still missing.
 */
class PlusMenuItemBinding(component: DataBindingComponent?, root: View) : PendingBindingBase(component, root) {
    val valueText: TextView = root.requireViewById(R.id.value_text)
    val progressFirst: ProgressBar = root.requireViewById(R.id.progress_first)
    val progressSecond: ProgressBar = root.requireViewById(R.id.progress_second)
    private var view: CashProgressLayout? = null
    /**
     * Any change of a watched field rebinds everything at once.
     */
    private val changed = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = executeBindings()
    }

    fun bindView(view: CashProgressLayout) {
        this.view = view
        // Watches progress, max and text, so later changes update the bars.
        listOf(view.mProgress, view.sMAX, view.mMaxProgress).forEach { it.addOnPropertyChangedCallback(changed) }
        // Binds right away, so current values show without waiting for a change.
        executeBindings()
    }

    override fun bindViews() {
        // Before bindView nothing is bound.
        val view = view ?: return
        // A null progress counts as 0.
        val progress = view.mProgress.get() ?: 0
        progressFirst.progress = progress
        progressSecond.max = view.mMaxProgress.get() ?: 0
        // Example: progress 45 puts 15 on the second bar; progress 20 gives -10, which the bar
        // clamps to its minimum.
        progressSecond.progress = progress - 30
        // The text comes from sMAX as it stands.
        valueText.text = view.sMAX.get()
    }
}
