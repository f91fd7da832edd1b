/*
 * Builds the recycle bin's two-page pager, then keeps the delete button in step with the
 * selection. During onCreate, PageChangeListener2 is used to set curMgrId for each page before
 * that page and its title are made. After that, it follows the pager. SelectionRepository's
 * selected items reach ListUpdateObserver2, and ListPickerClickListener handles the delete button.
 * Both work through this host's public members. The pages share one RecycledViewModel built by the
 * factory here.
 */
package pages.gallery.photos

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager.widget.ViewPager
import app.gallery.data.model.Item
import app.gallery.job.SelectionRepository
import app.gallery.ui.CleanupRecycledFragment
import app.gallery.ui.GalleryPagerAdapter
import app.gallery.ui.ListPickerClickListener
import app.gallery.ui.ListUpdateObserver2
import app.gallery.ui.PageChangeListener2
import app.gallery.viewmodel2.RecycledRepository
import app.gallery.viewmodel2.RecycledViewModel
import com.vellafen.gallery.datebase.GalleryDataBase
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

    /** The pages: a CleanupRecycledFragment per category. */
    private val fragments = ArrayList<Any>()
    /**
     * One title per page, at the same index as its page in fragments.
     */
    private val titles = ArrayList<CharSequence>()

    /**
     * Assigned in onCreate. Calling refreshList before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_activity_photo_list)
        deleteButton = findViewById<TextView>(R.id.photo_list_delete)!!
        val pager = findViewById<ViewPager>(R.id.photo_list_pager)!!
        // One page per category, named as the page listener names them (photos first)
        val pageChange = PageChangeListener2(this)
        // Each pass selects the position first, so curMgrId holds that position's value when the
        // page and its title are made from it.
        for (position in 0..1) {
            pageChange.onPageSelected(position)
            fragments.add(CleanupRecycledFragment.newInstance(curMgrId))
            titles.add(curMgrId)
        }
        // Selects position 0 again, so curMgrId matches the page the pager shows first, not the
        // last page built.
        pageChange.onPageSelected(0)
        // With this behavior only the page on screen reaches RESUMED, and the other page stays
        // STARTED.
        pager.adapter = GalleryPagerAdapter(this, fragments, titles, supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Added after the pager's first page is set. From then on, curMgrId follows the user's
        // swipes.
        pager.addOnPageChangeListener(pageChange)
        deleteButton.setOnClickListener(ListPickerClickListener(this))
        // Observed for this activity's lifecycle, so updates stop when it is destroyed.
        SelectionRepository.getInstance().selectedItems.observe(this, ListUpdateObserver2(this))
        // The list is still empty here, so the button first shows a count of 0 and is disabled.
        refreshList()
    }

    /** The pages' shared model (activityViewModels): the recycle bin's rows in the gallery database. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { RecycledViewModel(RecycledRepository(GalleryDataBase.getInstance().galleryDao())) }
    }

    /** Shows how many items are selected; the delete button works only when there are some. */
    fun refreshList() {
        // For example, three selected items put 3 into the string and enable the button. An empty
        // list disables it.
        deleteButton.text = getString(R.string.media_photo_list_delete, items.size)
        deleteButton.isEnabled = items.isNotEmpty()
    }

    companion object {
        /**
         * Returns the host's own list, not a copy, so changes made through it change the selection
         * the host shows.
         */
        @JvmStatic
        fun getPages(host: PhotoListFragment): List<Item> = host.items
    }
}
