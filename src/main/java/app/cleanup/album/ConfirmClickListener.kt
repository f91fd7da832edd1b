/*
 * On a confirm click in AlbumGuideDialog, opens a decoded ARouter route, advances and reports the
 * step, then dismisses the dialog.
 */
package app.cleanup.album

import android.view.View
import app.gallery.data.report.Collector
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as StringCipher

internal class ConfirmClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 149))
            .navigation()
        // Collector receives the increased value: step 2 is reported as 3.
        fragment.step = fragment.step + 1
        Collector.getInstance().collect(fragment.step)
        fragment.dismiss()
    }
}
