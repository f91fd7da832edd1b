/*
 * Default landing header that fills its description and title text from the header data of the
 * activity-scoped NewsViewModel. Only initData does any work.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.ui.binding2.LinearHeaderBinding
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment

class HeaderFragment : BindingFragment() {
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_landing_header_default

    override fun initViews() {
    }

    override fun initData() {
        (binding as LinearHeaderBinding).descText.text =
            (viewModel as NewsViewModel).getHeaderData().state
        (binding as LinearHeaderBinding).titleText.text =
            (viewModel as NewsViewModel).getHeaderData().order
    }

    override fun onCleanup() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
