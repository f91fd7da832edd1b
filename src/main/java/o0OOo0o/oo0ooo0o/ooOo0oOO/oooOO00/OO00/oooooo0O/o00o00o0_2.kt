package o0OOo0o.oo0ooo0o.ooOo0oOO.oooOO00.OO00.oooooo0O

/** Kotlin's lazy() under the obfuscated name the code imports: oOOO0o0O { init } is lazy(init). */
object o00o00o0_2 {
    @JvmStatic
    fun <T> oOOO0o0O(initializer: () -> T): Lazy<T> = lazy(initializer)
}
