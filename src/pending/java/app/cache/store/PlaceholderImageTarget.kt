/*
 * Loads the image at imageUrl into the clicked ImageView and passes an opaque light grey
 * ColorDrawable along the same call chain.
 */
package app.cache.store

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

class PlaceholderImageTarget(var imageUrl: String) : CleanupMenuViewBinding(null) {

    /**
     * imageUrl is a var, so the value it holds at click time is used; a view that is not an
     * ImageView fails the cast.
     */
    override fun onClick(view: View) {
        (view as ImageView?)?.apply {
            (o0OOo0o.oOo00O00.o0O0O0O0.OO00.o0o00o(this) as o0OOo0o.O00O0OO0.o0O0O0O0.o0O0O0O0.o0O0O0O0.ooO00o0O.OO00)
                .oo00oo00(imageUrl)
                .oooOO0OO(o0OOo0o.oOo00O00.o0O0O0O0.oO0OOO.oO0OOO.o0OOOooO.OO00.oooOO00(o0OOo0o.O00O0OO0.o0O0O0O0.o0O0O0O0.o0O0O0O0.ooO00o0O.oOooo0o.o0O0O0O0))
                .ooO0ooO0(ColorDrawable(0xFFF2F2F2.toInt()))
                .oO0OOoOO(this)
        }
    }
}
