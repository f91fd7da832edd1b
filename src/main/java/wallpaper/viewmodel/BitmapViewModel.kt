/*
 * Holds one Bitmap in LiveData for observers to watch.
 */
package wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class BitmapViewModel : BaseViewModel() {
    var bitmap = MutableLiveData<Bitmap>()
}
