/*
 * Shows the items passed in the intent as a horizontal thumbnail strip, with the picked item large
 * above it. A thumbnail click goes through ItemClickListener. That listener reaches back through
 * the static getAdapter and selectPosition methods, and those lead to show. show moves the mark,
 * updates the title and image, and sets the screen's result to the shown item. Leaving the screen
 * returns that result.
 */
package picker.selection.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.data.model.Item
import app.gallery.ui.ItemClickListener
import app.ui.base.OnItemClickListener
import com.bumptech.glide.Glide
import core.feature.gallery.R
import java.io.File

/**
 * Picks one of the recycle-bin items handed in the intent: a strip of thumbnails and the picked one
 * large; a click on another thumbnail picks it ([ItemClickListener]) and the pick is the screen's result.
 * Its members are the ones that listener uses.
 */
class SelectionActivity : AppCompatActivity() {

    /** The thumbnails, with the picked position marked. */
    class Adapter(private val items: List<Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts on the first item. show moves it, then rebinds every row.
         */
        var selectedPosition = 0
        var itemClickListener: OnItemClickListener<Item>? = null

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.media_item_gallery_thumb, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as ImageView
            view.isSelected = position == selectedPosition
            // The picked thumbnail gets SELECTED_COLOR as its background. All the others get the
            // same grey.
            view.setBackgroundColor(if (view.isSelected) SELECTED_COLOR else 0xFF606060.toInt())
            items[position].path?.let { Glide.with(view).load(File(it)).into(view) }
            // The position is read when the click happens, not captured at bind time, so the item
            // passed matches the row's current place.
            view.setOnClickListener { itemClickListener?.onItemClick(it, holder.adapterPosition, items[holder.adapterPosition]) }
        }
    }

    val items = ArrayList<Item>()
    private lateinit var adapter: Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_activity_selection)
        // A missing extra leaves the list empty, and the screen then shows no item.
        intent.getParcelableArrayListExtra<Item>(EXTRA_ITEMS)?.let { items.addAll(it) }
        // The adapter holds this same list object, so it always sees what the activity sees.
        adapter = Adapter(items).apply { itemClickListener = ItemClickListener(this@SelectionActivity) }
        findViewById<RecyclerView>(R.id.selection_strip)!!.apply {
            layoutManager = LinearLayoutManager(this@SelectionActivity, RecyclerView.HORIZONTAL, false)
            adapter = this@SelectionActivity.adapter
        }
        findViewById<TextView>(R.id.selection_back)!!.setOnClickListener { finish() }
        // The guard is needed because coerceIn throws on the empty range of an empty list. With 5
        // items, a position of 9 becomes 4, and -2 becomes 0.
        if (items.isNotEmpty()) selectPosition(this, intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(items.indices))
    }

    private fun show(position: Int) {
        adapter.selectedPosition = position
        // Rebinds all rows, so the old mark is cleared and the new one set in one pass.
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.selection_title)!!.text =
            getString(R.string.media_gallery_position, position + 1, items.size)
        val image = findViewById<ImageView>(R.id.selection_image)!!
        items[position].path?.let { Glide.with(image).load(File(it)).into(image) }
        // The result is reset on every show, so finishing the screen returns the last item shown
        // with RESULT_OK.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ITEM, items[position]))
    }

    companion object {
        const val EXTRA_ITEMS = "items"
        const val EXTRA_POSITION = "position"
        const val EXTRA_ITEM = "item"
        private const val SELECTED_COLOR = 0xFF2E7D32.toInt()

        @JvmStatic
        fun getAdapter(host: SelectionActivity): Adapter = host.adapter

        @JvmStatic
        fun selectPosition(host: SelectionActivity, position: Int) = host.show(position)
    }
}
