/*
 * Hosts an unlock page with two native ad slots and a close button. onViewCreated asks the shared
 * AdLoader for an ad in each container of one binding. The first request uses placeId and an
 * explicit single-media holder; the second uses placeName as its placement and the loader's
 * default holder. Each request gets its own result consumer built around this fragment, and the
 * close button is wired through ClickDebouncer. newInstance must set the properties before the
 * view is created, because onViewCreated reads them directly.
 */
package app.ad.flow.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.flow.unlock.module.databinding.UnlockRedPackPlusBinding
import app.model3.ResultCallback
import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import app.sdk.helper.ClickDebouncer
import app.ads.views.NativeSingleMediaAdHolder
import app.ui.common.base.page.unlock.BaseUnlockFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockRedPackPlusFragment : BaseUnlockFragment() {

    var placeId: String = ""
    var placeName: String = ""

    /**
     * No-op default consumers keep both status callbacks non-null until newInstance replaces them.
     */
    var onFirstStatus: ResultCallback<AdStatus> = EmptyStatusConsumerA
    var onSecondStatus: ResultCallback<AdStatus> = EmptyStatusConsumerB
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return UnlockRedPackPlusBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onUnlockDismissed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object EmptyStatusConsumerA : ResultCallback<AdStatus> {
        override fun accept(status: AdStatus) {

        }
    }

    object EmptyStatusConsumerB : ResultCallback<AdStatus> {
        override fun accept(status: AdStatus) {

        }
    }

    companion object {

        fun newInstance(
            adPlaceId: String,
            adPlaceName: String,
            firstCallback: ResultCallback<AdStatus>,
            secondCallback: ResultCallback<Any?>
        ): UnlockRedPackPlusFragment = UnlockRedPackPlusFragment().apply {
            // An empty Bundle is attached, so the placement values live only in the properties set
            // below.
            arguments = Bundle()
            placeId = adPlaceId
            placeName = adPlaceName
            onFirstStatus = firstCallback
            // The caller's callback takes Any?, so it is wrapped in a lambda that accepts an
            // AdStatus and passes it on, which fits the property's type.
            onSecondStatus = ResultCallback { secondCallback.accept(it) }
        }

        /**
         * This always finishes the hosting activity without consulting it, and does nothing when
         * the fragment has no activity.
         */
        fun finishHostActivity(fragment: UnlockRedPackPlusFragment) {
            fragment.activity?.finish()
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
        val firstLoader = AdLoader.getInstance()
        val firstPlaceId = placeId
        // Reusing one binding for both containers and the close button relies on inflateBinding
        // returning UnlockRedPackPlusBinding.
        val firstContainer = (binding as UnlockRedPackPlusBinding).firstAdContainer
        firstLoader.loadAdWithSize(
            firstPlaceId,
            HostFactory.create(firstContainer),
            viewLifecycleOwner,
            NativeSingleMediaAdHolder(),
            callback = StatusEventConsumer(this)
        )
        val secondLoader = AdLoader.getInstance()
        val secondPlaceId = placeName
        val secondContainer = (binding as UnlockRedPackPlusBinding).secondAdContainer
        // no ad holder is passed here, the loader's default is used
        secondLoader.loadAdWithSize(
            secondPlaceId,
            HostFactory.create(secondContainer),
            viewLifecycleOwner,
            callback = StatusBackgroundConsumer(this)
        )
        val closeButton = (binding as UnlockRedPackPlusBinding).closeButton
        ClickDebouncer.setDebouncedClickAction(
            closeButton,
            CloseClickHandler(this)
        )
    }
}
