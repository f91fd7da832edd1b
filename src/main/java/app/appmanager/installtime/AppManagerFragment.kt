/*
 * Shows the installed non-system apps found by AppScanner in a RecyclerView backed by
 * AppManagerAdapter, sharing state with an activity-scoped UserViewModel. loadApps scans on an IO
 * thread, refills selectedApps and pushes the set to the view model. The selectedLive observer
 * then builds a fresh adapter, stores it under key 2 in mAdapters, and updates count and size
 * TextViews that belong to the activity. A PackageChangeReceiver, registered once in onStart,
 * reloads the list or removes one entry when a matching package broadcast arrives. visibilityLive
 * flags 3 and 4 trigger sortAllApps, which reorders the set in place.
 */
package app.appmanager.installtime

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.loading.LoadingDialog
import app.analytics.tracking.AppScanner
import app.cleanup.feature.manager.model.WxUserInfo
import app.cleanup.manager.adapter.AppManagerAdapter
import app.cleanup.feature.manager.vm.user.UserViewModel
import app.context2.AppContext
import base.log.LogUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import receiver.event.util.BaseReceiver
import app.strings.StringDecoder as ObfuscatedStringDecoder
import network.request.ApiRequests

class AppManagerFragment : Fragment(){

    /**
     * Created on the first subscription and reused by later loads, so repeated reloads show the
     * same dialog.
     */
    private var loadingDialog : LoadingDialog? = null
    private lateinit var viewModel: UserViewModel
    private lateinit var packageReceiver: PackageChangeReceiver
    private lateinit var searchEdit: EditText
    private lateinit var countText : TextView
    private lateinit var sizeText : TextView
    private var appList: RecyclerView? = null
    /**
     * After the first selectedLive emission this points at the view model's own set, so later
     * clear, add and remove calls here change that shared set.
     */
    private var selectedApps: MutableSet<WxUserInfo> = mutableSetOf()
    /**
     * Set after the first load in onActivityCreated, so onResume does not start a second scan on
     * top of it.
     */
    private var appsLoaded = false
    private lateinit var adapter: AppManagerAdapter

