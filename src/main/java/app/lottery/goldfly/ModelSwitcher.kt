/*
 * Keeps the current model and source as process-wide mutable state and turns them into analytics
 * events. Callers set model, directly or through setModel, and source, then call applyModelSource,
 * which sends a model event and, depending on the source, a second one. loadSource logs the
 * current source and passes it to a callback, and showTip forwards to ToastHelper. Neither field
 * is guarded by any locking, so each call reads whatever values were last assigned.
 */
package app.lottery.goldfly

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.log.filter.LoggerFactory
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

object ModelSwitcher {
    /**
     * Exposed to Java as a static field; the default SUSPENSE takes the else branch of every
     * source switch, so by default WEATHER sends only its model event.
     */
    @JvmField
    var source: Source = Source.SUSPENSE
    /**
     * Read again on each applyModelSource call, so a change made through setModel only affects
     * later calls.
     */
    @JvmField
    var model : Model = Model.LOTTERY

    @JvmStatic
    fun setModel(model: Model) {
        this.model = model
    }
    @JvmStatic
    fun applyModelSource() {
        // Models other than WEATHER, LOTTERY and LUCKYMONEY send nothing, and LUCKYMONEY sends no
        // model-level event at all.
        when (model) {
            Model.WEATHER -> {
                // The model event goes out before the source is examined, so one call sends at
                // most two events.
                EventDispatcher.sendEvent(
                    StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        173
                    )
                )
                // Example: WEATHER with source APPS sends the WEATHER event and then the APPS
                // event; with SUSPENSE only the first is sent.
                when (source) {
                    Source.FACEBOOK -> {
                        EventDispatcher.sendEvent(
                            StringCipher.StringDecoder.StringDecoder.decode(
                                byteArrayOf(),
                                243
                            )
                        )
                    }
                    Source.APPS -> {
                        EventDispatcher.sendEvent(
                            StringCipher.StringDecoder.StringDecoder.decode(
                                byteArrayOf(),
                                206
                            )
                        )
                    }
                    Source.HOMEPAGE -> {
                        EventDispatcher.sendEvent(
                            StringCipher.StringDecoder.StringDecoder.decode(
                                byteArrayOf(),
                                222
                            )
                        )
                    }
                    Source.FLY_EXCEPTION -> {
                        val bytes = byteArrayOf()
                        // Walks from the last byte down to index 1, so each byte is XORed with the
                        // byte before it while that byte is still unchanged; index 0 is then XORed
                        // with a fixed key.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (218 xor bytes[0].toInt()).toByte()
                        EventDispatcher.sendEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }
            Model.LOTTERY -> {
                EventDispatcher.sendEvent(
                    StringCipher.StringDecoder.StringDecoder.decode(
                        byteArrayOf(),
                        181
                    )
                )
                when (source) {
                    // Under LOTTERY, FACEBOOK and HOMEPAGE use the aliased decoder while APPS uses
                    // StringCipher's; both take a byte array and an int key.
                    Source.FACEBOOK -> {
                        EventDispatcher.sendEvent(
                            ObfuscatedStringDecoder.decode(
                                byteArrayOf(),
                                75
                            )
                        )
                    }
                    Source.APPS -> {
                        EventDispatcher.sendEvent(
                            StringCipher.StringDecoder.StringDecoder.decode(
                                byteArrayOf(),
                                222
                            )
                        )
                    }
                    Source.HOMEPAGE -> {
                        EventDispatcher.sendEvent(
                            ObfuscatedStringDecoder.decode(
                                byteArrayOf(),
                                194
                            )
                        )
                    }
                    Source.FLY_EXCEPTION -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        // Same inline scheme as the WEATHER branch, with a different key for the
                        // first byte.
                        bytes[0] = (146 xor bytes[0].toInt()).toByte()
                        EventDispatcher.sendEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {
                        // the source constant at ordinal 7
                        if (source.ordinal == 7) {
                            EventDispatcher.sendEvent(
                                ObfuscatedStringDecoder.decode(
                                    byteArrayOf(),
                                    155
                                )
                            )
                        }
                    }
                }
            }
            Model.LUCKYMONEY -> {
                // The only source this model reacts to; any other source leaves the call without
                // an event.
                if (source == Source.FLY_EXCEPTION) {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (79 xor bytes[0].toInt()).toByte()
                    EventDispatcher.sendEvent(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }

    /**
     * Logs the source's desp after a decoded prefix, under the simple class name as logger name,
     * then calls block synchronously with the same source value.
     */
    @JvmStatic
    fun loadSource(block: (s: Source) -> Unit) {
        val logger = LoggerFactory.getLogger(ModelSwitcher::class.java.simpleName)
        logger.info(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 86) + source.desp)
        block(source)
    }

    /** Shows [text] as a failure tip by [anchor] (an award that could not be had). */
    @JvmStatic
    fun showTip(text: String, anchor: android.view.View) = ToastHelper.showToast(text, anchor, false)
}
