package app.popup.ad.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder as StringCipher
import app.base.lib.ui.view.viewmodel.BaseViewModel
import app.model3.TaggedValue
import app.popup.scene.PopupSceneArgs
import app.handler.registry.ActionProvider
import app.keepalive.core.LogChannels
import app.store2.EventReporter
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.strings.StringDecoder

class PopupScenesViewModel : BaseViewModel() {
    val items = MutableLiveData<List<Any>>()
    val count = MutableLiveData<Int>()
    val pendingResult = MutableLiveData<TaggedValue<Boolean>>()
    val finished = AtomicBoolean(false)

    lateinit var popupData: PopupSceneArgs

    lateinit var scene: ActionProvider

    val params: Map<String, String>
        get() = popupData.buildParams()

    val hasMessage: Boolean
        get() {
            return !popupData.adName1.isNullOrEmpty()
        }

    val hasTitle: Boolean
        get() {
            return !popupData.adName2.isNullOrEmpty()
        }

    fun buildParams(s: String): Map<String, String> {
        return popupData.buildParams().toMutableMap().apply {
            put(
                StringDecoder.decode(byteArrayOf(), 228),
                s
            )
        }
    }

    suspend fun awaitPopupResult(timeoutMillis: Long): Boolean {
        val logger = LogChannels.newTertiaryLogger()
        // each byte is xor-chained with the one before it
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (103 xor bytes[0].toInt()).toByte()
        logger.log(
            label + ' ' + String(bytes, Charsets.UTF_8) + timeoutMillis
        )
        return withTimeoutOrNull(timeoutMillis) {
            while (pendingResult.value == null) {
                delay(100L)
            }
            true
        } ?: false
    }

    fun showPopup(activity: FragmentActivity, s: String): Boolean {
        val showPopup = AdLoader.getInstance().hasEntry(s)
        val flowKey = popupData.flowKey
        val scene: String = if (showPopup) {
            StringDecoder.decode(
                byteArrayOf(),
                248
            )
        } else {
            StringCipher.decode(
                byteArrayOf(),
                74
            )
        }
        val adItem = ConfigBuilder.getInstance().find(s)
        val adType = adItem?.type ?: StringDecoder.decode(
            byteArrayOf(),
            225
        )
        val state =
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                StringDecoder.decode(
                    byteArrayOf(),
                    0
                )
            } else {
                StringCipher.decode(
                    byteArrayOf(),
                    174
                )
            }
        EventReporter.report(
            flowKey,
            scene,
            s,
            adType,
            state
        )
        return showPopup
    }

    // How long the pre page waits for its button before it answers by itself (no such setting is in the first commit)
    fun timeoutConfig(): Duration = Duration.ofSeconds(5)

    fun dismiss(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    companion object {
        val label: String

        init {
            // each byte is xor-chained with the one before it
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (103 xor bytes[0].toInt()).toByte()
            label = String(bytes, Charsets.UTF_8)
        }
    }
}
