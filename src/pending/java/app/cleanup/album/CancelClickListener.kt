package app.cleanup.album

import android.view.View
import app.strings.StringDecoder as ByteStringDecoder
import o0OOo0o.o0o00o.o0O0O0O0.o0O0O0O0.oooOO00.o0O0O0O0

internal class CancelClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        o0O0O0O0.oooOO00().o0O0O0O0(ByteStringDecoder.decode(byteArrayOf(), 168))
            .navigation()
        fragment.requireActivity().finish()
    }
}
