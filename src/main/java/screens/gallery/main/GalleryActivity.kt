/*
 * Shows an album's media as full-width pages with a thumbnail strip, and the two lists scroll each
 * other. GalleryViewModel's media list fills both adapters and the header. A swiped page passes
 * through removeAt to refreshItem. The removal job reports to RemoveStatusHandler, which calls
 * back into onRemoveFinished. If the media store asks for permission, onRefresh holds the retry
 * until onActivityResult. Listeners in app.gallery.ui keep the drag mode, the position and the
 * record lists in step through the public members here.
 */
package screens.gallery.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.gallery.core.job.step.JobStep
import app.gallery.job.TaskRunner
import app.gallery.job.recycled.MediaRemover
import app.cleanup.album.AlbumCleanupFragment
import app.gallery.ui.ActionClickListener
import app.gallery.ui.CloseClickListener
import app.gallery.ui.DeleteDragLambda
import app.gallery.ui.GalleryListObserver
import app.gallery.ui.IndexSelectLambda
import app.gallery.ui.PreviewScrollListener
import app.gallery.ui.RemoveStatusHandler
import app.gallery.ui.ThumbnailScrollListener
import app.gallery.ui.recycler.SwipeCallback
import app.gallery.viewmodel2.GalleryRepository
import app.gallery.viewmodel2.GalleryViewModel
import app.gallery.viewmodel2.GetBucketsCoroutine
import app.gallery.viewmodel2.GetMediaDataCoroutine
import app.model.transfer.Record
import app.storage.ScopeLauncher
import com.bumptech.glide.Glide
import core.feature.gallery.R
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The gallery: the photos and videos of one album from the media store, one large page each, with a
 * thumbnail strip below. A page swiped away is moved to the recycle bin; the freed size is shown.
 * Its members are the ones that the app.gallery.ui listeners use.
 */
class GalleryActivity : AppCompatActivity() {

    /**
     * The kind of drag under way, held in dragMode. Null means no drag.
     */
    enum class GalleryDrag { DELETE, PREVIEW, THUMBNAIL }

    /** The strip of thumbnails, the freed-size line and the current position. */
    class Binding(root: View) {
        val emptyView: TextView = root.findViewById<TextView>(R.id.gallery_empty_view)!!
        val recycler: RecyclerView = root.findViewById<RecyclerView>(R.id.gallery_strip)!!
        /**
         * The index of the current page. refreshHeader pulls it back into range when the list
         * shrinks.
         */
        var position = 0
    }

    /** The large pages. */
    class RecyclerBinding(root: View) {
        val thumbnailList: RecyclerView = root.findViewById<RecyclerView>(R.id.gallery_pages)!!
    }

    /** Shows records as images, in the given item layout. */
    class RecordAdapter(private val layout: Int, private val onClick: ((Int) -> Unit)?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Record> = emptyList()

        fun setItems(items: List<Record>) {
            // Copies the list, so later changes to allRecords reach the adapter only through
            // another setItems call followed by a notify.
            this.items = ArrayList(items)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as ImageView
            // The record's artist value is loaded as a file path. A null value skips the image
            // load.
            items[position].artist?.let { Glide.with(view).load(File(it)).into(view) }
            // With a null onClick, no listener is set. Otherwise the position is read at click
            // time.
            onClick?.let { click -> view.setOnClickListener { click(holder.adapterPosition) } }
        }
    }

    lateinit var binding: Binding
    lateinit var recyclerBinding: RecyclerBinding
    lateinit var viewModel: GalleryViewModel

    val allRecords = ArrayList<Record>()
    /**
     * Another name for allRecords, the same list object.
     */
    val records: MutableList<Record> get() = allRecords
    /** The records moved to the recycle bin here. */
    val selectedRecords: MutableList<Record> = ArrayList()

    var dragMode: GalleryDrag? = null
    /**
     * Both delegated properties read and write dragMode, so all three names always hold one value.
     */
    var drag: GalleryDrag? by this::dragMode
    var galleryDrag: GalleryDrag? by this::dragMode

    /** Set while a removal waits for the user's permission; run when the permission result comes back. */
    var onRefresh: (() -> Unit)? = null

    /**
     * Without a category extra, the text -2147483648 is what refresh passes as the category.
     */
    var category: String = Int.MIN_VALUE.toString()
    var galleryMode: String? = null

    /** The album picker, made when the albums are first loaded; the name of the album chosen there. */
    var albumFragment: AlbumCleanupFragment? = null
    var selectedValue: String = ""

    private val galleryAdapter = RecordAdapter(R.layout.media_item_gallery_page, null)
    /**
     * Each thumbnail click builds a new IndexSelectLambda for this activity and calls it with the
     * clicked position.
     */
    private val recordAdapter = RecordAdapter(R.layout.media_item_gallery_thumb) { IndexSelectLambda(this)(it) }

