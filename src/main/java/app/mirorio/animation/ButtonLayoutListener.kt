/*
 * Positions the fragment's overlay next to the content button once a real layout exists. The
 * button width is known at that point, and the offsets are derived from it.
 */
package app.mirorio.animation

import android.view.View
import app.games.core.mirorio.databinding.MirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.util.dpToPx

class ButtonLayoutListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregistering first makes this run on the first layout change only, so later relayouts
        // do not attach the overlay again.
        view.removeOnLayoutChangeListener(this)
        val button = (fragment.binding as MirorioBinding).content.button
        // For example, a 200 px button with dpToPx(40) giving 80 yields 100 - 80 = 20 px.
        val xOffset = button.width / 2 - fragment.requireActivity().dpToPx(40)
        val yOffset = fragment.requireActivity().dpToPx(10)
        fragment.overlay.value.attach(
            (fragment.binding as MirorioBinding).content.buttonContainer,
            (fragment.binding as MirorioBinding).content.button,
            xOffset,
            yOffset
        )
    }
}
