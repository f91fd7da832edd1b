/*
 * Exposes a HotWidgetHolder that HotWidgetHolderFactory builds on first access.
 */
package app.widget.hot.holder

import app.strings.StringDecoder

class HotWidgetHolder {
    companion object {
        val lazyInstance = lazy(HotWidgetHolderFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 69)
        }
    }
}
