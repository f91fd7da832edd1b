/*
 * Declares the observer and view callback contracts for a paging screen, where the view callbacks
 * extend the observer's success and error results, plus one shared AppConfig whose SDK type is set
 * once when the companion initializes.
 */
package app.cache.store

import ad.config.AppConfig
import app.strings.StringDecoder as StringCodec

/**
 * View and observer callbacks with shared settings.
 */
interface PagerContracts {

    interface Observer {
        fun onSuccess(data: Any)
        fun onError(error: Any)
    }

    interface ViewCallbacks : Observer {
        fun onLoadStart()
        fun showTitle(title: String)
        fun onLoadFinish()
        fun onRetry()
        fun showError(message: String)
        fun onClear()
    }

    companion object {
        val settings: AppConfig = AppConfig().also { it.setSdkType(StringCodec.decode(byteArrayOf(), 65)) }
    }
}
