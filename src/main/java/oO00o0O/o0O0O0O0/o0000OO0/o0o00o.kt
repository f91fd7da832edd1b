// kotlinx.coroutines.sync's Mutex(locked) factory in the static form the decompiled code calls it in
// (the trailing mask of its default arguments).
package oO00o0O.o0O0O0O0.o0000OO0

import kotlinx.coroutines.sync.Mutex

object o0o00o {
    @JvmStatic fun o0O0O0O0(locked: Boolean, mask: Int): oooOO00 = oooOO00(Mutex(locked))
}
