package app.magic.fragment.tab

import android.content.Intent
import android.view.View
import app.core.di.holder.AppComponentHolder
import support.broadcast.LocalBroadcaster
import app.strings.StringDecoder

/**
 * EdgeFilter: 接收 View 的回调，通过本地广播发出一条意图。
 */
object EdgeFilter : (View) -> Unit {
    override fun invoke(p0: View) {
        LocalBroadcaster.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 135)))
    }
}
