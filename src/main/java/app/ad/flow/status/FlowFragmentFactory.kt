package app.ad.flow.status

import androidx.fragment.app.Fragment
import app.analytics.tracking.EventDispatcher
import ad.config.RemoteSettings2
import app.flow.route.FragmentFactory
import app.flow.route.FlowRequest
import app.config.strings.ActivityRouter
import app.module.action.Action
import app.strings.StringTable
import app.base.common.util.view.layout.AsyncBridge
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Undoes the chained XOR on [bytes] from index [last] down to 1,
 * then unmasks the first byte with [key] and reads the result as UTF-8.
 */
internal fun decodeChainedXor(bytes: ByteArray, last: Int, key: Int): String {
    for (i in last downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

class FlowFragmentFactory(val flowSource: FlowRequest) : FragmentFactory {

    companion object {
        init {
            // Decoded at class load; the result is not kept.
            val bytes = byteArrayOf()
            decodeChainedXor(bytes, bytes.size - 1, 135)
        }
    }

    object StatusLogConsumer : ResultCallback<Any?> {
        override fun accept(t: Any?) {
            when ((t as AdStatus?)?.ordinal) {
                3 -> EventDispatcher.logEvent(decodeChainedXor(byteArrayOf(), 14, 198))
                4 -> EventDispatcher.logEvent(decodeChainedXor(byteArrayOf(), 15, 199))
                else -> {}
            }
        }
    }

    override fun createFragment(layout: RemoteSettings2.Endpoint, handler: Action): Fragment {
        val label = decodeChainedXor(byteArrayOf(), 9, 175)
        val token = flowSource.toFlowPath()
        return UnlockRedPackPlusFragment.newInstance(decodeChainedXor(byteArrayOf(), 8, 174), label, {
            when ((it as AdStatus?)?.ordinal) {
                3 -> EventDispatcher.dispatchEvent(decodeChainedXor(byteArrayOf(), 11, 134), token.param)
                4 -> {
                    EventDispatcher.dispatchEvent(StringTable.primaryEventName(), token.param)
                    EventDispatcher.dispatchEvent(StringTable.secondaryEventName(), token.param)
                    EventDispatcher.dispatchEvent(StringTable.tertiaryEventName(), token.param)
                }
                6 -> EventDispatcher.dispatchEvent(decodeChainedXor(byteArrayOf(), 18, 25), token.param)
                else -> {}
            }
        }, StatusLogConsumer)
    }

    override fun bindFlow(target: ActivityRouter) {
        target.windowFlags = 17
        target.setLayout(
            AsyncBridge.layoutValue(),
            AsyncBridge.layoutValue(),
            AsyncBridge.layoutValue(),
            AsyncBridge.layoutValue()
        )
        target.clearTask = true
    }
}
