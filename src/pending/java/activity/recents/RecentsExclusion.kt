/*
 * Controls whether this app's own tasks appear in the recents screen. excludeFromRecents works out
 * a flag from the loaded remote settings, or from the channel before they load. Only when that
 * flag is false does it call applyExcludeFromRecents, which sets it on each of the app's tasks.
 */
package activity.recents

import android.app.ActivityManager
import app.analytics.tracking.AppProxy
import app.api.signed.ApiSession
import app.api.signed.ConfigSnapshot
import ad.config.RemoteSettings
import app.base.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder

/** 为当前应用的所有最近任务设置是否从最近任务列表中排除 */
fun applyExcludeFromRecents(activity: BaseActivity, excludeFromRecents: Boolean, async: Boolean = true) {
    if (async) {
        GlobalScope.launch {
            (activity.getSystemService(StringCipher.decode(byteArrayOf(), 32)) as? ActivityManager)?.appTasks.orEmpty().forEach {
                it.setExcludeFromRecents(excludeFromRecents)
            }
        }
    } else {
        (activity.getSystemService(StringDecoder.decode(byteArrayOf(), 64))
                as? ActivityManager)?.appTasks.orEmpty().forEach {
            it.setExcludeFromRecents(excludeFromRecents)
        }
    }
}

/** 按已加载的配置（未加载时按渠道）决定是否取消从最近任务中排除 */
fun excludeFromRecents(activity: BaseActivity) {
    // True means no call is made; only a negative setting or a matching channel clears it.
    var exclude = true

    if (AppProxy.isInitialized()) {
        val snapshot: ConfigSnapshot? = ApiSession.current()
        if (snapshot != null && snapshot.isLoaded()) {
            val settings: RemoteSettings? = snapshot.remoteSettings()
            // A loaded snapshot with no settings counts as false, so the tasks are shown again.
            exclude = settings?.hideFromRecents() ?: false
        } else if (AppProxy.channel.equals(StringDecoder.decode(byteArrayOf(), 47), true)) {
            exclude = false
        }
    }
    if (!exclude) applyExcludeFromRecents(activity, false)
}
