/*
 * A fragment that shows a scan header for a junk-scan task and starts that scan once a permission
 * check passes. initData first reuses the task stored under key 1 in ScanTaskManager, or builds a
 * new one with a single JunkScanRule. initView then mounts the header view, observes the task's
 * progress and calls checkPermissionAndScan. That call turns the permission state and later result
 * codes into header states and scan launches. The resumeRefresh flag carries a missing-permission
 * result over to onResume, so the check runs again when the user returns. Header button presses
 * reach actionListener, which acts according to sceneType.
 */
package app.resource.ids

import androidx.core.content.ContextCompat
import app.analytics.core.agent.AnalyticsAgent
import kotlinx.coroutines.launch
import app.resource.base.app.AppGlobals
import app.resource.base.ui.fragment.BaseBindingFragment
import app.resource.base.ui.fragment.BaseViewModel
import app.resource.common.ext.PageRouter
import app.resource.common.ext.ViewClicks
import app.resource.core.model.ResultCallback
import app.resource.core.model.ScanFile
import app.resource.core.model.ScanItem
import app.resource.core.model.ScanSummary
import app.resource.core.model.ScenePageData
import app.resource.core.scan.ScanJob
import app.resource.core.scan.ScanTask
import app.resource.core.scan.ScanTaskConfig
import app.resource.core.scan.manager.ScanTaskManager
import app.resource.core.scan.rule.junk.JunkScanRule
import app.resource.core.stat.ext.report
import app.resource.core.util.AOPInterceptors
import app.resource.core.util.EventAgent
import app.resource.core.util.TaskExecutor
import app.resource.ids.databinding.CleanupFragmentHeaderContainerBinding
import app.resource.ids.listener.HeaderActionListener
import app.resource.ids.widget.header.HeaderView
import app.resource.ids.widget.header.ScanHeaderView
import app.resource.permission.request.PermissionRequester
import app.sdk.base.core.common.global.BaseAppHolder
import app.sdk.base.core.common.monitor.ScenesAdMonitor
import app.strings.StringDecoder as TextCodec
import app.text.helper.outlined.OutlinedCalls
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.strings.StringDecoder
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.function.Consumer

