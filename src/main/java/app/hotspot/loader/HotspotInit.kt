package app.hotspot.loader

import app.strings.StringDecoder as StringCipher
import app.ui.binding.BaseViewModel

class HotspotInit : BaseViewModel() {
    companion object {
        init {
            // Runs on class load; the decoded value is discarded.
            StringCipher.decode(byteArrayOf(), 239)
        }
    }
}
