/*
 * Builds and shows an overlay guide around the holder's view, replacing any guide already stored
 * on the holder. One animator ref, starting null, goes to both the visibility observer and
 * AnimatorDismissConsumer, and the consumer stops whatever the ref holds when it runs. Target taps
 * go through DualClickWrapper to GuideTrackClickListener, and the dismiss item gets
 * GuideDismissClickListener.
 */
package app.quavilor.guide

import app.base.component.AppComponentHolder
import app.quavilor.R
import app.quavilor.guide.item.GuideFirstItem
import app.quavilor.guide.item.ImageResItem
import app.util.misc.MiscUtils
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import dialog.listeners.CancelDismissListener
import dialog.listeners.DualClickWrapper
import kotlin.jvm.internal.Ref

internal class GuideSetupLambda(
    val owner: GuideAttachLambda
) : () -> Unit {

    override fun invoke() {
        val animatorRef = Ref.ObjectRef<BaseAnimator?>().apply { element = null }
        // The old guide is dismissed first, because the assignment below overwrites the only
        // stored reference to it.
        owner.owner.guide?.dismiss()
        // The stored value is the created Guide itself, since apply returns its receiver, and it
        // is shown before the assignment completes.
        owner.owner.guide = Guide.Builder()
            .apply {
                setTargetView(owner.view)
                setAlpha(178)
                // 8dp converted to pixels
                val dp8 = (MiscUtils.getDisplayMetrics(
                    byteArrayOf(),
                    182,
                    AppComponentHolder.baseAppComponent.getContext().resources
                ).density * 8.0f + 0.5f).toInt()
                setHighTargetCorner(dp8)
                setHighTargetPadding(dp8)
                config.outsideTouchable = false
                setOverlayTarget(false)

                setOnVisibilityChangedListener(
                    CancelDismissListener(
                        GuideVisibilityObserver(
                            this@GuideSetupLambda,
                            animatorRef
                        ),
                        AnimatorDismissConsumer(animatorRef)
                    )
                )

                setOnTargetClickListener(
                    DualClickWrapper(
                        GuideTrackClickListener(this@GuideSetupLambda),
                        GuideFallbackAction
                    )
                )

                addComponent(
                    ImageResItem(R.drawable.quavilor_img_guide_click_1)
                )
                addComponent(
                    GuideFirstItem(GuideDismissClickListener(this@GuideSetupLambda))
                )
            }
            .createGuide(owner.activity)
            .apply { show(owner.activity) }
    }
}
