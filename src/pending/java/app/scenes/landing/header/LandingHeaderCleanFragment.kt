/*
 * Fills the clean-scene header's two text views from the NewsViewModel that all header fragments
 * in the activity share.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.modules.base.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.modules.scenes.LayoutIds
import app.ui.binding2.SceneLayoutBinding
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory

class LandingHeaderCleanFragment : BindingFragment() {

    override fun getLayoutResId() = LayoutIds.scenes_fragment_landing_header_clean

    override fun initViews() {

    }

    /**
     * Both casts throw ClassCastException unless the base class holds a SceneLayoutBinding and the
     * NewsViewModel from createViewModel. headerData() is read once per line: firstLine goes to
     * descText and secondLine to titleText.
     */
    override fun initData() {
        (binding as SceneLayoutBinding).descText.text = (viewModel as NewsViewModel).headerData().firstLine
        (binding as SceneLayoutBinding).titleText.text = (viewModel as NewsViewModel).headerData().secondLine
    }

    override fun onCleanup() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(NewsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
