package app.module.api

import android.content.Context
import app.common.strings.ByteStringDecoder

class ContextModule(context: Context, name: String = "") :
    LookupCallable(context, ByteStringDecoder.decode(byteArrayOf(), 172), name)
