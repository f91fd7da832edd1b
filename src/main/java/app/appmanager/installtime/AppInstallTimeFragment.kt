/*
 * Shows a list of app entries taken from an activity-scoped UserViewModel, re-sorts it when
 * visibility flags change, and removes entries when a matching package broadcast arrives. When
 * selectedLive emits, the fragment rebuilds the adapter and stores it in holdersById[3]. Later,
 * visibilityLive drives refreshAppList and PackageChangeReceiver edits the same apps set. Both of
 * those need the adapter, so selectedLive must emit before either runs. The receiver is registered
 * once in onStart and unregistered in onDestroy.
 */
package app.appmanager.installtime

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.manager.main.R
import app.cleanup.manager.adapter.AppManagerAdapter
import app.cleanup.feature.manager.model.WxUserInfo
import app.cleanup.feature.manager.vm.user.UserViewModel
import network.request.ApiRequests
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0
import sdk.receiver.base.BaseReceiver

class AppInstallTimeFragment : Fragment() {
    /**
     * The set the adapter shows. Each selectedLive emission replaces it with the view model's set,
     * and the sort and removal code change that set in place.
     */
    private var apps = mutableSetOf<WxUserInfo>()
    private lateinit var userViewModel: UserViewModel
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter

    /**
     * Built on the first onStart only. The same instance is unregistered in onDestroy, so
     * onDestroy needs onStart to have run first.
     */
    private lateinit var receiver: PackageChangeReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        userViewModel =
            ViewModelProvider(this.requireActivity()).get(UserViewModel::class.java)
        // Each emission builds a new adapter over the current set and attaches it again. The new
        // adapter is also published in holdersById[3], which the receiver uses to notify.
        userViewModel.selectedLive.observe(viewLifecycleOwner, object : Observer<Set<WxUserInfo>> {
            override fun onChanged(value: Set<WxUserInfo>) {
                apps = userViewModel.selectedLive.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(apps, requireActivity(), true)
                userViewModel.holdersById[3] = adapter

                recyclerView?.setLayoutManager(LinearLayoutManager(requireContext()))
                recyclerView?.setAdapter(adapter)

                adapter.setSelectListener(EmptyIndexCallback())
            }

        })

