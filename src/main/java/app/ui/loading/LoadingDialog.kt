/*
 * Builds a dialog whose content is one 48 dp square coloured view in a frame. It also builds a
 * rotation that turns a view a full circle around its own centre once a second, without end.
 * Nothing here starts the rotation, so the view stays still until a caller applies it.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

/** Spinner dialog shown while the app list loads; the caller starts [loadingAnimation] on [loadingView]. */
class LoadingDialog(context: Context) : Dialog(context) {

    val loadingView: View = View(context).apply { setBackgroundColor(Color.rgb(0x2E, 0x7D, 0xF6)) }

    val loadingAnimation: Animation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000L
        repeatCount = Animation.INFINITE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 48 dp in pixels, truncated: a density of 3 gives 144.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        setContentView(FrameLayout(context).apply { addView(loadingView, FrameLayout.LayoutParams(size, size)) })
    }
}
