package app.gallery.viewmodel

import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.folder.popup.FolderPopupWindow
import app.model.forecast.ForecastGroup
import app.model.forecast.ForecastItem
import app.picker.folder.ui.FolderAdapter
import com.mc.cpyr.lib_camera.FaceType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeBgPickerTest {

    /** The chosen background photo is compressed into a snapshot (mirror 0 flips it) and posted to the folder view model. */
    @Test
    fun chosenPhotoIsCompressedIntoTheViewModel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "bg.jpg")
        val source = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, 0xFFFF0000.toInt()) }
        photo.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = FolderViewModel()

        // launched as the change-background screen launches it: a coroutine block
        runBlocking { CompressBgImageJob(viewModel, activity, photo.path, 0, 0).invoke(GlobalScope) }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) { if (viewModel.folders.value == null) { Thread.sleep(20); looper.idle() } }

        val snapshot = viewModel.folders.value!!.value!!
        assertEquals(30, snapshot.bitmap!!.width)
        assertEquals(FaceType.BACK_CHILDHOOD, snapshot.type)
        assertTrue(snapshot.tag!!.isNotEmpty())
        // mirrored: the red corner pixel is now on the right
        assertEquals(0xFFFF0000.toInt(), snapshot.bitmap!!.getPixel(29, 0))
        assertEquals(0, snapshot.bitmap!!.getPixel(0, 0))
    }

    /** A photo wider than 2000 pixels is scaled down to fit, keeping all of the picture. */
    @Test
    fun aWidePhotoIsScaledDownWhole() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "wide.png")
        val source = Bitmap.createBitmap(2500, 100, Bitmap.Config.ARGB_8888)
        for (y in 0 until 100) for (x in 2450 until 2500) source.setPixel(x, y, 0xFFFF0000.toInt())
        photo.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = FolderViewModel()

        runBlocking { CompressBgImageJob(viewModel, activity, photo.path, 0, -1).invoke(GlobalScope) }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) { if (viewModel.folders.value == null) { Thread.sleep(20); looper.idle() } }

        val bitmap = viewModel.folders.value!!.value!!.bitmap!!
        assertEquals(2000, bitmap.width)
        assertEquals(80, bitmap.height)
        // the red right edge is still there, scaled with the rest
        assertEquals(0xFFFF0000.toInt(), bitmap.getPixel(1990, 40))
        assertEquals(0, bitmap.getPixel(1000, 40))
    }

    /** The folder popup lists the albums; picking another one hands it to the listener, and closing tells the host. */
    @Test
    fun folderPopupPicksAnAlbumAndReportsItsDismissal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun album(name: String, n: Int) = ForecastGroup(name, List(n) { ForecastItem().apply { label = "/sdcard/DCIM/$name/$it.jpg" } })
        val albums = listOf(album("All", 3), album("Camera", 2))
        val popup = FolderPopupWindow(activity, albums)
        var picked: ForecastGroup? = null
        var dismissed = false
        popup.adapter.setListener(object : FolderAdapter.OnFolderSelectListener {
            override fun onFolderSelected(folder: ForecastGroup) { picked = folder }
        })
        popup.dismissListener = object : FolderPopupWindow.OnDismissListener {
            override fun onDismiss() { dismissed = true }
        }
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        val list: RecyclerView = popup.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(albums[1], picked)
        assertFalse(dismissed)
        popup.dismiss()
        assertTrue(dismissed)
    }
}
