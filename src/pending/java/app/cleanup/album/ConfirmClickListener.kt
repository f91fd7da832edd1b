package app.cleanup.album

import android.view.View
import app.gallery.data.report.Collector
import o0OOo0o.o0o00o.o0O0O0O0.o0O0O0O0.oooOO00.o0O0O0O0
import app.strings.StringDecoder as StringCipher

internal class ConfirmClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        o0O0O0O0.oooOO00().o0O0O0O0(StringCipher.decode(byteArrayOf(), 149))
            .navigation()
        fragment.step = fragment.step + 1
        Collector.getInstance().collect(fragment.step)
        fragment.dismiss()
    }
}
