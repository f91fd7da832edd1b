/*
 * Shows one button labelled with the name of the first scene id from the activity-scoped
 * NewsViewModel. Tapping the button starts that scene through ScenesManager. If the id is 19, the
 * dialog display is recorded first.
 */
package app.clean.landing

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.core.scenes.R
import app.core.scenes.databinding.ReportContentBinding
import app.store.DialogPrefs
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 报告附加内容页面
 */
class ReportContentFragment : BindingFragment<ReportContentBinding, BaseViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun initViews() {

    }

    override fun initData() {
        // If getSceneIds() returns null, both the id and the title stay null, the button has no
        // text, and a click does nothing.
        val ids = (viewModel as NewsViewModel).scene.getSceneIds()
        val querySceneId =
            if (ids != null) ids[0] else null

        val titleText: String? =
            if (querySceneId != null) (viewModel as NewsViewModel).scene.getSceneName(querySceneId) else null

        (binding as ReportContentBinding).apply {
            button.text = titleText
            button.setOnClickListener {
                querySceneId?.let {
                    // The dialog display is recorded before the scene starts.
                    if (querySceneId == 19) {
                        DialogPrefs.trackDialogShown()
                    }
                    val scenesManager = ScenesManager.instance()
                    scenesManager.startScene(requireContext(), it)
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping the model to the activity shares the NewsViewModel instance with other fragments
        // that request it from the same activity.
        return ViewModelProvider(requireActivity(), ViewModelFactory())[NewsViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initObservers() {

    }
}
