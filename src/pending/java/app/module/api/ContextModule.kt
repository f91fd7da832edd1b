/*
 * Passes the context, a decoded string and an optional name to LookupCallable.
 */
package app.module.api

import android.content.Context
import app.strings.StringDecoder as ByteStringDecoder

class ContextModule(context: Context, name: String = "") :
    LookupCallable(context, ByteStringDecoder.decode(byteArrayOf(), 172), name)
