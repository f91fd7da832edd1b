/*
 * Shows one tab of background templates in a two-column staggered grid and opens a routed screen
 * when a card is tapped. All setup runs in onActivityCreated2: it reads a string argument,
 * attaches observers to an activity-scoped and a fragment-scoped view model, then configures the
 * RecyclerView and its click handler. The argument is read once and reused by the observer, the
 * log line and the analytics event. A tap sends an event carrying the argument, then navigates
 * with the tapped position and the fragment view model's current template list.
 */
package app.background.observers

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.changebg.databinding.ChangeBgFragmentTabBinding
import app.ui.adapter.ImageCardAdapter
import app.ui.finger.StaggeredItemDecoration
import app.camera.face.info.ParcelRecord
import app.image.gallery.LogHelper
import app.camera.cache.CacheCleaner
import app.camera.result.vm.ChangeBgMainViewModel
import app.camera.result.vm.MagicTemplateViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.strings.StringDecoder
import app.analytics.tracking.EventDispatcher

class BgTabFragment : BaseBindingFragment() {
    /**
     * Scoped to this fragment, so each tab instance holds its own template list; it is also what
     * the base class sees as viewModel.
     */
    val fragmentViewModel: MagicTemplateViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicTemplateViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so every tab created in that activity reads the same background
     * data.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    lateinit var adapter: ImageCardAdapter
    var argument: String? = ""
    var items: MutableList<ParcelRecord> = mutableListOf<ParcelRecord>()
    override fun onActivityCreated2(savedInstanceState: Bundle?) {
        argument = this.getArguments()?.getString(StringDecoder.decode(byteArrayOf(), 138))
        // Throws a NullPointerException when the argument is absent, which is what lets the click
        // handler use argument!! later.
        java.util.Objects.requireNonNull<Any?>(argument)

        val str: String? = argument
        LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 255) + str)
        // Both observers use the fragment as lifecycle owner, so delivery stops once it is
        // destroyed; ArgChecks gets the argument value captured at this point.
        activityViewModel.backgroundData.observe(this, ArgChecks(this, str))
        fragmentViewModel.templateList.observe(this, TemplateListObserver(this))

        adapter = ImageCardAdapter(items)
        val recyclerView = (binding as ChangeBgFragmentTabBinding).recyclerView
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        recyclerView.setItemAnimator(null)
        // Checked so that running setup again on the same RecyclerView does not stack a second
        // spacing decoration.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StaggeredItemDecoration(10))
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state takes this branch; dragging and settling both fall to the
                // else branch, so its call repeats on each non-idle state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fragment: Fragment? = this@BgTabFragment
                    if (fragment != null) {
                        o0OOo0o.oOo00O00.o0O0O0O0.OO00.OO00(fragment.getContext())
                            .o0OOo0o(fragment).oO00o0O()
                        LogHelper.getLogger().log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 179))
                    }
                } else {
                    o0OOo0o.oOo00O00.o0O0O0O0.OO00.o0OOo0o(this@BgTabFragment).o00o00o0()
                    LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 120))
                }
            }
        })

        adapter.o0o00o = object : o0OOo0o.oOoOO000.o0O0O0O0.o0O0O0O0.o0O0O0O0.OO00.o0O0O0O0 {
            override fun o0O0O0O0(adapter: BaseQuickAdapter<Any?, BaseViewHolder?>, view: View, i: Int) {
                CacheCleaner.clean()
                // The non-null assertion relies on the requireNonNull check made during setup.
                val pair = Pair<String?, Any?>(StringDecoder.decode(byteArrayOf(), 58), argument!!)
                EventDispatcher.dispatch(
                    oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 69),
                    mapOf(pair)
                )

                ARouter.getInstance()
                    .build(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 157))
                    .withInt(StringDecoder.decode(byteArrayOf(), 133), i)
                    .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 73), fragmentViewModel.templateList.value as ArrayList<out Parcelable>)
                    .navigation()
            }
        }
    }

    override fun observeState() {
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ChangeBgFragmentTabBinding.inflate(inflater, group, false)
    }

    override val viewModel: BaseViewModel
        get() = fragmentViewModel

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 232)
        }
    }
}
