/*
 * An unchecked exception whose localized message is a decoded prefix followed by the mutable
 * detail message.
 */
package com.mc.cpyr.guide.config

import app.strings.StringDecoder as ByteStringDecoder

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L
    override fun getLocalizedMessage(): String
        = ByteStringDecoder.decrypt(byteArrayOf(), 67) + mDetailMessage
}
