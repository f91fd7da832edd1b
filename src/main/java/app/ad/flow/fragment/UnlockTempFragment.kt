/*
 * Shows one native ad in an unlock page and closes the page on certain ad results. newInstance
 * sets the placement id and a status callback as plain properties. inflateBinding builds the view
 * and wires the close button. Once the view exists, onViewCreated asks the shared AdLoader to fill
 * the ad container, passing the view's lifecycle owner. Each result's status goes first to the
 * status callback; for three status ordinals, finishHostActivity lets a CameraBaseActivity host
 * close the page or else finishes the activity.
 */
package app.ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.flow.unlock.module.databinding.PlusMenuItemBinding
import app.model3.ResultCallback
import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ads.views.NativeSingleMediaAdHolder
import app.ui.common.base.page.unlock.BaseUnlockFragment
import app.ui.common.base.page.unlock.CameraBaseActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockTempFragment : BaseUnlockFragment() {

    /**
     * Placement id passed to the loader in onViewCreated, so it must be set before the view is
     * created; it stays empty unless newInstance or a caller assigns it.
     */
    var placeId: String = ""
    /**
     * The default consumer ignores every status, so the result callback can call this property
     * without a null check.
     */
    var onStatusChanged: ResultCallback<AdStatus> = EmptyStatusConsumerC

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        return PlusMenuItemBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.closeButton.setOnClickListener(
                CloseClickListener(
                    this@UnlockTempFragment
                )
            )
        }
    }

    override fun onUnlockDismissed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object EmptyStatusConsumerC : ResultCallback<AdStatus> {
        override fun accept(status: AdStatus) {

        }
    }

    companion object {
        fun newInstance(
            adPlaceId: String,
            callback: ResultCallback<AdStatus>
        ) : UnlockTempFragment {
            val bundle = Bundle()
            return UnlockTempFragment().apply {
                setArguments(
                    bundle
                )
                this.placeId = adPlaceId
                this.onStatusChanged = callback
            }
        }

        // lets the hosting unlock activity close the page, otherwise finishes the activity
        fun finishHostActivity(fragment: UnlockTempFragment) {
            (fragment.activity as? CameraBaseActivity)?.onUnlockDismissed() ?: fragment.activity?.finish()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The cast to PlusMenuItemBinding holds only because inflateBinding returns that type.
        AdLoader.getInstance().loadAdWithSize(
            this.placeId,
            HostFactory.create(
                (binding as PlusMenuItemBinding).adContainer
            ),
            viewLifecycleOwner,
            NativeSingleMediaAdHolder(),
            callback = object : ResultCallback<AdResult<AdRequest>> {
                override fun accept(result: AdResult<AdRequest>) {
                    // The status is forwarded before the close check, so the callback also sees
                    // the status that ends the page.
                    this@UnlockTempFragment.onStatusChanged.accept(
                        result.status
                    )
                    // these ad statuses close the page
                    when (result.status.ordinal) {
                        6, 4, 7 -> finishHostActivity(this@UnlockTempFragment)
                        else -> {}
                    }
                }
            }
        )
    }
}
