/*
 * Fetches the image for the fragment's current item, decodes it into a bitmap and posts the result
 * to the fragment's bitmap view model, where its observers receive it.
 */
package app.wallpaper.detail.ads

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.face.info.FaceInfo
import app.image.gallery.LogHelper
import app.net.http.HttpClientFactory
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request
import wallpaper.viewmodel.BitmapViewModel

suspend fun downloadImageCoroutine(fragment: WallpaperDetailFragment) {
    val mWallpaperDetailFragment = fragment

    // The item at the current position must be a FaceInfo, or the cast throws ClassCastException.
    val url = (mWallpaperDetailFragment.items[mWallpaperDetailFragment.position] as FaceInfo).imageUrl
    val request = Request.Builder().url(url).build()
    // execute() blocks until the response arrives, so this must run off the main thread.
    val response = HttpClientFactory.create(false, false).newCall(request).execute()
    var decodeStream: Bitmap? = null
    // use closes the response even if decoding throws.
    response.use {
        run {
            LogHelper.getLogger()
                .info(ObfuscatedStringDecoder.decode(byteArrayOf(), 224))
            decodeStream = BitmapFactory.decodeStream(it.body?.byteStream())

            LogHelper.getLogger()
                .info(StringDecoder.decode(byteArrayOf(), 246))
        }
    }
    (mWallpaperDetailFragment.mViewModel.value as BitmapViewModel).bitmap.postValue(decodeStream)
}
