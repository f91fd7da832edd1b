/*
 * Fragment reached through the ARouter path that lists ContentType items from PointViewModel in a
 * divided RecyclerView, with a count and an empty-list message. createViewModel supplies the
 * PointViewModel that the casts in initViews depend on. initData sets the title, layout manager
 * and divider. initViews subscribes to menuListLiveData and then calls getMenuList. Each list the
 * LiveData emits rebinds the adapter, replaces its items and updates the count.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.drawable.divider.DividerDrawable
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import app.download.model.ContentType
import app.suite.module.cleanup.R
import app.suite.module.cleanup.databinding.PointBinding
import app.cleanup.ui.pager.CleanupItemAdapter
import app.cleanup.ui.point.viewmodel.PointItemClickListener
import app.cleanup.ui.point.viewmodel.PointViewModel
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

@Route(path = "/cl/fragment/point")
class PointFragment : BindingFragment<PointBinding, BaseViewModel>() {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * The adapter is built once per fragment. Its item binder for ContentType gets a click
     * listener that holds this fragment.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                ContentType::class.java, CleanupItemAdapter().apply {
                    this.itemClickListener = PointItemClickListener(this@PointFragment)
                }
            )
        }
    }


    /**
     * Each invoke returns a new divider drawable in light grey.
     */
    object DrawableProvider : () -> Drawable {
        override fun invoke(): Drawable {
            return DividerDrawable(1).apply {
                // The literal is larger than Int.MAX_VALUE, so it is a Long. toInt() keeps its 32
                // ARGB bits, which gives an opaque colour.
                color = 0xFFC8C8C8.toInt()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.cleanup_fragment_point
    }

    override fun initViews() {
        (getViewModel() as PointViewModel).menuListLiveData.observe(this) { list ->
            (binding as PointBinding).recyclerView.let {
                // The adapter is assigned again on every emission, which is harmless because it is
                // the same lazy instance.
                it.adapter = adapter
                adapter.items = list
                // A full refresh redraws every row, since there is no diff against the old list.
                adapter.notifyDataSetChanged()
            }
            (binding as PointBinding).countText.text = list.size.toString()
            // The empty text is set only for an empty list. A later non-empty list leaves it as it
            // was.
            if (list.isEmpty()) {
                (binding as PointBinding).emptyText.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 111)
            }
        }
        (getViewModel() as PointViewModel).getMenuList()
    }


    override fun initData() {
        this.activity?.title = ObfuscatedStringDecoder.decode(byteArrayOf(), 78)
        (binding as PointBinding).recyclerView.also {
            with(it.context) {
                // The layout manager uses the fragment's context, while the divider uses the
                // RecyclerView's context.
                it.layoutManager = LinearLayoutManager(this@PointFragment.context)

                val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                dividerDecoration.setDrawable(DrawableProvider.invoke())
                it.addItemDecoration(dividerDecoration)
            }

        }

    }

    override fun createViewModel(): BaseViewModel {
        // The ViewModel is scoped to this fragment, so the same instance survives configuration
        // changes.
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun onCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
