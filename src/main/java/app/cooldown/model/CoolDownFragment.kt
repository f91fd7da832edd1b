/*
 * Runs a Lottie scene screen with a header whose keyword is highlighted, a toolbar titled from the
 * scene info, and a status view showing task progress. The activity-scoped NewsViewModel drives
 * the animation phases: loop, initial frame, complete and end. A second activity-scoped
 * CoolDownViewModel supplies task data and progress. observeFrame shows the status view, asks for
 * task data and embeds a TaskFragment before the initial frame plays. observeComplete plays the
 * completion animation and then the end animation once watched progress reaches the last step.
 */
package app.cooldown.model

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.crash.handler.FragmentNavigator
import app.model3.ResultCallback
import app.scenes.R
import app.task.ui.TaskFragment
import app.ui.binding.BaseViewModel
import app.ui.binding2.IncludeBaseBinding
import app.ui.highlight.SpanHighlighter
import app.util.coroutine.CoroutineUtils
import com.vellafen.sceneslib.ui.LottieFragment

internal class CoolDownFragment : LottieFragment<IncludeBaseBinding, BaseViewModel>() {

    /**
     * Set only by newInstance; if the fragment is built another way it stays null and setPaused
     * does nothing.
     */
    @JvmField
    var resultListener: ResultCallback<Boolean>? = null

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_cool_down

    override fun onCleanup() {
        
    }


    override fun initViews() {
        super.initViews()
    }

    companion object {
        fun newInstance(callback: ResultCallback<Boolean>) = CoolDownFragment().apply { resultListener = callback }

        /**
         * Lets LoadingObserver reach the binding from outside the fragment.
         */
        fun bindingOf(fragment: CoolDownFragment): IncludeBaseBinding =  fragment.binding as IncludeBaseBinding
    }

    override fun initData() {
        val text = ObfuscatedStringDecoder.getString(byteArrayOf(), 53)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // can parse.
        val highlightColor = Color.parseColor(ObfuscatedStringDecoder.getString(byteArrayOf(), 167))

        val highlightedText = SpanHighlighter.highlightKeywords(
            text = text,
            keywords = arrayOf(StringCipher.decrypt(byteArrayOf(), 72)),
            highlightColor = highlightColor
        )

        (binding as IncludeBaseBinding).headerInclude.explainText.text = highlightedText


        (viewModel as NewsViewModel).loadingEvent.observe(this, LoadingObserver(this))
        (binding as IncludeBaseBinding).toolbarInclude.closeView.setBackgroundResource(android.R.color.transparent)


        val toolbar = (binding as IncludeBaseBinding).toolbarInclude.toolbar
        toolbar.title = (viewModel as NewsViewModel).getSceneInfo().title
        // Clearing the icon removes the toolbar's navigation button.
        toolbar.navigationIcon = null

    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments of the same activity share one instance; every
        // NewsViewModel cast here depends on this return type.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsViewModel::class.java)
    }


    @JvmField
    val viewModelLazy2 = CoroutineUtils.createLazy {
        // requireActivity throws if this block runs while the fragment is not attached.
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    val coolDownViewModel: CoolDownViewModel
        get() = viewModelLazy2.value



    /**
     * Visibility 8 is View.GONE, so the status view is hidden while the animation loops.
     */
    override fun observeLoop(callback: ResultCallback<Boolean>) {

        (binding as IncludeBaseBinding).statusView.visibility = 8
        (viewModel as NewsViewModel).loadFrameLoop((binding as IncludeBaseBinding).lottieView, callback)
    }

    override fun observeFrame(callback: ResultCallback<Boolean>) {



        (binding as IncludeBaseBinding).statusView.visibility = 0
        coolDownViewModel.getTaskData()


        val fragmentManager = childFragmentManager
        // The child manager ties TaskFragment's lifecycle to this fragment; it is placed in
        // task_layout with an empty tag.
        FragmentNavigator.showFragment(fragmentManager, TaskFragment() , R.id.task_layout, "")

        (viewModel as NewsViewModel).loadFrameInitial((binding as IncludeBaseBinding).lottieView, callback)

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        coolDownViewModel.progress.observe(viewLifecycleOwner) {
            progress: Int -> (binding as IncludeBaseBinding).statusView.setText(progress.toString())
        }
    }

    override fun observeComplete(callback: ResultCallback<Boolean>) {

        (viewModel as NewsViewModel).loadFrameComplete((binding as IncludeBaseBinding).lottieView, callback)

        (viewModel as NewsViewModel).watchTaskProgress(coolDownViewModel.getTaskData()) { total: Int, current: Int, isCompleted: Boolean ->
            if (current >= total - 1) (viewModel as NewsViewModel).loadFrameEnd((binding as IncludeBaseBinding).lottieView, callback)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setPaused(z: Boolean) {
        resultListener?.accept(z)
    }
}
