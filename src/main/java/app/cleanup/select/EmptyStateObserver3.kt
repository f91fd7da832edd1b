/*
 * Enables or greys out the action button and select box depending on whether the observed list is
 * empty, so the user cannot act on an empty selection.
 */
package app.cleanup.select

import app.util.misc.setClickableView
import androidx.lifecycle.Observer

class EmptyStateObserver3<T>(@JvmField val binding: ImgCleanFragment) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // The cast is unchecked, so a value that is not a List throws ClassCastException here.
        val list = obj as List<Any>
        // An empty list makes both controls unclickable at half opacity (0.5), and a non-empty one
        // restores them to clickable at full opacity (1.0).
        if (list.isEmpty()) {
            ImgCleanFragment.bindingOf(binding).actionButton.isClickable = false
            ImgCleanFragment.bindingOf(binding).actionButton.alpha = 0.5f
            val selectBox = ImgCleanFragment.bindingOf(binding).selectBox
            setClickableView(byteArrayOf(), 112, selectBox, false)
            ImgCleanFragment.bindingOf(binding).selectBox.alpha = 0.5f
        } else {
            ImgCleanFragment.bindingOf(binding).actionButton.isClickable = true
            ImgCleanFragment.bindingOf(binding).actionButton.alpha = 1.0f
            val selectBox = ImgCleanFragment.bindingOf(binding).selectBox
            setClickableView(byteArrayOf(), 68, selectBox, true)
            ImgCleanFragment.bindingOf(binding).selectBox.alpha = 1.0f
        }
    }
}
