/*
 * Runs the scan screen as three pieces started in onViewCreated: a LiveData observer that swaps in
 * the photo, a 0 to 100 animator that drives the bar and the percent text, and a one-shot callback
 * fired from that animator. The host must set handler before the animator reaches 100; otherwise
 * the step never runs.
 */
package app.camera.scan

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.camera.CameraConfig
import core.photo.module.res.R

/**
 * The face-scan progress over the taken photo: a bar that runs to 100 in [DURATION_MS] while the photo
 * is compressed, the compressed photo once [CameraConfig.listeners] has it, then [handler] (the host's
 * next step). Written from PhotoScanActivity, which shows it over its content.
 */
class ScanFragment : Fragment() {
    var handler: ((Int) -> Unit)? = null
    private var animator: ValueAnimator? = null

    /** Shows the fragment over [manager]'s activity content and answers it, for the handler to be set. */
    fun show(manager: FragmentManager, tag: String): ScanFragment {
        // commitNow runs the transaction at once, so the view is created and the animation has
        // started before show returns. A handler set right after show is still in time.
        manager.beginTransaction().add(android.R.id.content, this, tag).commitNow()
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.media_fragment_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val photo = view.findViewById<ImageView>(R.id.scan_photo)!!
        val bar = view.findViewById<ProgressBar>(R.id.scan_progress)!!
        val percent = view.findViewById<TextView>(R.id.scan_percent)!!
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed.
        // A null result or bitmap leaves the photo unchanged.
        CameraConfig.listeners.observe(viewLifecycleOwner) { result ->
            result?.value?.bitmap?.let(photo::setImageBitmap)
        }
        animator = ValueAnimator.ofInt(0, 100).setDuration(DURATION_MS).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                bar.progress = value
                percent.text = getString(R.string.media_scan_percent, value)
                // the host's next step runs once, on the last frame
                if (value == 100) handler?.let { next -> handler = null; next(value) }
            }
            start()
        }
    }

    /**
     * The listeners are removed and the animator is cancelled so that no later frame updates views
     * that are gone or calls handler.
     */
    override fun onDestroyView() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val DURATION_MS = 3000L
    }
}
