package dialog.listeners

import app.strings.decode.StringDecoder

@Suppress("SpellCheckingInspection")
class Defaults {
	companion object {

		@JvmField
		val DEFAULT: Defaults? = null

		init {
			// The decoded value is not used.
			StringDecoder.decode(byteArrayOf(), 83)
		}

	}
}
