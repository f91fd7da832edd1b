/*
 * On the frame after posting, makes the fragment its binding's lifecycle owner so LiveData bound
 * in the layout starts being observed.
 */
package app.base.ui

import android.view.Choreographer

class FrameDispatcher(val fragment: BaseBindingFragment<*>) :
    Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        // 将binding中观察者的生命周期绑定到Fragment上
        fragment.binding.lifecycleOwner = fragment
    }
}
