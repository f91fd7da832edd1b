/*
 * Shows one video in a sized dialog. createBinding inflates the layout and wires up the video
 * view: preparation starts playback, completion closes the dialog, and taps and errors go to their
 * own listeners that hold this fragment. Those listeners and the lifecycle hooks read the lateinit
 * binding, so createBinding must run first.
 */
package app.cleanup.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.dialog.base.IntDialogFragment
import app.base.library.core.util.screen.DialogSize
import app.gallery.ui.LayoutIds
import app.gallery.databinding.VideoDialogBinding

class VideoDialogFragment() : IntDialogFragment() {

    /**
     * The path goes into arguments so the framework can restore it through the no-argument
     * constructor.
     */
    constructor(videoPath: String) : this() {
        arguments = bundleOf("videoPath" to videoPath)
    }

    /**
     * This throws if no path argument was set.
     */
    val videoPath: String get() = requireArguments().getString("videoPath")!!

    lateinit var binding: VideoDialogBinding

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.cleanupx_dialog_video,
            root,
            false
        )

        binding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoPreparedListener(this))
            setOnErrorListener(PlaybackErrorListener(this@VideoDialogFragment))
            setOnClickListener(PlaybackStopClickListener(this@VideoDialogFragment))
            setOnCompletionListener(VideoCompletionListener(this@VideoDialogFragment))
        }

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.videoView.apply {
            // Stops playback and frees the player once the view is torn down.
            stopPlayback()
            suspend()
        }
    }

    override fun getDialogWidth(): Int {
        return DialogSize.width()
    }

    override fun getDialogHeight(): Int {
        return DialogSize.height()
    }

    override fun onCleanup() {}

    /**
     * Playback is paused here, but nothing in this class resumes it.
     */
    override fun onPause() {
        super.onPause()

        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object
}
