/*
 * When invoked as a function, shows the click guide overlay around the host's view. It first
 * dismisses any earlier guide. It then creates the callbacks, which share two mutable slots, one
 * for an animator and one for a coroutine job. It configures the overlay's highlight, touch and
 * dismiss behaviour and stores the new guide on the owner.
 */
package app.quavilor.guide

import app.base.di.AppComponentHolder
import app.util.misc.MiscUtils
import app.quavilor.R
import app.quavilor.guide.item.ImageResItem
import dialog.listeners.ClickWrapper
import dialog.listeners.DismissListener
import app.quavilor.widget.GuideHelper
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

internal class GuideShowAction(
    val host: GuideBindLambda
) : () -> Unit {
    val owner get() = host

    override fun invoke() {
        // Both slots start null, and the same Ref objects go to SearchKeysBinding and FileEntry,
        // so a value stored by one is visible to the other.
        val searchKeyNameSlot = Ref.ObjectRef<com.vellafen.baselib.view.anim.BaseAnimator?>().apply { element = null }
        val hotWordsSlot = Ref.ObjectRef<kotlinx.coroutines.Job?>().apply { element = null }

        // Dismissing the old guide first keeps at most one guide open through this path.
        host.owner.guide?.dismiss()

        val owner = host.owner
        // Reading the object initializes it.
        val guideHelper = GuideHelper
        val owningActivity = host.activity
        val anchorView = host.view

        val firstBinding = GuideFirstBinding(this)
        val searchKeysBinding = SearchKeysBinding(this, searchKeyNameSlot, hotWordsSlot)
        val fileEntry = FileEntry(searchKeyNameSlot, hotWordsSlot)

        val builder = Guide.Builder().apply {
            setTargetView(anchorView)
            setAlpha(0)
            val baseComponent = AppComponentHolder.baseAppComponent
            val resources = baseComponent.context().resources
            val density = MiscUtils.getDisplayMetricsFor(byteArrayOf(), 182, resources).density
            // Converts 8 dp to pixels with rounding; at density 2.75, 8*2.75+0.5 = 22.5, which
            // truncates to 22.
            setHighTargetCorner((density * 8f + 0.5f).toInt())

            val baseComponent2 = AppComponentHolder.baseAppComponent
            val resources2 = baseComponent2.context().resources
            val density2 = MiscUtils.getDisplayMetricsFor(byteArrayOf(), 182, resources2).density
            setHighTargetPadding((density2 * 8f + 0.5f).toInt())

            configuration.outsideTouchable = false
            setAutoDismiss(true)
            setOnVisibilityChangedListener(DismissListener(searchKeysBinding, fileEntry))
            setOnTargetClickListener(ClickWrapper(firstBinding))
            addComponent(ImageResItem(R.drawable.quavilor_img_guide_click_2))
        }

        val guide = builder.createGuide(owningActivity)
        guide.show(owningActivity)
        // Stored after showing, so release() or the next invocation can dismiss it.
        owner.guide = guide
    }
}
