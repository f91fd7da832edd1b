package ad.click.handler

import app.strings.StringDecoder as TextDecoder
import StringCipher.broadcast.content.BroadcastHub
import StringCipher.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import app.analytics.tracking.EventDispatcher
import app.api.signed.ApiSession
import api.client.ApiClientHolder
import app.menu.model.Message2
import app.model3.ResultCallback
import app.core.sdk.helper.navigateWithString
import app.core.ui.binding.base.BaseViewModel
import app.ui.feedback.ToastUtil
import app.router.launcher.facade.service.NavigationService
import app.strings.StringDecoder
import app.util.track.params.EventParams
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play

class AdClickHandler(val apiClientHolder: ApiClientHolder) : BaseViewModel() {

    val listLiveData = MutableLiveData<List<Any>>()
    val indexLiveData = MutableLiveData<Int>()
    val adStatusCallback: ResultCallback<AdStatus?> = AdStatusConsumer
    var pendingItems: List<Message2>? = null

    fun handleAction(context: Context, index: Int, item2: Message2) {
        if ((item2.count != 0 || item2.value.length > 0)) {
            item2.count = defaultValue
            item2.value = ""
            pendingItems?.let { apiClientHolder.saveMyMessage(it) }
            indexLiveData.setValue(index)
        }
        when (item2.type) {
            1 -> {
                EventDispatcher.emit(StringDecoder.decodeString(byteArrayOf(), 88))
                if (ApiSession.getCurrent().getSnapshot()?.getSettings()?.isGglValid() == true) {
                    BroadcastHub.getInstance(context).sendBroadcast(Intent(StringDecoder.decodeString(byteArrayOf(), 134)))
                } else {
                    ToastUtil.showOnMainThread(StringDecoder.decodeString(byteArrayOf(), 160))
                }
            }

            2 -> {
                EventDispatcher.emit(StringDecoder.decodeString(byteArrayOf(), 173))
                if (ApiSession.getCurrent().getSnapshot()?.getSettings()?.isPhoneValid() == true) {
                    (NavigationService.getInstance()
                        .getService(StringDecoder.decodeString(byteArrayOf(), 125))
                        .navigation() as? H5Play)
                        ?.play(context)
                } else {
                    ToastUtil.showOnMainThread(TextDecoder.decode(byteArrayOf(), 176))
                }
            }

            3 -> {
                EventDispatcher.emit(StringDecoder.decodeString(byteArrayOf(), 202))
                if (ApiSession.getCurrent().getSnapshot()?.getSettings()?.isCcyValid() == true) {
                    BroadcastHub.getInstance(context).sendBroadcast(Intent(StringDecoder.decodeString(byteArrayOf(), 225)))
                } else {
                    ToastUtil.showOnMainThread(TextDecoder.decode(byteArrayOf(), 182))
                }
            }

            5 -> {
                val value = TextDecoder.decode(byteArrayOf(), 78)
                val map = EventParams.create(byteArrayOf(), 225, value)
                map.put(StringDecoder.decodeString(byteArrayOf(), 126), value)
                EventParams.track(byteArrayOf(), 11, EventDispatcher, map)
                navigateWithString(
                    context,
                    TextDecoder.decode(byteArrayOf(), 168),
                    TextDecoder.decode(byteArrayOf(), 135)
                )
            }

            4 -> {
                val value = TextDecoder.decode(byteArrayOf(), 123)
                val map = EventParams.create(byteArrayOf(), 225, value)
                map.put(TextDecoder.decode(byteArrayOf(), 113), value)
                EventParams.report(byteArrayOf(), 54, EventDispatcher, map)
                navigateWithString(
                    context,
                    TextDecoder.decode(byteArrayOf(), 246),
                    TextDecoder.decode(byteArrayOf(), 134)
                )
            }

            0 -> {
                EventDispatcher.emit(TextDecoder.decode(byteArrayOf(), 51))
                if (ApiSession.getCurrent().getSnapshot()?.getSettings()?.isLottery() == true) {
                    BroadcastHub.getInstance(context).sendBroadcast(Intent(StringDecoder.decodeString(byteArrayOf(), 77)))
                } else {
                    ToastUtil.showOnMainThread(TextDecoder.decode(byteArrayOf(), 117))
                }
            }
        }
    }


    companion object {
        const val defaultValue = 0

        init {
            // decoded once when the class loads; the result is not kept
            TextDecoder.decode(byteArrayOf(), 98)
        }
    }
}
