package app.mirorio.animation

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The scratch card page whose card animation [AnimationSetupLambda] sets up. */
class AnimationOwner(val `this$0`: MirorioFragment)
