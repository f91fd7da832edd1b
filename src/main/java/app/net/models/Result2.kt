/*
 * Result2 wraps one mutable integer result, and its equality and hashing depend only on that
 * value, so equal results give equal hash codes.
 */
package app.net.models

import app.strings.builder.BuilderFinisher
import app.strings.decode.StringDecoder
import app.strings.StringDecoder as TextDecoder

class Result2 {

	@JvmField
	var result: Int = 0

	fun setResult(result: Int) {
		this.result = result
	}

	override fun toString(): String {
		// The builder interleaves decoded text with a null value and the result, and
		// BuilderFinisher turns it into the returned string.
		val builder = java.lang.StringBuilder().append(TextDecoder.decode(byteArrayOf(), 213)).append(null as Any?).append(StringDecoder.decode(byteArrayOf(), 232)).append(result)
		return BuilderFinisher.finishString(byteArrayOf(), 74, builder)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Result2) return false
		return other.result == result
	}

	override fun hashCode(): Int {
		var result = 0
		// Int.hashCode is the value itself, so a result of 7 hashes to 7.
		result += this.result.hashCode()
		return result
	}
}
