/*
 * Runs one junk-scan scene as a Lottie fragment through frame, loop and complete animation phases,
 * using an activity-scoped SceneTaskViewModel for animation and scene text and a fragment-scoped
 * ItemListViewModel for the scan and its total size. The items come from MemoryCache before base
 * view setup, the frame phase starts the scan and hosts the task list, and the loop phase writes
 * the formatted total into the scene description. The complete phase shows the size views and
 * plays the closing animation near the final progress step. Pause requests reach resultCallback,
 * which pauses or resumes the animation and the scan together.
 */
package app.scenes.task.ui.junk

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.lib.core.data.cache.MemoryCache
import app.common.lib.core.util.format.SizeFormatUtil
import app.common.lib.core.util.format.buildHighlightSpan
import app.ui.binding.BaseViewModel
import app.model3.ResultCallback
import app.crash.handler.FragmentNavigator
import app.scenes.task.R
import app.scenes.task.databinding.ScenesFragmentJunkBinding
import app.scenes.task.ui.main.SceneTaskViewModel
import app.scenes.task.ui.main.SceneTaskViewModelFactory
import app.task.ui.TaskFragment as TaskListFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

/**
 * The base view model type is BaseViewModel, so every use casts viewModel to SceneTaskViewModel,
 * which is the type createViewModel returns.
 */
class TaskFragment : LottieFragment<ScenesFragmentJunkBinding, BaseViewModel>() {
    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 14)
        }

        /**
         * A callback set here counts as already installed, so the pausedData observer in initData
         * never replaces it and setPaused forwards straight to the caller.
         */
        fun newInstance(callback: ResultCallback<Boolean>) = TaskFragment().apply { resultCallback = callback }
    }

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_junk

    /**
     * Built lazily on first access and keyed to this fragment, so it is not shared with other
     * fragments the way the activity-scoped scene view model is.
     */
    val itemListViewModel: ItemListViewModel by lazy {
        ViewModelProvider(this, ItemListViewModelFactory()).get(ItemListViewModel::class.java)
    }

    override fun observeFrame(callback: ResultCallback<Boolean>) {
        (binding as ScenesFragmentJunkBinding).sizeText.visibility = View.GONE
        (binding as ScenesFragmentJunkBinding).durationText.visibility = View.GONE
        (binding as ScenesFragmentJunkBinding).hintView.visibility = View.GONE
        itemListViewModel.scanTask()
        // Added through childFragmentManager into R.id.task_layout, so the task list is tied to
        // this fragment rather than the activity.
        FragmentNavigator.showFragment(
            childFragmentManager,
            TaskListFragment(),
            R.id.task_layout,
            ""
        )
        (viewModel as SceneTaskViewModel).startFrameAnimation(
            (binding as ScenesFragmentJunkBinding).animationView, callback
        )
    }

    override fun initViews() {
        // The items to show are handed over through the shared memory cache
        itemListViewModel.initItems(
            MemoryCache.getInstance().get(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 235))
        )
        // The items are passed in before the base setup runs, so any setup that reads the list
        // finds it filled.
        super.initViews()
    }

    /**
     * Stays null until newInstance sets it or pausedData first emits; while null, setPaused does
     * nothing.
     */
    var resultCallback: ResultCallback<Boolean>? = null
    override fun setPaused(paused: Boolean) {
        resultCallback?.accept(paused)
    }

    override fun initData() {
        val string: SpannableString = buildHighlightSpan(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 100),
            arrayOf(),
            Color.parseColor(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 83))
        )
        (binding as ScenesFragmentJunkBinding).headerLayout.titleText.text = string
        (viewModel as SceneTaskViewModel).pausedData.observe(this, object : Observer<Boolean> {
            // The emitted value is not applied here; the first emission only installs a handler
            // that later setPaused calls drive.
            override fun onChanged(t: Boolean) {
                if (resultCallback == null) {
                    resultCallback = object : ResultCallback<Boolean> {
                        override fun accept(t: Boolean) {
                            // true pauses both the animation and the scan, and false resumes both,
                            // so the two stay in step.
                            if (t) {
                                (binding as ScenesFragmentJunkBinding).animationView.pauseAnimation()
                                itemListViewModel.scanTask().pause()
                            } else {
                                (binding as ScenesFragmentJunkBinding).animationView.resumeAnimation()
                                itemListViewModel.scanTask().resume()
                            }

                        }
                    }
                }
            }
        })
        (binding as ScenesFragmentJunkBinding).titleBar.titleHost.setBackgroundResource(android.R.color.transparent)
        (binding as ScenesFragmentJunkBinding).titleBar.toolbar.apply {
            // The toolbar shows the scene subtitle, and clearing navigationIcon removes the
            // toolbar's navigation button.
            title = (viewModel as SceneTaskViewModel).sceneInfo().subtitle
            navigationIcon = null
        }
    }

    override fun observeLoop(callback: ResultCallback<Boolean>) {
        (binding as ScenesFragmentJunkBinding).sizeText.visibility = View.GONE
        (binding as ScenesFragmentJunkBinding).durationText.visibility = View.GONE
        (binding as ScenesFragmentJunkBinding).hintView.visibility = View.GONE
        // Number and unit are joined with no separator; observeViewModel shows the same two parts
        // in separate views.
        val format = SizeFormatUtil.formatNumber(itemListViewModel.totalSize) +
            SizeFormatUtil.formatUnit(itemListViewModel.totalSize)
        (viewModel as SceneTaskViewModel).sceneInfo().description = if (ScenesManager.getInstance().isEnabled()) {
            val builder = StringBuilder()
            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o00OoOOO(byteArrayOf(), 120, builder, format)
            o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o00o0oo0(byteArrayOf(), 82, builder)
        } else {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 191)
        }
        (viewModel as SceneTaskViewModel).startLoopAnimation(
            (binding as ScenesFragmentJunkBinding).animationView, callback
        )
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so size updates stop once this fragment's view is destroyed.
        itemListViewModel.totalSizeData.observe(viewLifecycleOwner){
            (binding as ScenesFragmentJunkBinding).sizeText.text = SizeFormatUtil.formatNumber(it)
            (binding as ScenesFragmentJunkBinding).durationText.text = SizeFormatUtil.formatUnit(it)
        }
    }

    override fun observeComplete(callback: ResultCallback<Boolean>) {
        (binding as ScenesFragmentJunkBinding).sizeText.visibility = View.VISIBLE
        (binding as ScenesFragmentJunkBinding).durationText.visibility = View.VISIBLE
        (binding as ScenesFragmentJunkBinding).hintView.visibility = View.VISIBLE
        (viewModel as SceneTaskViewModel).startCompleteAnimation(
            (binding as ScenesFragmentJunkBinding).animationView, callback
        )
        (viewModel as SceneTaskViewModel).observeProgress(itemListViewModel.scanTask()) { total, progress, finished ->
            // Play the closing animation once the last step is reached
            if (progress >= total - 1) {
                (viewModel as SceneTaskViewModel).finishAnimation(
                    (binding as ScenesFragmentJunkBinding).animationView, callback
                )
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so other fragments of the same activity obtain the same
        // SceneTaskViewModel.
        return ViewModelProvider(requireActivity(), SceneTaskViewModelFactory())
            .get(SceneTaskViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }
}