open class ScenesListFragment : BaseBindingFragment(){
    companion object{
        init {
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }

    /**
     * Set in initView from createContentView; any listener or callback that touches it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var contentView : HeaderView

    /**
     * Despite its name this holds the ScanTask, not an Android view model; it is null only until
     * initData runs.
     */
    var viewModel : ScanTask? = null

    var pageData : ScenePageData? = null

    /**
     * True only after checkPermissionAndScan reports code 1, so onResume repeats the check just
     * while permission is still missing.
     */
    var resumeRefresh = false

    /**
     * The default of -1 matches no branch in actionListener, so every header button does nothing
     * until a subclass or caller sets a scene type.
     */
    var sceneType:Int = -1

    var actionListener : HeaderActionListener = object: HeaderActionListener() {
        override fun onDetailClick() {

            // Only scene types 102 and 105 react; the items are copied into a fresh list before
            // they are reported.
            when (sceneType){
                102, 105->{
                    val items = arrayListOf<ScanItem>()
                    pageData?.summary?.items?.forEach { items.add(it) }

                    // The result of this cast is discarded, so it only acts as a type check and
                    // throws ClassCastException if the fragment's view model is another type; the
                    // same pattern recurs below.
                    requireViewModel() as ScenesListViewModel
                    val activity = requireActivity()
                    // Creates the shared monitor on first use; onCleanClick repeats the same
                    // check.
                    if (ScenesAdMonitor.instance == null) {
                        ScenesAdMonitor.instance = ScenesAdMonitor()
                    }
                    val ins = ScenesAdMonitor.instance
                    ins!!.report(StringDecoder.decode(byteArrayOf(), 47),items)

                    PageRouter.open(activity, StringDecoder.decode(byteArrayOf(), 2))
                }
            }
        }

        override fun onCleanClick() {

            when (sceneType) {
                102, 105 -> {
                    requireViewModel() as ScenesListViewModel
                    val context = requireContext()
                    // When AOPInterceptors is enabled its answer replaces the platform check;
                    // otherwise 0 equals PackageManager.PERMISSION_GRANTED.
                    val isGranted =
                        if (AOPInterceptors.isEnabled()) AOPInterceptors.hasPermission(context) else {
                            (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), 248)) == 0)
                        }

                    // A denied check goes to the permission dialog, and nothing is reported or
                    // shown until a later click.
                    if (!isGranted) {
                        requestPermission()
                    } else {
                        // collect the files of every scanned item and sum up their sizes
                        val listFiles = arrayListOf<ScanFile>()
                        var totalSize = 0L
                        pageData?.summary?.items?.forEach {
                            totalSize += it.timestamp
                            // Items without children add no files, so listFiles may end up empty
                            // and is still reported.
                            it.children?.let { it1 -> listFiles.addAll(it1) }
                        }
                        if(totalSize >= 0){
                            requireViewModel() as ScenesListViewModel
                            val activity = requireActivity()
                            if (ScenesAdMonitor.instance == null) {
                                ScenesAdMonitor.instance = ScenesAdMonitor()
                            }
                            val ins = ScenesAdMonitor.instance
                            ins!!.report(TextCodec.decode(byteArrayOf(), 67),listFiles)
                            // Scene 10 is shown after the report and opens from the current
                            // activity.
                            ScenesManager.getInstance().showScene(activity, 10)
                        }

                    }

                }
            }
        }

        override fun onPermissionClick() {
            requestPermission()
        }

        override fun stop() {
            when (sceneType) {
                101, 100 -> {
                    // Scene types 100 and 101 stop by clearing the task's running flag, without
                    // cancelling any launched job here.
                    viewModel?.let { it.running.set(false) }
                }
            }
        }

    }

    override fun initData() {
        // Reuses a task the manager already stores under key 1, so progress survives the fragment
        // being recreated; the cast fails if that key holds another type.
        val task = ScanTaskManager.getInstance().taskMap().get(1) as ScanTask?
        if (task != null) {
            viewModel = task
        } else {
            val rules = ArrayList<JunkScanRule>()
            rules.add(JunkScanRule())
            // The new task has scan type 1, one JunkScanRule and no config listener, because
            // progress is read from the task's LiveData instead.
            val config = ScanTaskConfig()
            config.setScanType(1)
            config.setRules(rules)
            config.listener = null
            viewModel = ScanTask(config)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity means every fragment of the same activity gets the same
        // ScenesListViewModel instance.
        return ViewModelProvider(requireActivity()).get(ScenesListViewModel::class.java)
    }

    override fun initView() {

        (requireBinding() as CleanupFragmentHeaderContainerBinding).headerContainer.removeAllViews()

        // Removing old children first keeps a repeated initView from stacking a second header
        // inside the container.
        this.contentView = this.createContentView()

        (requireBinding() as CleanupFragmentHeaderContainerBinding).headerContainer.addView(this.contentView.layoutView)
        // The fragment itself is the lifecycle owner, so ScanProgressObserver stops getting
        // updates once the fragment is destroyed.
        viewModel?.progress?.let { liveData ->
            liveData.observe(this, ScanProgressObserver(this))
        }

        // The scan starts from initView, so it runs as soon as the view is built as well as on
        // later resumes.
        checkPermissionAndScan()
        (requireBinding() as CleanupFragmentHeaderContainerBinding).actionIv.let { iv ->
            ViewClicks.onClick(iv) {
                // The decoded event name is used both to build the parameters and as one of their
                // values before the event is tracked; a web page opens after that.
                val eventName = StringDecoder.decode(byteArrayOf(), 42)
                val params = OutlinedCalls.newParams(byteArrayOf(), 214, eventName)
                params.put(StringDecoder.decode(byteArrayOf(), 120), eventName)
                OutlinedCalls.trackEvent(byteArrayOf(), 73, AnalyticsAgent, params)
                val context = requireContext()
                PageRouter.openWeb(context,
                        StringDecoder.decode(byteArrayOf(), 168),
                        StringDecoder.decode(byteArrayOf(), 135))
            }
        }

        // title color
        (requireBinding() as CleanupFragmentHeaderContainerBinding).titleTv.let { tv ->
            val color = ResourcesCompat.getColor(AppGlobals.context().resources, R.color.app_name_color, null)
            tv.setTextColor(color)
        }

        (requireBinding() as CleanupFragmentHeaderContainerBinding).statusBarView.let { view ->
            view.layoutParams?.let { lp ->
                val resources = BaseAppHolder.baseAppComponent.application().resources
                lp.height = (OutlinedCalls.displayMetrics(byteArrayOf(), 182, resources).density * 0.0F + 0.5F).toInt()
                (requireBinding() as CleanupFragmentHeaderContainerBinding).statusBarView.layoutParams = lp
            }
        }

        (requireBinding() as CleanupFragmentHeaderContainerBinding).toolbarLayout.let { view ->
            view.layoutParams?.let { lp ->
                val resources = BaseAppHolder.baseAppComponent.application().resources
                lp.height = (OutlinedCalls.displayMetrics(byteArrayOf(), 182, resources).density * 0.0F + 0.5F).toInt()
                (requireBinding() as CleanupFragmentHeaderContainerBinding).toolbarLayout.layoutParams = lp
            }
        }
    }

    /**
     * Open so subclasses can supply another HeaderView; the default passes actionListener so
     * header buttons reach this fragment.
     */
    open fun createContentView(): HeaderView {
        val activity = requireActivity()
        return ScanHeaderView(activity, actionListener)
    }

    override fun onResume() {
        super.onResume()
        // Only a missing-permission result sets this flag, so ordinary resumes after a scan has
        // started do not relaunch it.
        if (resumeRefresh) {
            checkPermissionAndScan()
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_header_container

    fun requestPermission() {
        requireViewModel() as ScenesListViewModel
        val activity = requireActivity()
        // On grant the task restarts and the header switches to scanning; on denial the header
        // keeps its current state.
        val onResult = Consumer<Boolean> { granted ->
            if (granted) {
                viewModel?.restart()
                contentView.showScanning()
            }
        }
        PermissionRequester.request(activity, StringDecoder.decode(byteArrayOf(), 1), onResult)
    }

    fun checkPermissionAndScan() {

        val listViewModel = requireViewModel() as ScenesListViewModel
        val activity = requireActivity()
        // Result codes: 1 means no permission, 2 launches a ScanJob with the summary, and any
        // other value hands the task to the manager.
        val doNext = object : ResultCallback<Int, ScanSummary>() {
            override fun onResult(p1: Int?, p2: ScanSummary?) {

                when (p1) {
                    // permission not granted yet
                    1 -> {
                        // Switches the header and also tells the shared view model about state 1,
                        // so other observers see the missing permission.
                        resumeRefresh = true
                        contentView.showNoPermission()
                        (requireViewModel() as ScenesListViewModel).updateState(1)
                    }
                    2 -> {
                        resumeRefresh = false
                        EventAgent.report(StringDecoder.decode(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 0))
                        val task = viewModel
                        if (task != null) {
                            val manager = ScanTaskManager.getInstance()
                            // If the manager already holds a task with this id, that stored
                            // instance is scanned instead of the fragment's own. For example, on
                            // the first run the map is empty, so the fragment's task is launched
                            // and then stored; a later run finds it and reuses it.
                            val existing = manager.taskMap().get(task.id) as ScanTask?
                            if (existing != null) {
                                TaskExecutor.launch(ScanJob(existing, p2, null))
                            } else {
                                TaskExecutor.launch(ScanJob(task, p2, null))
                                manager.taskMap().put(task.id, task)
                            }
                        }
                        contentView.showScanning()
                    }
                    else -> {
                        // Both scanning branches clear resumeRefresh and then show the scanning
                        // header whether or not a task exists.
                        resumeRefresh = false
                        EventAgent.report(StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 89))
                        viewModel?.let { vm ->
                            ScanTaskManager.getInstance().execute(vm)
                        }
                        contentView.showScanning()
                    }
                }
            }
        }

        // Same check as in onCleanClick; a denied result skips the loader and feeds code 1
        // straight into doNext.
        val isGranted =
            if (AOPInterceptors.isEnabled()) AOPInterceptors.hasPermission(activity) else {
                (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), 248)) == 0)
            }

        if (isGranted) {
            // Runs in the shared view model's scope, so the loading work is tied to the view model
            // and not to this fragment's view.
            listViewModel.viewModelScope.launch(block = ScanDataLoader(doNext, null))
        } else {
            doNext.onResult(1, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty because the progress observer is attached in initView.
     */
    override fun initObserver() {}
}
