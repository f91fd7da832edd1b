/*
 * A view model that holds a live list of picture items and can write a drawable resource to a file
 * as a PNG, skipping any file that already exists.
 */
package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MutableLiveData
import app.common.core.base.ui.mvvm.viewmodel.BaseViewModel
import app.base.core.lib.log.util.AppLog
import app.context2.AppContext.getAppContext
import com.photo.editor.model.adapter.PictureItem
import app.strings.StringDecoder as StringCodec

class BitmapSaver : BaseViewModel()
{

    val itemsLiveData = MutableLiveData<List<PictureItem>>()

    // Writes the drawable resource to the file as a PNG unless the file already exists.
    public fun saveBitmap(file:File, aInt: Int) {
        // Returning early leaves an existing file untouched and makes repeated calls cheap.
        if (file.exists()) return
        AppLog.d(StringCodec.decode(byteArrayOf(), 119) + file.path)

        var bmpDrawable = getAppContext().resources.getDrawable(aInt)
        // The cast throws ClassCastException if the resource is not a bitmap drawable, such as a
        // vector or shape drawable.
        val bitmap = (bmpDrawable as BitmapDrawable).bitmap
        var fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
    }
}
