package app.base.core

import app.strings.StringDecoder

abstract class BaseGate : Gate {
    companion object {
        init {
            // Decoder call made at class initialization; its result is not used.
            StringDecoder.decode(byteArrayOf(), 0x20)
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun setEnabled(value: Boolean) {
    }

    override fun resolvePriority(flag: Boolean): Int {
        return 1
    }
}
