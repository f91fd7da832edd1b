package app.widget.hot.holder

import app.common.text.StringDecoder

class HotWidgetHolder {
    companion object {
        val lazyInstance = lazy(HotWidgetHolderFactory)

        init {
            StringDecoder.decode(byteArrayOf(), 69)
        }
    }
}
