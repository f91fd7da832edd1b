package app.cleanup.album

import android.view.View
import app.strings.StringDecoder as ByteStringDecoder
import app.router.core.api.launcher.NavigationService

internal class CancelClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        NavigationService.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 168))
            .navigation()
        fragment.requireActivity().finish()
    }
}
