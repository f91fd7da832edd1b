/*
 * Lists app entries in a RecyclerView, driven by observers on an AppManagerViewModel shared with
 * the host activity. onCreate obtains the view model. onActivityCreated then rebuilds the adapter
 * on each emission of the uninstall check set and keeps that set in selectedApps. Sort flags call
 * refreshOnEvent to reorder that set in place. While the fragment is resumed, installed app
 * updates go straight to the adapter.
 */
package app.appmanager.installtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.manager.main.R
import app.cleanup.manager.adapter.AppManagerAdapter
import app.cleanup.feature.manager.model.WxUserInfo
import app.cleanup.manager.main.viewmodel.appmanager.AppManagerViewModel
import app.cleanup.manager.util.log.LogUtil
import app.strings.StringDecoder as ObfuscatedStringDecoder

class UseFrequencyFragment : Fragment() {
    private lateinit var viewModel: AppManagerViewModel

    private var recyclerView: RecyclerView? = null

    private var selectedApps: MutableSet<WxUserInfo> = mutableSetOf()

    private lateinit var adapter: AppManagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission builds a new adapter and points selectedApps at the view model's current
        // set object, so later sorting rewrites that same set; a null value throws at the !!.
        viewModel.uninstallCheckItems.observe(
            viewLifecycleOwner
        ) { vUnInstallCheckItems ->
            selectedApps = viewModel.uninstallCheckItems.value!!
            recyclerView = view?.findViewById(R.id.rv_appList)

            adapter = AppManagerAdapter(selectedApps, requireActivity(), false)


            // Key 1 is overwritten on every emission, so the map holds only the newest adapter for
            // this page.
            viewModel.map[1] = adapter

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            /* set recycle view adapter */
            recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()

            adapter.setOnSelectChangedListener(EmptyIndexListener())
        }
        /* refresh on sort event */
        viewModel.sortFlags.observe(viewLifecycleOwner) {
            // Flags 1 and 2 are checked separately, so when both are true two refreshes run in
            // that order; a null flag value skips both.
            if (viewModel.sortFlags.value?.get(1) == true) {
                refreshOnEvent(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 116))
            }
            if (viewModel.sortFlags.value?.get(2) == true) {
                refreshOnEvent(ObfuscatedStringDecoder.decode(byteArrayOf(), 17))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchInput = activity?.findViewById<EditText>(R.id.search)!!

        val btnUnInstall_size = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

        val btnUnInstall_close = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // onActivityCreated and onResume read this lateinit field, so it must be set here before
        // they run.
        viewModel =
            ViewModelProvider(requireActivity()).get(AppManagerViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // The fragment itself is the owner, so this observer stays until onPause removes it, and
        // each resume adds a new one.
        viewModel.installedApps.observe(
            this
        ) {
            setSelectedApps(it)
        }
    }

    override fun onPause() {
        viewModel.installedApps.removeObservers(this)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /* re-sorts the shown apps for the given sort event */
    private fun refreshOnEvent(event: String) {
        // An empty set returns early and leaves the adapter untouched.
        if (selectedApps.isEmpty()) {
            return
        }
        // An event matching neither decoded key falls through and changes nothing.
        when (event) {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 61) -> {
                var sorted: MutableList<WxUserInfo> = ArrayList()
                sorted = selectedApps.sortedWith(
                    app.appmanager.installtime.ItemTitleComparator()
                ) as MutableList<WxUserInfo>
                // sorted is a separate list, so clearing the set keeps it intact; the new order
                // holds only if the set keeps insertion order.
                selectedApps.clear()
                selectedApps.addAll(sorted)
                adapter.notifyDataSetChanged()
            }
            ObfuscatedStringDecoder.decode(byteArrayOf(), 250) -> {
                var sorted: MutableList<WxUserInfo> = ArrayList()
                sorted = selectedApps.sortedWith(
                    app.appmanager.installtime.NameComparator()
                ) as MutableList<WxUserInfo>
                // Same clear-and-refill as above, ordered by NameComparator instead.
                selectedApps.clear()
                selectedApps.addAll(sorted)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Despite its name, this updates only the adapter's data and listener; the selectedApps field
     * is left as is.
     */
    private fun setSelectedApps(installedApp: MutableSet<WxUserInfo>) {
        LogUtil.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 116))
        // The uninstallCheckItems observer must already have assigned adapter, or this lateinit
        // access throws.
        adapter.setData(installedApp)
        adapter.setOnSelectChangedListener(NoOpListener())
    }
}
