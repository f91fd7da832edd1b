package app.ui.image

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import o0OOo0o.oOo00O00.o0O0O0O0.oO00o0O.oOooo0o
import o0OOo0o.oOo00O00.o0O0O0O0.oO00o0O.ooO00o0O.ooOo0oOO_2

internal class ImageLoadListener(private val loadingView: WallpaperCardHolder) : oOooo0o<Drawable> {
    override fun o0O0O0O0(e: GlideException?, model: Any?, target: ooOo0oOO_2<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun oooOO00(resource: Drawable?, model: Any?, target: ooOo0oOO_2<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        loadingView.loadingText.visibility = View.GONE

        return false
    }
}
