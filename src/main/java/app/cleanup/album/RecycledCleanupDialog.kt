/*
 * Shows a dialog that asks the user to confirm deleting a set of items. Before it is shown, a
 * caller hands it the items and a mode through setItems and a ConfirmListener through setListener.
 * createBinding then reads that state. It picks which of two layouts is visible, wires the three
 * buttons, and builds the title, message and colored count texts from the first item's path and
 * the item count. It also requests an ad into the ad container.
 */
package app.cleanup.album

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import app.gallery.data.model.Item
import app.gallery.databinding.RecycledCleanupBinding
import app.ui.format.SpanFactory
import app.gallery.ui.recycler.BindingViewHolder
import ui.dialog.base.IntDialogFragment
import app.ui.dialog.base.widget.drawable.shape.CornerDrawable
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher

class RecycledCleanupDialog : IntDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecycledCleanupBinding

    /**
     * Stays null until setListener is called or the field is assigned directly; JvmField exposes
     * it to Java as a plain field.
     */
    @JvmField
    var listener: ConfirmListener? = null
    /**
     * setItems refills this list in place, so the reference held by the fragment never changes.
     */
    val items: MutableList<Item> = ArrayList()
    /**
     * A mode matching neither branch of the when below leaves both layouts as they were inflated.
     */
    var mode = ""

    override fun onCleanup() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflated = RecycledCleanupBinding.inflate(
            inflater,
            container,
            false
        )
        // Stored before anything else so the rest of the method and later callers see the same
        // binding.
        binding = inflated

        // Layout mode switch
        when (mode) {
            StringDecoder.decode(byteArrayOf(), 77) -> {
                MiscUtils.setLinearVisibility2(
                    byteArrayOf(), 228,
                    binding.secondaryLayout, View.VISIBLE
                )
                MiscUtils.setLinearVisibility2(
                    byteArrayOf(), 83,
                    binding.primaryLayout, View.GONE
                )
            }

            StringCipher.decode(byteArrayOf(), 102) -> {
                MiscUtils.setLinearVisibility(
                    byteArrayOf(), 186,
                    binding.primaryLayout, View.VISIBLE
                )
                MiscUtils.setLinearVisibility(
                    byteArrayOf(), 235,
                    binding.secondaryLayout, View.GONE
                )
            }
        }

        // Button listeners
        binding.dismissButton
            .setOnClickListener(DismissClickListener(this))

        binding.deleteButton
            .setOnClickListener(DeleteConfirmListener(this))

        binding.cancelButton
            .setOnClickListener(CancelClickListener2(this))

        // Taken before the empty-list check and later joined with typeString; for three items the
        // count text starts with 3.
        val count = items.size
        // Re-created by the system (after rotation or process death) the dialog has neither its items
        // nor its listener: it closes.
        val firstPath = items.firstOrNull()?.path ?: return binding.also { dismissAllowingStateLoss() }

        // Label shown after the item count
        val typeMatches = firstPath.startsWith(
            StringDecoder.decode(byteArrayOf(), 92)
        )

        // Only the first item's path decides this label, so a mixed list is labelled by its first
        // entry.
        val typeString = if (typeMatches) {
            StringDecoder.decode(byteArrayOf(), 232)
        } else {
            StringCipher.decode(byteArrayOf(), 111)
        }

        // Label used in the title and the message
        val titleMatches = firstPath.startsWith(
            StringDecoder.decode(byteArrayOf(), 18)
        )

        val mainTitle = if (titleMatches) {
            StringCipher.decode(byteArrayOf(), 248)
        } else {
            StringCipher.decode(byteArrayOf(), 12)
        }

        // The title is the chosen label followed by a fixed suffix.
        binding.titleText.text = mainTitle + StringDecoder.decode(byteArrayOf(), 58)

        val baseMsg = MiscUtils.newBuilderForView(
            byteArrayOf(),
            251,
            binding.messageText
        )
            .append(StringDecoder.decode(byteArrayOf(), 221))
            .append(mainTitle)
            .toString()

        binding.messageText.text = baseMsg

        val spanFactory = SpanFactory()

        // The same colored count text is appended to both the subtitle and the footer.
        val countSpan = spanFactory.colorText(
            MiscUtils.concatIntStr(count, typeString),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 96))
        )

        // The subtitle is a fixed prefix, the colored count, then a separately colored tail.
        val subtitle = SpannableStringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 53))
            append(countSpan)
            append(
                spanFactory.colorText(
                    StringCipher.decode(byteArrayOf(), 236),
                    Color.parseColor(StringCipher.decode(byteArrayOf(), 139))
                )
            )
        }

        // The footer reuses the colored count, followed by its own colored tail.
        val footer = SpannableStringBuilder().apply {
            append(countSpan)
            append(
                spanFactory.colorText(
                    StringDecoder.decode(byteArrayOf(), 81),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 40))
                )
            )
        }

        binding.subtitleText.text = subtitle
        binding.footerText.text = footer

        // Ad load
        AdLoader.getInstance()
            .loadAdWithSize(
                StringCipher.decode(byteArrayOf(), 37),
                HostFactory.create(binding.adContainer),
                this,
                BindingViewHolder(),
                callback = VisibilityConsumer(this)
            )

        return binding
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Clearing before adding means repeated calls replace the items instead of appending to them;
     * both the items and the mode must be set before the view is created.
     */
    fun setItems(items: List<Item>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getBackgroundDrawable(): Drawable {
        // Gives the dialog window a CornerDrawable background built from the fragment's context.
        return CornerDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host implements this interface to receive the dialog's delete and cancel outcomes.
     */
    interface ConfirmListener {
        fun delete()
        fun cancel()
    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            StringCipher.decode(byteArrayOf(), 89)
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }
}
