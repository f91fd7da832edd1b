package app.cleanup.select

import app.lib.view.helper.ViewHelpers.setClickableView
import support.live.Callback2

class EmptyStateObserver3<T>(@JvmField val binding: ImgCleanFragment) : Callback2 {
    override fun accept(obj: Any) {
        val list = obj as List<Any>
        if (list.isEmpty()) {
            ImgCleanFragment.getBinding(binding).actionButton.isClickable = false
            ImgCleanFragment.getBinding(binding).actionButton.alpha = 0.5f
            val selectBox = ImgCleanFragment.getBinding(binding).selectBox
            setClickableView(byteArrayOf(), 112, selectBox, false)
            ImgCleanFragment.getBinding(binding).selectBox.alpha = 0.5f
        } else {
            ImgCleanFragment.getBinding(binding).actionButton.isClickable = true
            ImgCleanFragment.getBinding(binding).actionButton.alpha = 1.0f
            val selectBox = ImgCleanFragment.getBinding(binding).selectBox
            setClickableView(byteArrayOf(), 68, selectBox, true)
            ImgCleanFragment.getBinding(binding).selectBox.alpha = 1.0f
        }
    }
}
