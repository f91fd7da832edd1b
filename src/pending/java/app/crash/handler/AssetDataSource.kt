/*
 * Supplies a stream data source whose bytes come from a packaged asset, opened through the
 * inherited context's AssetManager.
 */
package app.crash.handler

import java.io.IOException
import java.io.InputStream
import app.common.util.concurrent.lazy.holder.CoroutineUtils
import app.strings.StringDecoder
import app.data.source.base.StreamDataSource
import app.strings.StringDecoder as CipherStringDecoder

internal class AssetDataSource : StreamDataSource() {
    companion object {
        /**
         * initialize() is called before the instance is handed out, so callers receive an
         * already-initialized source.
         */
        private val instance: AssetDataSource by CoroutineUtils.instanceHolder {
            val assetDataSource = AssetDataSource()
            assetDataSource.initialize()
            assetDataSource
        }

        init {
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(CipherStringDecoder.decode(byteArrayOf(), 52))
    }

    override fun sourceName(): String {
        return CipherStringDecoder.decode(byteArrayOf(), 14)
    }
}
