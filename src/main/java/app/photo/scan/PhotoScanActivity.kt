/*
 * Opens a full-screen camera scan screen for a photo path passed in the launching intent. initView
 * sets the window flags, then starts a background compression job for that path if one was given.
 * It then shows a ScanFragment carrying the same path and the current camera type, without waiting
 * for the compression to finish.
 */
package app.photo.scan

import android.os.Build
import app.base.ui.CameraBaseActivity
import app.camera.CameraConfig
import app.camera.CompressFaceAction
import com.dranevex.feature.ui.progress.CloseActivityHandler
import app.camera.scan.ScanFragment
import app.common.coroutines.CoroutineUtils
import app.common.invoke.InvokeHelper
import app.strings.StringDecoder
import app.concurrent.DispatcherHolder
import app.concurrent.IoDispatcherHolder
import app.core.text.StringTable
import app.image.gallery.LogHelper
import app.ui.fragment.showFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/photo/scan")
class PhotoScanActivity : CameraBaseActivity() {
    @JvmField
    var photoPath: String? = ""

    override fun initView() {
        val window = window
        val view = InvokeHelper.applyStatusBarColor(byteArrayOf(), 146, window, 0)
        InvokeHelper.applyViewFlags(byteArrayOf(), 51, view, 256 or 1024)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = 1
            window.attributes = lp
        }
        // This assignment replaces the decor view's whole system UI visibility value at once,
        // rather than adding flags to it.
        this.window.decorView.systemUiVisibility = 9216
        photoPath = intent.getStringExtra(StringTable.decode(byteArrayOf(), 89))
        LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 176) + photoPath)
        // When the extra is missing, no compression is started, but the fragment below is still
        // shown, with a null path.
        photoPath?.let { path ->
            LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 177) + path)
            CoroutineUtils.launch(
                scope = IoDispatcherHolder.scope,
                context = DispatcherHolder.dispatcher,
                action = { CompressFaceAction(
                    appContext = applicationContext,
                    sourcePath = path,
                        rotation = CameraConfig.currentIndex,
                        mirror = CameraConfig.currentOrdinal
                ).run() }
            )
        }
        // The type is read once, so the bundle key and the stored type string always match.
        val type = CameraConfig.type.value
        val args = InvokeHelper.createBundleWithKey(byteArrayOf(), 132, type)
        args.putString(StringTable.decode(byteArrayOf(), 77), photoPath)
        args.putString(StringTable.decode(byteArrayOf(), 232), type)
        val fragment = ScanFragment().apply { arguments = args }
        fragment.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 22))
            .showFragment(handler = CloseActivityHandler(this))
    }
}
