/*
 * Singleton click handler that ignores the clicked view, stores a decoded string in CacheStore and
 * then navigates to an ARouter route.
 */
package app.gallery.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ByteStringDecoder
import com.gallery.cache.CacheStore

object ViewNavigationLambda : (View) -> Unit {
    override fun invoke(view: View) {
        val path = ByteStringDecoder.decode(byteArrayOf(), 6)
        // The value is saved before navigation begins.
        CacheStore.save(path)

        ARouter.getInstance()
                .build(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 82))
                .navigation()
    }


}