        // Keys 5 and 6 are checked on their own. If both are true, both refreshes run, and the
        // key-6 order is applied last.
        userViewModel.visibilityLive.observe(viewLifecycleOwner, object : Observer<Map<Int?, Boolean?>> {
            override fun onChanged(value: Map<Int?, Boolean?>) {
                // Comparing with true treats a null map, a missing key or a null value as false.
                if (userViewModel.visibilityLive.value?.get(5) == true) {
                    refreshAppList(StringDecoder.decode(byteArrayOf(), 250))
                }
                if (userViewModel.visibilityLive.value?.get(6) == true) {
                    refreshAppList(StringDecoder.decode(byteArrayOf(), 197))
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val editText: EditText = activity?.findViewById<EditText>(R.id.search)!!
        val unInstallBtnSize: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    /**
     * Runs on the main thread for each broadcast matching the filter built in onStart.
     */
    inner class PackageChangeReceiver : BaseReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            if (intent != null) {
                // Only the action that equals this decoded string edits the list. Other registered
                // actions change nothing.
                if (intent.getAction() != null && intent.getAction()!!.equals(
                        o0O0O0O0.oOOoOOOO(byteArrayOf(), 90)
                    )
                ) {
                    val packageName = intent.getDataString()
                    // An entry is removed only when the data string equals the decoded prefix
                    // followed by its openId. For openId a.b, that is the prefix then a.b. A null
                    // data string matches no entry.
                    apps.removeIf(java.util.function.Predicate { it
                        ->  o0O0O0O0.oOOoOOOO(byteArrayOf(), 16) + it.openId == packageName })
                    adapter.updateApps(apps)
                    // The safe call skips the notify if slot 3 holds nothing.
                    userViewModel.holdersById[3]?.notifyDataSetChanged()
                }
            }
        }


    }

    /**
     * Sorts the given set in place by clearing it and adding the sorted list back. An empty set,
     * or an action matching neither branch, leaves it unchanged.
     */
    private fun filterAppsByAction(items: MutableSet<WxUserInfo?>, action: String) {
        if (items.isNotEmpty()) {
            when (action) {
                StringDecoder.decode(byteArrayOf(), 89) -> {
                    var sortedItems: MutableList<WxUserInfo?> = ArrayList()
                    sortedItems = items.sortedWith(FieldComparator() as Comparator<WxUserInfo?>) as MutableList<WxUserInfo?>
                    items.clear()
                    items.addAll(sortedItems)
                }
                o0O0O0O0.oOOoOOOO(byteArrayOf(), 161) -> {
                    var sortedItems: MutableList<WxUserInfo?> = ArrayList()
                    sortedItems = items.sortedWith(ItemComparator() as Comparator<WxUserInfo?>) as MutableList<WxUserInfo?>
                    items.clear()
                    items.addAll(sortedItems)
                }
            }
        }
    }

    /**
     * Reorders apps with one of two comparators chosen by action, then hands the set to the
     * adapter. It does nothing when apps is empty or the action matches neither branch.
     */
    private fun refreshAppList(action: String) {

        if (apps.isNotEmpty()) {
            when (action) {
                StringDecoder.decode(byteArrayOf(), 5) -> {
                    var refreshedItems: MutableList<WxUserInfo> = ArrayList()
                    refreshedItems = apps.sortedWith(ItemFieldComparator()) as MutableList<WxUserInfo>
                    // sortedWith returns a new list, so the set is cleared and refilled. The new
                    // order holds only if the set keeps insertion order.
                    apps.clear()
                    apps.addAll(refreshedItems)
                    adapter.updateApps(apps)
                }
                StringDecoder.decode(byteArrayOf(), 93) -> {
                    var refreshedItems: MutableList<WxUserInfo> = ArrayList()
                    refreshedItems = apps.sortedWith(ReverseFieldComparator()) as MutableList<WxUserInfo>
                    apps.clear()
                    apps.addAll(refreshedItems)
                    adapter.updateApps(apps)
                }
            }
        }
    }

    /**
     * Calls ApiRequests.postStatus first, then swaps in the given set and a new select listener.
     */
    private fun submitApps(runningApps: MutableSet<WxUserInfo>) {
        ApiRequests.postStatus(StringDecoder.decode(byteArrayOf(), 116))
        // 更新列表
        adapter.updateApps(runningApps)

        adapter.setSelectListener(NoOpIntListenerOne())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_install_time,
            container,
            false
        )
    }

    override fun onDestroy() {
        // Matches the single registration made in onStart.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val observer = Observer<MessageData> { data ->
            when (data.type) {
                StringDecoder.decode(byteArrayOf(-116), 41) -> {
                }
                StringDecoder.decode(byteArrayOf(-19,
                    71,
                    35,
                    35,
                    -10,
                    56,
                    -3,
                    -63 ), 4) -> {
                }
                StringDecoder.decode(byteArrayOf(-76), 41) -> {
                }
                StringDecoder.decode(byteArrayOf(-41,
                    97,
                    -9,
                    -75,
                    10,
                    -38,
                    -87,
                    -23,
                    -69 ), 4) -> {
                }
            }
        }

        // 注册观察者
        userViewModel.messageLive.observe(requireActivity(), observer)
    }

    override fun onStart() {
        super.onStart()

        // Returning early keeps repeated onStart calls from registering a second receiver.
        if (::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(o0O0O0O0.oOOoOOOO(byteArrayOf(), 29))
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 81))
        // Once a scheme is set, the filter only matches intents whose data carries that scheme.
        // Intents with no data never reach the receiver.
        intentFilter.addDataScheme(o0O0O0O0.oOOoOOOO(byteArrayOf(), 66))
        requireContext().registerReceiver(receiver, intentFilter)

    }

    override fun onDestroyView() {

        super.onDestroyView()

    }
}
