/*
 * Resolves the downloader service through ARouter by navigating to a decoded route, returning the
 * result only if it implements IDownloader and null otherwise.
 */
package app.module.router

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader

import app.strings.StringDecoder as StringCipher

internal object DownloaderLookup : () -> IDownloader? {
    override fun invoke(): IDownloader? {
        val service = ARouter.getInstance()
        val navigation = service.build(StringCipher.decode(byteArrayOf(), 42)).navigation()
        return navigation as? IDownloader
    }
}
