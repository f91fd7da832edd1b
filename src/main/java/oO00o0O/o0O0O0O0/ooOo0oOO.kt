// kotlinx.coroutines.rx3's await() of a Single under the obfuscated name the code imports it by.
package oO00o0O.o0O0O0O0

import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await

suspend fun <T : Any> SingleSource<T>.ooOo0oOO(): T = await()
