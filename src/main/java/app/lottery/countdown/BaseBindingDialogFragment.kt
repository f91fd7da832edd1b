/*
 * Base class for dialog fragments that hold a typed data binding and appear only when a progress
 * check passes. createBinding locks the dialog against cancelling, builds the binding through
 * createBinding3 and stores it in binding, which requireBinding then returns. Subclasses override
 * either createBinding3 or onCreateBinding. onStart dims the area behind the window, and
 * onDestroyView runs onCleanup after the parent's teardown. show refreshes the progress controller
 * and skips showing the dialog when its settings give no positive gap or the scheduler flag is
 * off.
 */
package app.lottery.countdown

import androidx.fragment.app.FragmentManager
import ui.dialog.base.IntDialogFragment
import app.base.library.core.util.screen.DialogSize
import app.settings.precision.ProgressController
import update.UpdateScheduler

abstract class BaseBindingDialogFragment<T : androidx.databinding.ViewDataBinding> : IntDialogFragment() {
    /**
     * Set only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /** The binding, as the countdown ticks ask for it. */
    fun requireBinding(): T = binding

    /**
     * The unchecked cast is erased at runtime, so a binding of the wrong class fails only where a
     * T is used. If onCreateBinding is not overridden, this path throws
     * UnsupportedOperationException naming the class.
     */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding3(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): T = onCreateBinding(inflater, container) as T

    /** The dialog's own binding, as the award dialogs make it. */
    open fun onCreateBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): androidx.databinding.ViewDataBinding =
        throw UnsupportedOperationException(javaClass.name)

    /** The binding the dialog shows (also where a dialog makes its binding itself in createBinding). */
    val realBinding: androidx.databinding.ViewDataBinding?
        get() = contentBinding

    override fun getDialogWidth(): Int = DialogSize.width()

    override fun getDialogHeight(): Int = DialogSize.height()

    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): androidx.databinding.ViewDataBinding {
        // dialog may still be null here, in which case the cancel and key settings are skipped.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyListener())
        }
        // Stored before returning so requireBinding and subclasses see the same instance.
        binding = createBinding3(inflater, container)
        return binding
    }

    override fun getBackgroundDrawable(): android.graphics.drawable.Drawable {
        return android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // With no window the safe calls make this whole block a no-op.
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // refresh runs before settings is read, so the comparison below uses the controller's
        // refreshed state.
        val controller = ProgressController.getInstance()
        controller.refresh()
        val settings = controller.settings
        // the dialog is only shown while the difference is positive and the flag is set
        val delta = settings.scaleHeight - settings.currentValue
        // Example: scaleHeight 1.0 and currentValue 0.4 give 0.6, so the dialog shows. Equal
        // values give 0.0, and show returns without calling super.show.
        if (delta > 0.0f && UpdateScheduler.enabled) {
            super.show(manager, tag)
        }
    }
}
