/*
 * Adds one integer extra, value 2, to a routing Postcard under a key decoded at runtime.
 */
package scenes.model

import com.alibaba.android.arouter.facade.Postcard

object RouteExtrasBuilder : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 165), 2)
    }
}
