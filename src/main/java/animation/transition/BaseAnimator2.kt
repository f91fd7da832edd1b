package animation.transition

import android.view.View
import app.base.ktx.android.lifecycle.ext.CoroutineUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner
import oOo00O00.o0O00o00.AnyThreadLiveData

/**
 * Base class for a animator driver with lifecycle observer.
 */
abstract class BaseAnimator2(
  var owner: LifecycleOwner,
  callback: (AnyThreadLiveData<AnimatorEvent>) -> Unit
) {

  private val stateLazy = CoroutineUtils.createLazy { AnyThreadLiveData<AnimatorEvent>() }

  val state get() = stateLazy.value

  /**
   * Start animating the view, with properties from [values] and duration from [duration].
   */
  abstract fun animate(view: View, duration: Long, vararg values: Float)

  /**
   * Pause animator driver. Could be [resume].
   */
  abstract fun pause()

  /**
   * Resume animator driver.
   */
  abstract fun resume()

  /**
   * Cancel animator driver with all the internal states.
   */
  abstract fun cancel()

  init {
    val lifecycle = owner.lifecycle
    // Follows the owner's lifecycle: pauses, resumes and finally cancels the animation with it.
    val observer = object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) = resume()
      override fun onStart(owner: LifecycleOwner) = Unit
      override fun onCreate(owner: LifecycleOwner) = Unit
      override fun onPause(owner: LifecycleOwner) = pause()
      override fun onStop(owner: LifecycleOwner) = Unit
      override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
      }
    }
    if (lifecycle != null) {
      CoroutineUtils.addObscureObserver(lifecycle, observer)
    }
    callback(state)
  }
}
