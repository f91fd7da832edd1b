/*
 * Shows a non-cancellable dialog with a title and a message taken from its arguments bundle, and
 * reports which of two buttons was pressed. newInstance builds that bundle. onActivityCreated
 * reads each value back by key, falls back to an empty string when a key is missing, and fills the
 * bound text views. Values set on the fields directly are kept only when arguments is null.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.camera.databinding.TipsDialogBinding
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import ui.dialog.base.IntDialogFragment

class TipsDialogFragment : IntDialogFragment() {
    var title = ""
    var message = ""
    lateinit var binding: TipsDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding =
        TipsDialogBinding
            .inflate(inflater, container, false)
            .also { binding = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // When arguments is non-null, both fields are overwritten, even with an empty string.
        arguments?.apply {
            title = getString(StringDecoder.decode(byteArrayOf(), 81), "")
            message = getString(StringDecoder.decode(byteArrayOf(), 141), "")
        }
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnPositive.setOnClickListener {
            // Positive reports -1 and neutral reports -3, and each then dismisses.
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }
        binding.btnNeutral.setOnClickListener {
            dispatchResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded at class load; the results are not used.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 97)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 84)
        }

        fun newInstance(
            tips: String,
            message: String,
        ): TipsDialogFragment {
            val instance = TipsDialogFragment()
            // The bundle starts from MiscUtils.createBundleWithKey seeded with message, and the
            // puts below add tips and message.
            val args = MiscUtils.createBundleWithKey(byteArrayOf(), 68, message)
            args.putString(StringDecoder.decode(byteArrayOf(), 88), tips)
            args.putString(ObfuscatedStringDecoder.decode(byteArrayOf(), 142), message)
            // Values passed as arguments are kept when the fragment is recreated, unlike plain
            // field assignments.
            instance.arguments = args
            return instance
        }
    }
}