    @SuppressLint("CheckResult")
    private fun loadApps() {
        // Fires a request through ApiRequests before scanning, with both arguments taken from
        // decode calls.
        ApiRequests.postEvent(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 35), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 167),
        )
        // Scans once, then reads AppScanner.installedApps and scans again if the map is still
        // empty. Only values whose isSystemApp is false are emitted, as one list followed by
        // completion.
        Observable.create<List<WxUserInfo>> { emitter ->
            AppScanner.scanApps(requireContext())
            val context = requireContext()
            val installedApps = AppScanner.installedApps
            if (installedApps.isEmpty()) {
                AppScanner.scanApps(context)
            }
            val apps = ArrayList<WxUserInfo>()
            apps.addAll(installedApps.filter { !it.value.isSystemApp }.values)
            emitter.onNext(apps)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs on the thread that subscribes, which is the caller of loadApps, before the
                // scan is scheduled on the IO scheduler. The dialog therefore appears before any
                // work starts and cannot be dismissed by the user.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                loadingDialog?.let { dialog ->
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingView.clearAnimation()
                    dialog.loadingView.startAnimation(dialog.loadingAnimation)
                    dialog.show()
                }
            }
            .doFinally {
                // Sits before observeOn, so it can run on the IO thread; that is why the dismiss
                // is posted to the UI thread. If the fragment has no activity at that point, the
                // dialog is not dismissed here.
                activity?.runOnUiThread { loadingDialog?.dismiss() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value: List<WxUserInfo> ->
                    selectedApps.clear()
                    // Clearing first makes the scan result replace the previous contents instead
                    // of merging with them. Errors are ignored, and the view model is only updated
                    // on completion.
                    selectedApps.addAll(value)
                },
                { },
                { viewModel.setTextLiveData(selectedApps) }
            )
    }

    /**
     * Inner so it can reach the fragment's set, adapter and views directly.
     */
    inner class PackageChangeReceiver : BaseReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            super.onReceive(context, intent)
            // The first matching action triggers a full rescan through loadApps.
            intent?.let { it ->
                when (it.action) {
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 0) -> {
                        it.dataString
                        loadApps()
                    }
                }
            }

            // For the second action, each entry's key is built as a decoded prefix plus openId and
            // compared with the intent's data string. The first match has its toggle in
            // mToggleActivated set to false and the adapter selection refreshed.
            intent?.let { it ->
                when (it.action) {
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 203) -> {
                        val key = it.dataString
                        for (info in selectedApps) {
                            if (ObfuscatedStringDecoder.decode(byteArrayOf(), 2) + info.openId == key) {
                                viewModel.mToggleActivated.put(info.openId, false)
                                getAdapter(this@AppManagerFragment).refreshSelection()
                                break
                            }
                        }
                        // Drop the entry whose package matches the broadcast data
                        selectedApps.removeIf { info -> ObfuscatedStringDecoder.decode(byteArrayOf(), 165) + info.openId == key }
                        // The reduced set is handed to the adapter, the adapter stored under key 2
                        // is notified, and the count and total-size labels are recomputed from the
                        // adapter's totalSize.
                        getAdapter(this@AppManagerFragment).updateApps(selectedApps)
                        viewModel.mAdapters[2]?.notifyDataSetChanged()
                        countText.text = selectedApps.size.toString()
                        sizeText.text = Formatter.formatShortFileSize(
                            AppContext.getAppContext(),
                            getAdapter(this@AppManagerFragment).totalSize.toLong())
                        // Stops processing, so no further handling runs for this broadcast.
                        return
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework attaches the view itself; container
        // is passed only for layout params.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every fragment and the activity using UserViewModel share
        // these LiveData objects.
        viewModel = ViewModelProvider(requireActivity()).get(
            UserViewModel::class.java)

        viewModel.selectedLive
            .observe(viewLifecycleOwner) {
                // The non-null assertion throws if selectedLive emits null.
                selectedApps = viewModel.selectedLive.value!!
                appList = view?.findViewById(R.id.rv_appList)
                // A new adapter is built on every emission and registered under key 2, which is
                // the entry the receiver notifies.
                adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
                countText.text = selectedApps.size.toString()
                sizeText.text = Formatter.formatShortFileSize(AppContext.getAppContext(), adapter.totalSize.toLong())
                val holdersById: MutableMap<Int, AppManagerAdapter> =
                    viewModel.mAdapters
                holdersById[2] = adapter
                appList?.layoutManager =
                    LinearLayoutManager(requireContext())
                appList?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setSelectListener(NoOpIntListenerThree())


                // A non-empty list resets the visibility map and sets flag 3, which makes the
                // visibilityLive observer run a sort.
                if (selectedApps.isNotEmpty()) {
                    viewModel.visibilityLive.value?.clear()
                    viewModel.setVisibility(3, true)
                }
            }

        viewModel.visibilityLive.observe(viewLifecycleOwner){
            // Flags 3 and 4 are checked independently, so when both are true, two sorts run one
            // after the other.
            if (viewModel.visibilityLive.value?.get(3) == true)
                sortAllApps(this, ObfuscatedStringDecoder.decode(byteArrayOf(), 130))

            if (viewModel.visibilityLive.value?.get(4) == true)
                sortAllApps(this, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 235))
        }

        viewModel.balanceLive.observe(viewLifecycleOwner) {
        }

        // First load; the flag below keeps onResume from repeating it.
        loadApps()
        appsLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads views from the activity's layout, so that layout must already contain these ids,
        // or the assertion throws.
        searchEdit = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        sizeText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onDestroy() {
        // packageReceiver must have been initialised in onStart before this point, because reading
        // an uninitialised lateinit property throws.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Observed from resume to pause only, since onPause removes the observers, so
        // AppListObserver receives updates only while the fragment is resumed.
        viewModel.updateLive.observe(this, AppListObserver(this))
        if (!appsLoaded)
            loadApps()

        // When loadingLive is true, any typed search text is cleared.
        if (viewModel.loadingLive.value == true)
            searchEdit.setText("")
    }

    override fun onPause() {
        viewModel.updateLive.removeObservers(this)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only once per fragment instance, even across repeated stop
        // and start, because only onDestroy unregisters it.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        // Adding a data scheme means only broadcasts whose data uses that scheme match either
        // action.
        val filter = IntentFilter().apply {
            addAction(ObfuscatedStringDecoder.decode(byteArrayOf(), 254))
            addAction(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 161))
            addDataScheme(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 176))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun getViewModel(instance: AppManagerFragment): UserViewModel {
            return instance.viewModel
        }

        @JvmStatic
        fun submitApps(instance: AppManagerFragment, apps: MutableSet<WxUserInfo>) {
            LogUtil.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 116))
            instance.adapter.updateApps(apps)
            instance.adapter.setSelectListener(NoOpIntListenerTwo())
        }

        @JvmStatic
        fun getAdapter(instance: AppManagerFragment): AppManagerAdapter {
            return instance.adapter
        }

        @JvmStatic
        fun sortAllApps(instance: AppManagerFragment, bin: String) {
            // Empty sets and keys matching neither decoded string leave the set unchanged.
            if (instance.selectedApps.isNotEmpty())
            when (bin) {
                ObfuscatedStringDecoder.decode(byteArrayOf(), 235) -> {
                    var sortedList: MutableList<WxUserInfo> = ArrayList()
                    // sortedWith returns a new list, and the set is then cleared and refilled from
                    // it. The new order survives only if the set keeps insertion order.
                    sortedList = instance.selectedApps.sortedWith(
                        AscendingIdComparator()
                    ) as MutableList<WxUserInfo>
                    instance.selectedApps.clear()
                    instance.selectedApps.addAll(sortedList)
                    instance.adapter.updateApps(instance.selectedApps)
                }
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 57) -> {
                    var sortedList: MutableList<WxUserInfo> = ArrayList()
                    sortedList = instance.selectedApps.sortedWith(
                        ReverseKeyComparator()
                    ) as MutableList<WxUserInfo>
                    instance.selectedApps.clear()
                    instance.selectedApps.addAll(sortedList)
                    instance.adapter.updateApps(instance.selectedApps)
                }
            }
        }

        @JvmStatic
        fun sortSelectedApps(instance: AppManagerFragment, apps: MutableSet<WxUserInfo>, bin: String) {
            // Same reordering, but applied to a set the caller supplies, with no adapter update;
            // the caller must refresh the view itself.
            if (apps.isNotEmpty())
                when (bin) {
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 220) -> {
                        var arrangedList: MutableList<WxUserInfo> = ArrayList()
                        arrangedList = apps.sortedWith(
                            AscendingValueComparator()
                        ) as MutableList<WxUserInfo>
                        apps.clear()
                        apps.addAll(arrangedList)
                    }

                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 191) -> {
                        var arrangedList: MutableList<WxUserInfo> = ArrayList()
                        arrangedList = apps.sortedWith(
                            ReverseValueComparator()
                        ) as MutableList<WxUserInfo>
                        apps.clear()
                        apps.addAll(arrangedList)
                    }
                }
        }
    }
}
