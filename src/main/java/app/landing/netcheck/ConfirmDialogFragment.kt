/*
 * Binds the confirm layout and, when its data is set up, runs AnimationBindLambda, whose callback
 * passes true on to the caller's callback.
 */
package app.landing.netcheck

import androidx.lifecycle.ViewModelProvider
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.model3.ResultCallback
import app.scenes.R
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.ui.binding2.ConfirmDialogBinding

/** The scenes' confirm prompt (Wi-Fi protection, landing report): plays the scene's first animation range, then lets the scene go on. */
class ConfirmDialogFragment : BindingFragment<ConfirmDialogBinding, BaseViewModel>() {
    var callback: ResultCallback<Boolean>? = null

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_confirm_dialog

    /**
     * The view model comes from the activity's ViewModelStore, so the activity's other fragments
     * share it.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[NewsViewModel::class.java]

    override fun initViews() {}

    override fun initData() {
        AnimationBindLambda(this, ResultCallback<Any?> { callback?.accept(true) }).invoke(true)
    }

    companion object {
        /**
         * callback is a plain field, so an instance made without newInstance has no callback and
         * the ?. call does nothing.
         */
        fun newInstance(callback: ResultCallback<Boolean>) = ConfirmDialogFragment().apply { this.callback = callback }
    }
}
