/*
 * Shows a two-column staggered grid of ParcelRecord items and, on a tap, sends an analytics event
 * and opens an ARouter route carrying the tab index, the tapped position and the template model's
 * current result list. onCreateView lets the base class create the binding, then calls initView.
 * initView reads a string and an int from the arguments, connects observers to an activity-shared
 * and a fragment-scoped view model, and wires the adapter. Taps are ignored once the fragment is
 * detached, and they only show a toast when there is no network.
 */
package app.magic.fragment.tab

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import kotlin.Pair

import app.analytics.tracking.EventDispatcher
import com.core.lib.common.base.component.BaseAppComponent
import com.core.lib.common.base.di.baseAppComponent
import ui.recycler.adapter.DiffListAdapter
import com.core.lib.common.util.network.NetworkUtils
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.ui.image.ChangeBgAdapter
import app.ui.finger.StaggeredItemDecoration
import app.camera.cache.CacheCleaner
import app.image.gallery.LogHelper
import app.camera.face.info.ParcelRecord
import app.camera.result.vm.ChangeBgMainViewModel
import app.camera.result.vm.MagicTemplateViewModel
import com.photo.editor.magic.databinding.MagicFragmentTabBinding
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCodec

class MagicTabFragment : BaseBindingFragment<MagicFragmentTabBinding>() {

    companion object {
        /**
         * Runs once, when the class is first initialized; both results are discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 46)
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }

    /**
     * Scoped to this fragment and built through NewInstanceFactory, so MagicTemplateViewModel
     * needs a no-argument constructor.
     */
    val templateViewModel: MagicTemplateViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicTemplateViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val changeBgViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Created with the fragment rather than its view, so it outlives a recreated view.
     */
    val adapter = DiffListAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicFragmentTabBinding {
        return MagicFragmentTabBinding.inflate(inflater, container, false)
    }

    fun initView() {
        val data = arguments?.getString(StringDecoder.decode(byteArrayOf(), 146))
        // Bundle.getInt gives 0 for a missing key. index is null only when arguments are null, and
        // then the check on data below has already thrown.
        val index = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 71))
        // the string argument is required
        data!!
        LogHelper.getInstance().log(StringCodec.decode(byteArrayOf(), 114) + data)
        // The consumer receives this fragment and the required string.
        changeBgViewModel.items.observe(viewLifecycleOwner, StyleSelectConsumer<Any>(this, data))
        templateViewModel.resultList.observe(viewLifecycleOwner, PageListConsumer<Any>(this))
        // position is the tapped adapter position, for example 2 for the third card.
        val onItemClickListener = ChangeBgAdapter.OnItemClickListener { view, position, name ->
            LogHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 49) + position)
            LogHelper.getInstance().log(StringCodec.decode(byteArrayOf(), 38) + name)
            if (!this.isAdded) { // 3. 確保 Fragment 仍然附加到 Activity
                return@OnItemClickListener
            }

            // 2. 網路連線網路
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                val appContext = baseAppComponent.context() // 使用 baseAppComponent 的 context
                Toast.makeText(appContext, StringDecoder.decode(byteArrayOf(), 179), Toast.LENGTH_SHORT).show()
                return@OnItemClickListener
            }
            // Temp cache is cleared before every navigation, after the attach and network checks
            // pass.
            CacheCleaner.clearTemp()
            val eventName = StringCodec.decode(byteArrayOf(), 43)
            val prompt = StringDecoder.decode(byteArrayOf(), 106)
            // A null or empty name is sent as an empty string, so the event map never holds null.
            val promptValue: String = if (name.isNullOrEmpty()) {
                ""
            } else {
                name
            }
            EventDispatcher.dispatchEvent(
                eventName,
                mapOf(
                    Pair(prompt, promptValue)
                )
            )
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 221))
                .withInt(StringDecoder.decode(byteArrayOf(), 166), index!!)
                .withInt(StringCodec.decode(byteArrayOf(), 19), position)
                .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 109), templateViewModel.resultList.value as ArrayList<out Parcelable>)
                .navigation()
        }
        // Each ParcelRecord in the list is bound through ChangeBgAdapter with the tap handler
        // above.
        adapter.register(ParcelRecord::class, ChangeBgAdapter(onItemClickListener))

        val rv = binding.recyclerView
        rv.adapter = adapter
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv.itemAnimator = null // 暫停平常 item 的動畫效果
        // Adds the decoration with spacing 10 only once, so it does not stack if the same
        // RecyclerView is set up again.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(StaggeredItemDecoration(10))
        }
    }

    override fun onViewDestroyed() {
    }

    /**
     * The base class is handed the fragment-scoped template model as its view model.
     */
    override fun getViewModel(): BaseViewModel = templateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs on every view creation, only after super has inflated the binding it
        // reads.
        return super.onCreateView(inflater, container, savedInstanceState).also { initView() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
