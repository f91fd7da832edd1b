/*
 * Hosts a landing-header layout whose lifecycle hooks do no work. Its only setup is the
 * activity-scoped NewsViewModel and a CleanListUpdater, built inside fastLazy, that sends
 * AdRequestKey items to a NativeAdAdapter.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.util.CoroutineUtils.fastLazy
import app.list.update.CleanListUpdater
import app.core.nativead.model.AdRequestKey
import app.core.nativead.list.adapter.NativeAdAdapter
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.modules.scenes.LayoutIds
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory

class LandingHeaderOneKeyFragment : BindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutResId() = LayoutIds.scenes_fragment_landing_header_one_key_clean

    override fun initViews() {
    }

    override fun onCleanup() {
    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel {
        // Because the provider is keyed on requireActivity(), every fragment in the same activity
        // that asks for NewsViewModel gets the same instance.
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(NewsViewModel::class.java)
    }

    val flowHelper = fastLazy {
        CleanListUpdater().apply {
            // requireActivity() here throws IllegalStateException if the block runs while the
            // fragment is not attached to an activity.
            attach(AdRequestKey::class, NativeAdAdapter(requireActivity(), AdStatusConsumer))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
