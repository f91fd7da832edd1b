/*
 * Shows a dialog listing console items that load asynchronously and then work out their own state.
 * Subclasses supply the items through loadItems, registering each with addItem, and supply the
 * RecyclerView through getRecyclerView. Once the adapter is attached, each item's checkState runs
 * in its own coroutine. SimpleCi items fetch their state on a background dispatcher and report
 * back through the shared change listener, which refreshes the row at the item's stored index.
 */
package app.console.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.dialog.base.IntDialogFragment
import app.base.ui.drawable.divider.DividerDrawable
import ui.recycler.adapter.BindingViewHolder
import ui.recycler.adapter.SimpleListAdapter
import app.base.ui.util.BaseFragment
import app.base.ui.util.baseAppComponent
import app.console.databinding.PppItemConsoleBinding
import io.reactivex.rxjava3.functions.Consumer
import common.recycler.DividerDecoration
import common.util.CoroutineScopes
import common.util.dpToPx
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsConsoleFragment : IntDialogFragment() {

    /**
     * Assigned only after loadItems returns, so item changes must not be reported before that
     * point.
     */
    lateinit var adapter: SimpleListAdapter

    /**
     * Refreshes only the row whose position equals the index that addItem stored on the item.
     */
    private val itemChangeListener = Consumer<ConsoleItem> {
        it?.let {
            adapter.notifyItemChanged(it.index)
        }
    }

    override fun getDialogWidth(): Int {
        val context = context
        // Leaves a total horizontal margin of 48dp; without a context it falls back to 48 raw
        // pixels.
        val margin = if (context != null) context.dpToPx(48) else 48
        return BaseFragment.screenWidth() - margin
    }

    override fun getDialogHeight(): Int {
        // For example, a 2000px-high screen gives a 1700px dialog.
        return (BaseFragment.screenHeight() * 0.85f).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)
            getRecyclerView().let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
                val itemDecoration = DividerDecoration(requireContext(), 1)
                itemDecoration.setDivider(DividerDrawable(1).apply {
                    // The ARGB literal is a Long in Kotlin, so toInt turns it into the signed int
                    // that colors use.
                    color = 0xffe9e9e9.toInt()
                })
                it.addItemDecoration(itemDecoration)
            }
            // each item checks its state in its own coroutine
            for (item in items) {
                // Launched only after the adapter is attached, so notifyItemChanged has rows to
                // update.
                lifecycleScope.launch {
                    item.checkState()
                }
            }
        }
    }

    /**
     * The index is the item's list position, so items must be added in display order; items added
     * any other way keep index -1 and no listener, and their state changes never reach the screen.
     */
    protected fun addItem(result: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.index = result.size
        item.changeListener = itemChangeListener
        result.add(item)
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>
    abstract fun getRecyclerView(): RecyclerView

    abstract class ConsoleItem(label: CharSequence) {

        /**
         * Stays -1 until addItem sets it.
         */
        var index: Int = -1
        var label: CharSequence = ""
        var state: CharSequence = ""
        var detail = ""
        var changeListener: Consumer<ConsoleItem>? = null

        init {
            this.label = label
        }

        abstract suspend fun checkState()

        protected fun appContext(): Context {
            return baseAppComponent.context()
        }

        open fun onItemClick(context: Context?, index: Int) {

        }
    }

    abstract class SimpleCi(label: CharSequence) : ConsoleItem(label) {
        abstract suspend fun fetchState(): CharSequence

        override suspend fun checkState() {
            // Only fetchState leaves the caller's context; the assignment and listener call resume
            // there, which is the main thread when called from lifecycleScope.
            val newState = withContext(CoroutineScopes.dispatcher) {
                return@withContext fetchState()
            }
            state = newState
            changeListener?.accept(this)
        }
    }

    class ConsoleAdapter(context: Context, items: List<ConsoleItem>?) :
        SimpleListAdapter(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding = PppItemConsoleBinding.inflate(inflater, parent, false)
            return ConsoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null entry leaves the holder showing whatever it last bound.
            val previewItem = get(position) as ConsoleItem?
            if (previewItem != null) {
                (holder as ConsoleViewHolder).bindItem(previewItem)
            }
        }
    }

    class ConsoleViewHolder(binding: PppItemConsoleBinding) :
        BindingViewHolder<ConsoleItem, PppItemConsoleBinding>(binding), View.OnClickListener {

        override fun bind(item: ConsoleItem, position: Int) {
            bindItem(item)
        }

        override fun onClick(v: View?) {
            val adapterPosition = adapterPosition
            // A value of -1 means the holder has no current adapter position, for example while it
            // is being removed.
            if (adapterPosition != -1) {
                val item = binding.data
                item?.onItemClick(v?.context, adapterPosition)
            }
        }

        fun bindItem(item: ConsoleItem) {
            // Running pending bindings right away makes the row show this item now rather than on
            // the next frame.
            binding.setData(item)
            binding.itemLayout.setOnClickListener(this)
            binding.executePendingBindings()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses release their resources by overriding onCleanup; the default does nothing.
        onCleanup()
    }

    override fun onCleanup() {

    }
}
