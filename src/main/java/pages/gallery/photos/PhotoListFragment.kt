package pages.gallery.photos

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.gallery.data.model.Item
import app.gallery.job.SelectionRepository
import app.gallery.ui.GalleryPagerAdapter
import app.gallery.ui.ListPickerClickListener
import app.gallery.ui.ListUpdateObserver2
import app.gallery.ui.PageChangeListener2
import core.feature.gallery.R

/**
 * The host of the recycle bin's photo-list pages: a pager of pages (photos, videos), the items
 * selected on them and a delete button that opens the delete dialog for the selection.
 * Its members are the ones that the app.gallery.ui listeners use.
 */
class PhotoListFragment : AppCompatActivity() {

    /** The selected items, kept up to date from the selection. */
    val items: MutableList<Item> = ArrayList()

    /** The category of the page shown. */
    var curMgrId = ""

    /** The pages (CleanupRecycledFragment, one per category; it waits in src/pending). */
    private val fragments = ArrayList<Any>()
    private val titles = ArrayList<CharSequence>()

    lateinit var deleteButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_activity_photo_list)
        deleteButton = findViewById<TextView>(R.id.photo_list_delete)!!
        val pager = findViewById<ViewPager>(R.id.photo_list_pager)!!
        pager.adapter = GalleryPagerAdapter(this, fragments, titles, supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pager.addOnPageChangeListener(PageChangeListener2(this))
        deleteButton.setOnClickListener(ListPickerClickListener(this))
        SelectionRepository.getInstance().selectedItems.observe(this, ListUpdateObserver2(this))
        refreshList()
    }

    /** Shows how many items are selected; the delete button works only when there are some. */
    fun refreshList() {
        deleteButton.text = getString(R.string.media_photo_list_delete, items.size)
        deleteButton.isEnabled = items.isNotEmpty()
    }

    companion object {
        @JvmStatic
        fun getPages(host: PhotoListFragment): List<Item> = host.items
    }
}
