package app.gallery.viewmodel

import android.graphics.Bitmap
import app.common.util.android.kit.data.Resource
import app.gallery.core.base.ui.BaseViewModel
import app.camera.face.info.FaceSnapshot
import oOo00O00.o0O00o00.o0Oo0O0O_2

class FolderViewModel: BaseViewModel() {
    @JvmField
    val snapshot = o0Oo0O0O_2<Resource<FaceSnapshot?>>()
    /** The compressed photo as the compress step sets it: [snapshot]. */
    val folders get() = snapshot
    @JvmField
    val name = o0Oo0O0O_2<String>()
    @JvmField
    var path = o0Oo0O0O_2<String>()
    @JvmField
    var firstImagePath = o0Oo0O0O_2<String>()
    @JvmField
    var countText = o0Oo0O0O_2<String>()
    @JvmField
    var cover = o0Oo0O0O_2<Bitmap>()
    /** The saved picture, as the share dialog shows it. */
    val postResult = o0Oo0O0O_2<Bitmap>()
}
