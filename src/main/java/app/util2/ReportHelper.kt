/*
 * Maps an Int type to a report name and sends it as an analytics event. reportType makes a
 * parameter holder from the name, adds the name again under a decoded key, then hands holder and
 * EventDispatcher to MiscUtils.putDecodedAndClear.
 */
package app.util2

import app.analytics.tracking.EventDispatcher
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

/** 返回类型对应的上报名称 */
public fun Int.reportTypeName(): String {
    // Only 2 and 4 get their own names; every other value, including 0 and negatives, gets the
    // else name.
    return when (this) {
        2 -> ObfuscatedStringDecoder.decode(byteArrayOf(-102, 83, 72, 11), 194)
        4 -> StringDecoder.decode(byteArrayOf(-86, -127, -102, -104, -75), 213)
        else -> {StringDecoder.decode(byteArrayOf(67, -106, 69, 78, -124), 170)}
    }
}

public fun Int.reportType() {

    val typeName = reportTypeName()

    val params = MiscUtils.createEmptyHolder2(byteArrayOf(-61, 116, 4, -99, -90, 88, 88, -11, -18, 9, 39, -103, 67, 35, -105, 10, -115, 57, 69, -47, -7), 47, typeName)
    params.put(
        StringDecoder.decode(byteArrayOf(-30, -43, 116, 41, 106), 251), typeName
    )
    // Runs after the put, so the holder passed along already carries the type name.
    MiscUtils.putDecodedAndClear(byteArrayOf(
        4, 24, 14, -56, 89, 28, -122, 116, 31, 65, -8, -86, 75, -40, 19,
       85, 40, 113, 81, 17, -64, 74, -113, -103, -50, 64
    ), 103, EventDispatcher, params)
}
