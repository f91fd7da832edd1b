// kotlinx.coroutines.sync.Mutex under the obfuscated name the online-config store imports it from:
// lock (o0O0O0O0) and unlock (oooOO00), each with its owner.
package oO00o0O.o0O0O0O0.o0000OO0

import kotlinx.coroutines.sync.Mutex

class oooOO00(private val mutex: Mutex) {
    suspend fun o0O0O0O0(owner: Any?) = mutex.lock(owner)

    fun oooOO00(owner: Any?) = mutex.unlock(owner)
}
