/*
 * Holds two flags, an exit flag defaulting to true, and two required integers. toString
 * interleaves decoded separators with the field values in declaration order.
 */
package com.dn.dg.data

import androidx.annotation.Keep
import app.strings.StringDecoder as ByteDecoder
import app.strings.StringDecoder as DecoderHolder

@Keep
data class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
    val exitApp: Boolean = true,
    val checkStatus: Int,
    val danger: Int
){
    override fun toString(): String {
        // Casts the holder's decoder, and the call throws ClassCastException if that object has
        // another type.
        val decoder = DecoderHolder.decoder as ByteDecoder
        return "${decoder.decode(byteArrayOf())}$startD${decoder.decode(byteArrayOf())}$startLR${decoder.decode(byteArrayOf())}$exitApp${decoder.decode(byteArrayOf())}$checkStatus${decoder.decode(byteArrayOf())}$danger${decoder.decode(byteArrayOf())}"
    }
}
