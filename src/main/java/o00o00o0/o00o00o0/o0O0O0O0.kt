// kotlin.text.Charsets under the obfuscated name the decompiled code reads UTF-8 from.
package o00o00o0.o00o00o0

object o0O0O0O0 {
    @JvmField val o0O0O0O0: java.nio.charset.Charset = Charsets.UTF_8
}
