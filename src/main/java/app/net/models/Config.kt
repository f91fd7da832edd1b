/*
 * Config is a mutable data model holding a type, flags, two strings and an optional Tile, with
 * hand-written equality, hashing and string form. equals and hashCode read the same five fields,
 * so equal instances always hash alike.
 */
package app.net.models

import app.model3.Tile
import app.strings.builder.BuilderFinisher
import app.strings.decode.StringDecoder
import app.strings.StringDecoder as TextDecoder

data class Config(
		@JvmField var type: Int = 0,
		@JvmField var flags: Int = 0,
		@JvmField var text: String = "",
		@JvmField var tag: String = "",
		@JvmField var extra: Tile? = null
) {

	fun getType(): Int {
		return type
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Config) return false
		val that = other as Config?
		if (that!!.type != type) return false
		if (that.flags != flags) return false
		if (that.text != text) return false
		if (that.tag != tag) return false
		return that.extra == extra
	}

	override fun hashCode(): Int {
		// The hash starts at 0 and folds in each field with the multiplier 31, and a null extra
		// adds 0.
		var result = 0
		result = 31 * result + type
		result = 31 * result + flags
		result = 31 * result + text.hashCode()
		result = 31 * result + tag.hashCode()
		result = 31 * result + if (extra != null) extra!!.hashCode() else 0
		return result
	}

	override fun toString(): String {
		// Each field value sits between decoded text pieces, and the finished builder goes to
		// BuilderFinisher to produce the returned string.
		val builder = java.lang.StringBuilder().append(TextDecoder.decode(byteArrayOf(), 188)).append(type).append(TextDecoder.decode(byteArrayOf(), 38)).append(flags).append(StringDecoder.decode(byteArrayOf(), 59)).append(text).append(TextDecoder.decode(byteArrayOf(), 144)).append(tag).append(StringDecoder.decode(byteArrayOf(), 222)).append(extra)
		return BuilderFinisher.completeString(byteArrayOf(69), 108, builder)
	}
}
