/*
 * Builds a two-list cleanup panel: createView inflates the layout, creates two typed list
 * adapters, attaches each to a vertical RecyclerView with a divider, and wires the expand and
 * action controls. The expandedState delegate keeps the arrow and top list in step.
 * updateItemsOfType later puts a Tile on matching Config rows and redraws that list.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.di.BaseApp
import app.base.framework.core.common.widget.divider.DividerConfig
import app.model3.Tile
import app.cleanup.adapter.CleanupItemAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.net.models.ClientProfile
import app.net.models.Config
import app.net.models.TokenInfo
import app.cleanup.res.CleanListPresenter
import app.cleanup.res.DividerRes
import app.cleanup.res.DrawableRes
import app.cleanup.res.databinding.CleanRowView
import app.list.adapter.CleanListUpdater
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlin.properties.Delegates
import lib.widget.decoration.JunkListDividerDecoration
import androidx.core.content.res.ResourcesCompat

class AdViewBinding(
    context: Context,
    private val onActionClick: () -> Unit,
    val onExpandChanged: (Boolean, TokenInfo) -> Unit,
    val onItemSelected: (Config) -> Unit
) : ContentView<Any>(context) {

    /**
     * Assigned only in createView; touching it, or expandedState, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanRowView
    lateinit var topAdapter: CleanListUpdater
    lateinit var bottomAdapter: CleanListUpdater

    var spareAdapter: ClientProfile? = null
    var selectedIndex: Int = 0

    var items = ArrayList<TokenInfo>()

    // Switches the arrow icon and shows or hides the top list
    private var expandedState by Delegates.observable(true) { _, _, isExpanded ->
        if (isExpanded) {
            binding.arrowIcon.setBackgroundResource(DrawableRes.cleanup_icon_arrow_down)
            binding.topRecycler.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(DrawableRes.cleanup_icon_arrow_up)
            binding.topRecycler.visibility = View.GONE
        }
    }

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(CleanListPresenter.cleanup_tx_junk_container, null, false)
        // Keeps the inflated root on the base class's view property as well as returning it.
        this.view = view
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        binding = CleanRowView(null, view)

        bottomAdapter = CleanListUpdater()
        topAdapter = CleanListUpdater()
        bottomAdapter.addAdapter(TokenInfo::class, JunkClassifyAdapter().apply {
            itemClickListener = ItemToggleListener(this@AdViewBinding)
        })
        topAdapter.addAdapter(Config::class, CleanupItemAdapter().apply {
            itemClickListener = ItemClickAdapterListener(this@AdViewBinding)
        })

        // The lists cross over: topRecycler shows bottomAdapter's TokenInfo rows and
        // bottomRecycler shows topAdapter's Config rows.
        setupRecycler(binding.topRecycler, bottomAdapter)
        setupRecycler(binding.bottomRecycler, topAdapter)
        binding.expandButton.setOnClickListener {
            // The observable callback never ran for the initial true value, so the layout's own
            // arrow and visibility stay in place until the first click.
            expandedState = !expandedState
        }
        binding.actionText.setOnClickListener {
            onActionClick.invoke()
        }
        binding.actionText.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 84)
        binding.actionText.alpha = 0.5F
        // Must come after setOnClickListener, since setting a listener makes the view clickable
        // again; until something re-enables it, onActionClick cannot fire.
        binding.actionText.isClickable = false
        return view
    }

    private fun setupRecycler(recyclerView: RecyclerView, adapter: CleanListUpdater) {
        val layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.layoutManager = layoutManager

        val divider = JunkListDividerDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
        // With a density of 2.75, the spacing is (2.75 + 0.5).toInt() = 3 px; resources come from
        // the app-wide context, not the recycler's.
        val resources = BaseApp.baseAppComponent.context().resources
        // 1dp rounded to whole pixels
        val spacing = DividerConfig(
            (MiscUtils.displayMetrics(byteArrayOf(), 182, resources).density * 1.0f + 0.5f).toInt()
        ).apply {
            drawable = ResourcesCompat.getDrawable(resources, DividerRes.cleanup_divider, null)
        }
        divider.setSpacing(spacing)
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter
    }

    fun updateItemsOfType(type: Int, tile: Tile) {
        // The unchecked cast assumes topAdapter holds only Config rows; every row whose type
        // matches gets the same tile, and when none match the list is still redrawn.
        for (item in topAdapter.items as List<Config>) {
            if (type == item.type) {
                item.extra = tile
            }
        }
        // Redraws the whole list, which is shown in bottomRecycler, rather than only the changed
        // rows.
        topAdapter.notifyDataSetChanged()
    }
}
