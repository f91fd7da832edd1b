/*
 * Declares callbacks for an active flag, lifecycle steps and per-item work; save and load take a
 * MediaItem2, while restore, prepare and release take an AdRequest.
 */
package app.ui.state.model

import android.content.Context
import app.ad.loader.item.AdRequest

interface PlaybackListener {
    fun setActive(active: Boolean)
    fun onCreate()
    fun onResume()
    fun onDestroy()
    fun onSave(context: Context, mediaItem: MediaItem2)
    fun onRestore(context: Context, mediaItem: AdRequest)
    fun onLoad(context: Context, mediaItem: MediaItem2)
    fun onPrepare(context: Context, mediaItem: AdRequest)
    fun onFinish()
    fun onRelease(context: Context, mediaItem: AdRequest)
}
