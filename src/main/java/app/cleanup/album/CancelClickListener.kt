/*
 * Handles a cancel click in AlbumGuideDialog by opening an ARouter route whose path is decoded
 * from bytes, then finishing the host activity.
 */
package app.cleanup.album

import android.view.View
import app.strings.StringDecoder as ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter

internal class CancelClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 168))
            .navigation()
        fragment.requireActivity().finish()
    }
}
