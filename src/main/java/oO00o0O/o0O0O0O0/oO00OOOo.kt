// kotlinx.coroutines.Dispatchers under the obfuscated name the junk-engine files import it from.
package oO00o0O.o0O0O0O0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object oO00OOOo {
    /** The background dispatcher the file scans run on. */
    @JvmField val OO00: CoroutineDispatcher = Dispatchers.IO
}
