package app.cleanup.select

import androidx.lifecycle.Observer
import app.util.misc.MiscUtils
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver<T>(private val fragment: VideoCleanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        if ((t as List<*>).isEmpty()) {
            val primaryButton = VideoCleanFragment.getCleanBinding(fragment).primaryButton
            primaryButton.isClickable = false
            VideoCleanFragment.getCleanBinding(fragment).primaryButton.alpha = 0.5f
            val secondaryButton = VideoCleanFragment.getCleanBinding(fragment).secondaryButton
            secondaryButton.isClickable = false
            VideoCleanFragment.getCleanBinding(fragment).secondaryButton.alpha = 0.5f
        } else {
            MiscUtils.setViewClickable(byteArrayOf(), 190, VideoCleanFragment.getCleanBinding(fragment).primaryButton, true)
            VideoCleanFragment.getCleanBinding(fragment).primaryButton.alpha = 1.0f
            MiscUtils.setViewClickable(byteArrayOf(), 189, VideoCleanFragment.getCleanBinding(fragment).secondaryButton, true)
            VideoCleanFragment.getCleanBinding(fragment).secondaryButton.alpha = 1.0f
        }
    }
}
