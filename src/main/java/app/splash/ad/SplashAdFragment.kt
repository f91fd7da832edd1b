/*
 * Hosts the splash ad screen: once its activity is created it reports a stage, arms a timeout and
 * observes the ad loader's state through an AdLoadObserver bound to this fragment. If the timer
 * fires, the fragment dispatches TIME_OUT through its lazily built BtnInterfaceObserver. Companion
 * helpers give outside code the observer and the self-removal step, which are otherwise private.
 */
package app.splash.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import ad.dialog.AdStateInitializer
import app.framework.ui.base.core.fragment.BindingFragment
import app.framework.ui.base.core.task.TimeoutTimer
import app.log.filter.LoggerFactory
import app.ads.loader.ConfigBuilder
import app.open.splash.databinding.OpenLayoutSplashAdBinding
import app.util.CoroutineUtils
import app.strings.StringDecoder as StringCipher
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import app.splash.ad.AdLoadObserver
import app.strings.StringDecoder as TextCipher

class SplashAdFragment : BindingFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdStateInitializer.onStage(TextCipher.decode(byteArrayOf(), 156))
        val job = TimeoutTimer(lifecycleScope)
        // The returned handle is kept in the public timeoutJob field, so code holding this
        // fragment can reach the pending timeout.
        timeoutJob = job.start(
            5000L,
            Runnable {
                if (CoroutineUtils.isLogEnabled(1)) {
                    LoggerFactory.debug(StringCipher.decode(byteArrayOf(), 111).toString())
                }
                // This runs only if the timer elapses, and it reports the same TIME_OUT code each
                // time.
                btnObserver.dispatch(TIME_OUT)
            }
        )

        // Bound to viewLifecycleOwner rather than the fragment, so the observation follows the
        // view's lifetime.
        ConfigBuilder.getInstance().state.observe(viewLifecycleOwner, AdLoadObserver(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }

    override fun onAdSkipped() {
    }

    /**
     * Casts to the concrete binding type that createBinding inflates.
     */
    fun getBinding() = dataBinding as OpenLayoutSplashAdBinding

    // Removes this fragment from its parent manager, if it is still attached to one
    private fun commitFragmentAllowingStateLoss() {
        // parentFragmentManager throws when the fragment is not attached; that case becomes null
        // and removal is skipped.
        val parentFragmentManager = try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }
        if (parentFragmentManager != null) {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.remove(this)
            // Unlike commit, this does not throw if the host has already saved its state.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first use, so the timeout callback and getBtnObserver share one instance.
     */
    private val btnObserver by lazy { BtnInterfaceObserver(this) }

    @JvmField
    var timeoutJob: TimeoutTimer.Handle? = null

    companion object {
        /**
         * Code passed to the observer when the timeout fires.
         */
        const val TIME_OUT = -3

        /**
         * Lets callers outside the class reach the private observer and removal step.
         */
        fun getBtnObserver(host: SplashAdFragment) = host.btnObserver
        fun commitFragment(host: SplashAdFragment) = host.commitFragmentAllowingStateLoss()
    }
}