    fun getGalleryAdapter() = galleryAdapter
    fun getRecordAdapter() = recordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_activity_gallery)
        val root = window.decorView
        binding = Binding(root)
        recyclerBinding = RecyclerBinding(root)
        findViewById<View>(R.id.gallery_back)!!.setOnClickListener(CloseClickListener(this))
        findViewById<View>(R.id.gallery_album)!!.setOnClickListener(ActionClickListener(this))
        intent.getStringExtra(EXTRA_CATEGORY)?.let { category = it }
        galleryMode = intent.getStringExtra(EXTRA_MODE)

        val pages = recyclerBinding.thumbnailList
        pages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        pages.adapter = galleryAdapter
        PagerSnapHelper().attachToRecyclerView(pages)
        // A swipe passes the page's position to removeAt. The second callback also receives this
        // activity.
        ItemTouchHelper(SwipeCallback({ removeAt(it) }, DeleteDragLambda(this))).attachToRecyclerView(pages)
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = recordAdapter

        // A page is as wide as the screen, a thumbnail 64dp: the lists follow each other at that ratio
        val metrics = resources.displayMetrics
        // With a 1080-pixel-wide screen at density 2.75, a thumbnail is 176 pixels, so the ratio
        // is about 6.14.
        val ratio = metrics.widthPixels / (64 * metrics.density)
        pages.addOnScrollListener(PreviewScrollListener(this, 0, ratio, 0f))
        binding.recycler.addOnScrollListener(
            ThumbnailScrollListener(this, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )

        // The factory is used only when no GalleryViewModel is stored yet, so a recreated activity
        // gets the earlier model.
        viewModel = ViewModelProvider(this, GalleryViewModel.GalleryViewModelFactory(GalleryRepository()))
            .get(GalleryViewModel::class.java)
        // Refills the shared list, gives each adapter its own copy, redraws both adapters, then
        // fixes the header for the new size.
        viewModel.mediaLive.observe(this, Observer { list ->
            allRecords.clear()
            allRecords.addAll(list)
            galleryAdapter.setItems(allRecords)
            recordAdapter.setItems(allRecords)
            galleryAdapter.notifyDataSetChanged()
            recordAdapter.notifyDataSetChanged()
            refreshHeader()
        })
        viewModel.bucketsLive.observe(this, GalleryListObserver(this))
        refresh()
        // Albums are loaded once per onCreate. Media loads again on every refresh.
        ScopeLauncher.launch { GetBucketsCoroutine(viewModel, applicationContext)() }
    }

    /** Loads the media of [category] in [galleryMode] from the media store. */
    fun refresh() {
        ScopeLauncher.launch {
            // Always sends 0 and PAGE_SIZE with the current category and mode, so the whole load
            // is asked for again.
            GetMediaDataCoroutine(viewModel, applicationContext, category, 0, PAGE_SIZE, galleryMode)()
        }
    }

    /** Moves the record on page [position] to the recycle bin. */
    fun removeAt(position: Int) {
        // Positions outside the list, such as -1, are ignored and nothing is removed.
        if (position in allRecords.indices) refreshItem(allRecords[position])
    }

    /** Moves [record] to the recycle bin; [RemoveStatusHandler] takes the outcome. */
    fun refreshItem(record: Record) {
        // A new TaskRunner takes each removal. The handler keeps the record whose outcome it
        // reports.
        TaskRunner().submit(MediaRemover(JobStep(record), this, RemoveStatusHandler(this, record)))
    }

    fun refreshHeader() {
        // With 3 records and a position of 5, the position becomes 2. An empty list sets it to 0
        // and blanks the title.
        if (binding.position >= allRecords.size) binding.position = maxOf(allRecords.size - 1, 0)
        findViewById<TextView>(R.id.gallery_title)!!.text = if (allRecords.isEmpty()) "" else
            getString(R.string.media_gallery_position, binding.position + 1, allRecords.size)
    }

    /** After a record left the lists: the swiped page is put back in place on the current record. */
    fun onRemoveFinished() {
        dragMode = null
        // Clears the drag first. scrollTo then does nothing if the list has become empty.
        scrollTo(binding.position)
    }

    fun scrollTo(position: Int) {
        // Stops on out-of-range positions, including the -1 that indexOf returns for an unknown
        // record.
        if (position !in allRecords.indices) return
        binding.position = position
        recyclerBinding.thumbnailList.scrollToPosition(position)
        binding.recycler.scrollToPosition(position)
        refreshHeader()
    }

    /** The media store's delete permission comes back here (request code 100, as MediaRemover asks for it). */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val retry = onRefresh
        // Cleared before the check, so a waiting retry runs at most once and is dropped on a
        // cancel or another request code.
        onRefresh = null
        if (requestCode == 100 && resultCode == RESULT_OK) retry?.invoke()
    }

    companion object {
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_MODE = "galleryMode"
        const val PAGE_SIZE = 1000

        @JvmStatic
        fun openRecord(host: GalleryActivity, record: Record) {
            // indexOf finds the first equal record. A record not in the list leaves the view where
            // it is.
            host.scrollTo(host.allRecords.indexOf(record))
        }
    }
}
