/*
 * Ignores the Int it receives and resets the fragment's state before refreshing it.
 */
package app.mirorio.animation

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class RefreshLambda(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.resetState()
        fragment.refresh()
    }
}
