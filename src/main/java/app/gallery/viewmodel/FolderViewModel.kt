package app.gallery.viewmodel

import android.graphics.Bitmap
import app.common.util.android.kit.data.Resource
import app.gallery.core.base.ui.BaseViewModel
import app.camera.face.info.FaceSnapshot
import oOo00O00.o0O00o00.AnyThreadLiveData

class FolderViewModel: BaseViewModel() {
    @JvmField
    val snapshot = AnyThreadLiveData<Resource<FaceSnapshot?>>()
    /** The compressed photo as the compress step sets it: [snapshot]. */
    val folders get() = snapshot
    @JvmField
    val name = AnyThreadLiveData<String>()
    @JvmField
    var path = AnyThreadLiveData<String>()
    @JvmField
    var firstImagePath = AnyThreadLiveData<String>()
    @JvmField
    var countText = AnyThreadLiveData<String>()
    @JvmField
    var cover = AnyThreadLiveData<Bitmap>()
    /** The saved picture, as the share dialog shows it. */
    val postResult = AnyThreadLiveData<Bitmap>()
}
