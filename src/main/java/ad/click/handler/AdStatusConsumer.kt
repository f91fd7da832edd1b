/*
 * Logs every AdStatus passed to accept and emits one event through EventDispatcher only for
 * ordinal 3; a null status is still logged but emits nothing.
 */
package ad.click.handler

import app.analytics.tracking.EventDispatcher
import app.mine.menu.log.MenuLog
import app.model3.ResultCallback
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback<AdStatus?> {

    override fun accept(status: AdStatus?) {
        // String concatenation appends the status to the message, so a null status prints as null.
        MenuLog.log(StringDecoder.decodeString(byteArrayOf(), 239), StringDecoder.decodeString(byteArrayOf(), 201) + status)
        // reacts only to the fourth AdStatus constant
        if (status != null && status.ordinal == 3) {
            EventDispatcher.emit(StringDecoder.decodeString(byteArrayOf(), 67))
        }
    }
}
