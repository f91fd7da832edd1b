// Kotlin's String.equals(other, ignoreCase) in the static form the decompiled code calls it in.
package o00o00o0.o00o00o0

object ooOo0oOO_2 {
    @JvmStatic fun oOooo0o(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
