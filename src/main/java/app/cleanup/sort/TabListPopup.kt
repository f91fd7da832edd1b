/*
 * Builds a focusable popup that lists sort options as a vertical RecyclerView of ResultWrapper
 * rows. SortAdapter draws each row and sends taps to PopupItemClickListener. That listener reads
 * and writes currentSortKey and the adapter's items on this popup, then dismisses it.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingAdapter
import app.context2.AppContext
import app.cleanup.res.R
import app.cleanup.res.databinding.SortItemBinding
import app.net.models.ResultWrapper
import app.core.base.di.component.holder.AppComponentHolder
import app.util.misc.MiscUtils
import com.drakeet.multitype.MultiTypeAdapter

class TabListPopup(context: Context) : PopupWindow(context) {
    var context: Context = context
    /**
     * Label of the last chosen option. It stays empty until a row is tapped, so no row matches it
     * before then.
     */
    var currentSortKey: String = ""
    /**
     * Its items list is shared with the click listener, which flags rows active, and with the row
     * holders, which look up tapped rows in it.
     */
    val adapter = MultiTypeAdapter()
    var recyclerView: RecyclerView? = null

    init {
        val view: View = LayoutInflater.from(this.context)
            .inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(R.id.recycle_view)
        adapter.register(
            ResultWrapper::class.java,
            SortAdapter().apply { itemClickListener = PopupItemClickListener(this@TabListPopup) }
        )
        recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context).apply { orientation = LinearLayoutManager.VERTICAL }
            rv.adapter = adapter
        }
        setContentView(view)
        // Converts 136 dp to pixels, rounded. At density 1.5 this is 204 + 0.5, truncated to 204.
        width =
            (MiscUtils.getDisplayMetricsFor(
                byteArrayOf(),
                182,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 136f + 0.5f).toInt()
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup close it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(TouchDismissListener(this))
    }

    class SortAdapter : BindingAdapter<ResultWrapper>() {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {

            // through data binding: the holder reads the view's binding
            val view = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.cleanup_sort_item,
                parent,
                false
            ).root

            return SortViewHolder(view)
        }

        inner class SortViewHolder(view: View) :
            BindingViewHolder<ResultWrapper>(view) {
            init {
                // Looks up the row's item by layoutPosition in the adapter's items. Nothing
                // happens while no itemClickListener is set.
                view.setOnClickListener {
                    itemClickListener?.run {
                        val pos = layoutPosition
                        val item = this@SortAdapter.adapter.items[pos] as ResultWrapper
                        this.onItemClick(it, pos, item)
                    }
                }
            }


            /**
             * The active option gets the highlight colour and a visible icon. Other options use
             * the subtitle colour and INVISIBLE, so the icon keeps its space and the labels stay
             * aligned.
             */
            override fun bind(item: ResultWrapper) {

                (binding as SortItemBinding).textView.text = item.label
                if (item.active) {
                    (binding as SortItemBinding).textView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContext.getResources(),
                            R.color.cleanup_junk_health,
                            null
                        )
                    )
                    (binding as SortItemBinding).imageView.visibility = View.VISIBLE
                } else {
                    (binding as SortItemBinding).textView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContext.getResources(),
                            R.color.cleanup_subtitle,
                            null
                        )
                    )
                    (binding as SortItemBinding).imageView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
