package app.cylelor

import android.content.Intent
import android.os.Looper
import android.view.View
import app.cleanup.select.CyleLorFragment
import app.cleanup.select.DocumentSortFragment
import app.cleanup.select.DocumentsTabsFragment
import app.cleanup.select.ImgCleanFragment
import app.cleanup.selection.SelectionManager
import app.cleanup.sort.TabDropdownView
import app.model.transfer.Record
import app.model3.MediaItem2
import app.model3.Tile
import com.session.core.store.shared.holder.SessionHolder
import com.vellafen.module.cyleLor.VideoCleanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import app.data.remote.api.ApiFactory
import app.log.filter.LoggerFactory
import app.log2.LogSink
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The media-clean host opens the image, video or document page its intent names. */
@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private var controller: org.robolectric.android.controller.ActivityController<CyleLorActivity>? = null

    @After
    fun closeAndClear() {
        // the pages' observers of the shared selection (bound to the page or to its view) go with them (the
        // host's destroy can stop on the pager's failed page, so they are taken off here)
        controller?.let { c ->
            c.get().supportFragmentManager.fragments.forEach { page ->
                SelectionManager.getInstance().selectionData.removeObservers(page)
                page.viewLifecycleOwnerLiveData.value?.let { SelectionManager.getInstance().selectionData.removeObservers(it) }
            }
            runCatching { c.destroy() }
        }
        SelectionManager.getInstance().clearSelection()
        SessionHolder.getInstance().values.clear()
    }

    /** Opens the host with the page kind under the intent's (hidden, so "") extra name; the page's list
     *  (a grid or document tab) stops in initViews: its arguments are put under hidden keys, all "", so the
     *  last one put hides the id list that initViews reads first. */
    private fun open(kind: Int, listPage: Class<*>): CyleLorActivity {
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java,
            Intent(app, CyleLorActivity::class.java).putExtra("", kind)).also { controller = it }
        val stop = assertThrows(NullPointerException::class.java) { controller.setup() }
        assertEquals("initViews", stop.stackTrace.first { it.className == listPage.name }.methodName)
        return controller.get().also { assertEquals(kind, it.getViewModel().mode) }
    }

    private fun selectFile(name: String): File {
        val file = File(app.filesDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val item = MediaItem2(mediaId = name, path = file.path, size = 3, source = Record(recordId = 1, artist = file.path))
        SelectionManager.getInstance().updateSelection(listOf(item), false)
        return file
    }

    private fun assertStopsOnHiddenColour(view: View) {
        val e = assertThrows(StringIndexOutOfBoundsException::class.java) { view.performClick() }
        assertEquals("parseColor", e.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
    }

    @Test
    fun imagePageEnablesItsActionsForTheSelectionAndItsDeleteStopsOnAHiddenColour() {
        val tile = Tile(2)
        SessionHolder.getInstance().values[""] = tile
        val activity = open(2, CyleLorFragment::class.java)
        assertSame(tile, activity.getViewModel().tile)
        assertEquals(View.VISIBLE, activity.binding.navigateView.visibility)
        val page = activity.curFragment as ImgCleanFragment

        // the page watches the selection, but the grid's stop comes while the host starts, so the page is
        // not started and its watcher not active
        assertTrue(SelectionManager.getInstance().selectionData.hasObservers())
        assertFalse(page.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED))
        val image = selectFile("IMG_1.jpg")
        // delete (to the recycle bin) asks first: the dialog's text stops on a hidden colour
        assertStopsOnHiddenColour(page.binding.actionButton)
        // the other button cleans the selection at once, as the video page's cancel does
        page.binding.backButton.performClick()
        val end = System.currentTimeMillis() + 5_000
        while (image.exists() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertFalse(image.exists())
        Thread.sleep(2_500)
    }

    @Test
    fun videoPageSortsThroughItsTabDropdownAndDeletesTheSelectionWithoutAsking() {
        val activity = open(3, CyleLorFragment::class.java)
        val page = activity.curFragment as VideoCleanFragment
        val tabs = page.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertTrue(tabs.getTabAt(1)!!.customView is TabDropdownView)

        // a tab's dropdown (a tap on the tab opens it) lists its sort choices; the first one sorts by code 4
        (tabs.getTabAt(1)!!.customView as TabDropdownView).showPopup()
        val popup = shadowOf(app).latestPopupWindow!!
        val rows = popup.contentView as androidx.recyclerview.widget.RecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 400, 400)
        val events = ArrayList<String>()
        val sink = LoggerFactory.logger
        LoggerFactory.logger = LogSink { _, tag, message, _ -> if (tag == "event") events += message }
        rows.getChildAt(0).performClick()
        LoggerFactory.logger = sink
        assertEquals(4, page.viewModel.numbers.value)
        // the choice is reported through ApiRequests (an analytics event; its two parameter names are one hidden name)
        assertEquals(listOf("${ApiFactory.FileEntry} {=}"), events)
        assertFalse(popup.isShowing)

        SelectionManager.getInstance().clearSelection()
        assertEquals(0.5f, page.binding.cleanButton.alpha)
        val video = selectFile("VID_1.mp4")
        assertEquals(1f, page.binding.cleanButton.alpha)
        assertStopsOnHiddenColour(page.binding.cleanButton)
        // cancel deletes the selection at once: its first step works on the IO dispatcher, then waits 2 s
        // there before the next steps (the main looper is not run again here: each layout pass would retry
        // the pager's page transaction that the grid's stop left behind)
        page.binding.cancelButton.performClick()
        val end = System.currentTimeMillis() + 5_000
        while (video.exists() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertFalse(video.exists())
        Thread.sleep(2_500)
    }

    @Test
    fun documentPageOffersItsFileTypesAndItsShareAndDeleteStopOnHiddenValues() {
        val activity = open(4, DocumentSortFragment::class.java)
        assertEquals(View.GONE, activity.binding.navigateView.visibility)
        val page = activity.curFragment as DocumentsTabsFragment
        assertEquals(3, page.binding.tabLayout.tabCount)

        (page.binding.tabLayout.getTabAt(2)!!.customView as TabDropdownView).showPopup()
        val rows = shadowOf(app).latestPopupWindow!!.contentView as androidx.recyclerview.widget.RecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 400, 1000)
        assertEquals(6, rows.adapter!!.itemCount)
        rows.getChildAt(3).performClick()
        assertEquals(128, page.viewModel.numbers.value)

        selectFile("notes.pdf")
        // share hands the file on through a FileProvider whose authority is hidden
        val share = assertThrows(IllegalArgumentException::class.java) { page.binding.shareButton.performClick() }
        assertTrue(share.stackTrace.any { it.className == "androidx.core.content.FileProvider" })
        assertStopsOnHiddenColour(page.binding.deleteButton)
    }
}
