/*
 * Dialog fragment that inflates an AbstractHeaderBinding, fills two of its text views from
 * optional string arguments, and attaches two click listeners that each receive this fragment.
 * ConfirmClickListener reads message, which starts as an empty string and must be non-null when
 * the image is tapped. Width and height are fixed dp sizes converted to pixels.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding2.AbstractHeaderBinding
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0
import ui.app.holder.AppComponentHolder
import ui.dialog.base.IntDialogFragment
import ui.drawable.shape.CornerDrawable

class PermissionDialogFragment : IntDialogFragment() {

    private lateinit var binding: AbstractHeaderBinding
    internal var message: String? = ""

    /**
     * The +0.5f rounds to the nearest pixel: at density 2.0, 311 dp gives 622.5, which truncates
     * to 622.
     */
    override fun getDialogWidth(): Int =
        (MiscUtils.displayMetricsOf(byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context().resources).density * 311.0f + 0.5f).toInt()

    override fun getDialogHeight(): Int =
        (MiscUtils.displayMetricsOf(byteArrayOf(), 182, AppComponentHolder.baseAppComponent.context().resources).density * 361.0f + 0.5f).toInt()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = AbstractHeaderBinding.inflate(inflater, container, false)

        // A missing arguments bundle or key leaves the text view's layout default in place.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 54))?.let {
            binding.tipText.text = it
        }
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 174))?.let {
            binding.nameText.text = it
        }

        binding.descText.setOnClickListener(SettingsClickListener(this))
        binding.image.setOnClickListener(ConfirmClickListener(this))

        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return CornerDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            // The decoded values are not kept.
            StringDecoder.decode(byteArrayOf(), 232)
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 107)
        }
    }
}
