/*
 * RxJava Consumer that, for each ConfigRequest, stores true under an encoded key in the settings
 * store's MMKV instance. It then logs an encoded message with name appended. The request's
 * contents are never read.
 */
package app.settings.precision

import io.reactivex.rxjava3.functions.Consumer
import app.core.data.model.ConfigRequest
import app.settings.store.SettingsStore
import app.strings.StringDecoder as ByteStringDecoder

class AwardRecorder<T>(
    val settings: PrecisionSettings,
    val name: String
) : Consumer<ConfigRequest<T>> {
    override fun accept(r: ConfigRequest<T>) {
        SettingsStore.getInstance()
            .mmkv
            .encode(ByteStringDecoder.decode(byteArrayOf(), 49), true)
        settings.getLogger().log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 143) + name)
    }
}
