/*
 * Turns numbered byte arrays into Strings on request. Each textPart function builds its own array
 * and passes it with a key to xorDecode, which rewrites the array in place. The function then
 * reads the result as UTF-8. Because decoding changes the array it is given, every call starts
 * from a freshly built array, so calling a part twice gives the same text.
 */
package app.strings

import kotlin.text.Charsets

object StringTable {
	@JvmStatic
	fun textPart01(): String {
		// A new array on each call matters: xorDecode overwrites it, so a reused array would be
		// decoded a second time and come out wrong.
		val tokenBytes = byteArrayOf(9, 86, 35, 77, 33, 78, 45, 70, 25, 127, 30, 119, 27)
		// The return value is ignored because the array passed in is the one that gets changed.
		xorDecode(tokenBytes, 75)
		// Any byte sequence that is not valid UTF-8 is replaced with the replacement character
		// rather than raising an error.
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart02(): String {
		val tokenBytes = byteArrayOf(73, 39, 67, 49, 94, 55, 83, 125, 20, 122, 14, 107, 5, 113, 95, 62, 93, 41, 64, 47, 65, 111, 44, 96, 47, 124, 57, 102, 53, 108, 63, 107, 46, 99, 60, 120, 49, 112, 60, 115, 52, 103)
		xorDecode(tokenBytes, 40)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart03(): String {
		val tokenBytes = byteArrayOf(-67, -43, -80, -45, -72, -47, -65, -40, -8, -99, -89)
		// Keys above 127, such as 222 here, still work because xorDecode keeps only their low
		// eight bits through toByte.
		xorDecode(tokenBytes, 222)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart04(): String {
		val tokenBytes = byteArrayOf(60, 80, 63, 92, 55, 117, 12, 94, 109)
		xorDecode(tokenBytes, 94)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart05(): String {
		val tokenBytes = byteArrayOf(100, 11, 102, 3, 35, 80, 36, 93, 49, 84, 116, 29, 110, 78, 43, 70, 54, 66, 59)
		xorDecode(tokenBytes, 12)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	/**
	 * Undoes a chained XOR in place. Walking from the last index down to 1, each byte is XORed
	 * with its left neighbour while that neighbour is still in its stored form; only then is the
	 * first byte XORed with the key's low eight bits. Example with bytes [1, 3, 6] and key 5:
	 * index 2 gives 6 xor 3 = 5, index 1 gives 3 xor 1 = 2, then index 0 gives 1 xor 5 = 4, so the
	 * array becomes [4, 2, 5].
	 */
	@JvmStatic
	fun xorDecode(
		tokenBytes: ByteArray,
		key: Int,
	): ByteArray {
		// The backward direction is required, since a forward pass would XOR each byte with a
		// neighbour that had already changed. A one-byte array skips the loop and only gets the
		// key.
		var i = tokenBytes.size - 1
		while (i >= 1) {
			tokenBytes[i] = (tokenBytes[i].toInt() xor tokenBytes[i - 1].toInt()).toByte()
			i--
		}
		// Needs at least one byte: for an empty array the loop is skipped and this index throws
		// ArrayIndexOutOfBoundsException.
		tokenBytes[0] = (tokenBytes[0].toInt() xor key.toByte().toInt()).toByte()
		// Returns the same array instance it received, not a copy.
		return tokenBytes
	}

	@JvmStatic
	fun textPart06(): String {
		val tokenBytes = byteArrayOf(-85, -59, -95, -45, -68, -43, -79, -97, -10, -104, -20, -119, -25, -109, -67, -36, -65, -53, -94, -51, -93, -115, -34, -99, -49, -118, -49, -127, -34, -111, -33)
		xorDecode(tokenBytes, 202)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart07(): String {
		val tokenBytes = byteArrayOf(-37, -83, -63, -72, -51, -93)
		xorDecode(tokenBytes, 186)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart08(): String {
		val tokenBytes = byteArrayOf(-47, -92, -64, -32, -119, -6, -38, -75, -37)
		xorDecode(tokenBytes, 176)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart09(): String {
		val tokenBytes = byteArrayOf(-65, -51, -76, -25, -113, -32, -105, -62, -84, -64, -81, -52, -89, -26, -126, -94, -57, -75, -57, -88, -38, -10, -42, -91, -47, -88, -60, -95)
		xorDecode(tokenBytes, 203)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart10(): String {
		val tokenBytes = byteArrayOf(11, 101, 9, 102, 5, 110)
		xorDecode(tokenBytes, 126)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart11(): String {
		val tokenBytes = byteArrayOf(123, 23, 120, 27, 112, 50, 75, 25, 43)
		xorDecode(tokenBytes, 25)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart12(): String {
		val tokenBytes = byteArrayOf(-28, -117, -26, -125, -71, -54, -94, -51, -70, -128, -29, -116, -7, -105, -29)
		xorDecode(tokenBytes, 140)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart13(): String {
		val tokenBytes = byteArrayOf(-104, -12, -101, -8, -109, -47, -88, -6)
		xorDecode(tokenBytes, 250)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart14(): String {
		val tokenBytes = byteArrayOf(5, 90, 42, 69, 53, 64, 48, 111, 28, 104, 9, 123, 15)
		xorDecode(tokenBytes, 71)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart15(): String {
		val tokenBytes = byteArrayOf(-65, -32, -112, -1, -113, -6, -118, -43, -96, -45, -74, -23, -118, -26, -113, -20, -121)
		xorDecode(tokenBytes, 253)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart16(): String {
		val tokenBytes = byteArrayOf(68, 42, 78, 60, 83, 58, 94, 112, 25, 119, 3, 102, 8, 124, 82, 51, 80, 36, 77, 34, 76, 98, 49, 114, 32, 101, 32, 110, 49, 126, 56, 126)
		xorDecode(tokenBytes, 37)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart17(): String {
		val tokenBytes = byteArrayOf(34, 77, 46, 69, 127, 12, 100, 11, 124, 70, 37, 74, 63, 81, 37)
		xorDecode(tokenBytes, 78)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart18(): String {
		val tokenBytes = byteArrayOf(9, 103, 11, 100, 7, 108, 86, 37, 77, 34, 85, 111, 12)
		xorDecode(tokenBytes, 124)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart19(): String {
		val tokenBytes = byteArrayOf(40, 119, 7, 104, 24, 109, 29, 66, 49, 69, 36, 86, 34, 71, 35)
		xorDecode(tokenBytes, 106)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart20(): String {
		val tokenBytes = byteArrayOf(-119, -42, -70, -43, -74, -35, -126, -15, -110, -32, -123, -32, -114, -47, -73, -42, -65, -45)
		xorDecode(tokenBytes, 203)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart21(): String {
		val tokenBytes = byteArrayOf(-45, 89, -7, 17, -84, 17, -12, 80, -31, 9, -67, 24, -9, 75, -57, 47, -128, 55, -48, 120, -11, 16, -128, 14, -21, 109, -32, 8, -89, 50)
		xorDecode(tokenBytes, 54)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart22(): String {
		val tokenBytes = byteArrayOf(-32, -106, -6, -119, -20, -113)
		xorDecode(tokenBytes, 129)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	@JvmStatic
	fun textPart23(): String {
		val tokenBytes = byteArrayOf(122, 63, 108)
		xorDecode(tokenBytes, 59)
		return tokenBytes.toString(Charsets.UTF_8)
	}

	/** The decryptor's cipher algorithm name (AesStringDecryptor): not among the parts above; a hidden string, so "". */
	@JvmStatic
	fun algorithmName(): String = ""

	// The three event names the red-pack unlock step reports on a click are not in the table (hidden): "".
	@JvmStatic
	fun primaryEventName(): String = ""

	@JvmStatic
	fun secondaryEventName(): String = ""

	@JvmStatic
	fun tertiaryEventName(): String = ""
}
