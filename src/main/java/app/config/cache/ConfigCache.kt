/*
 * Holds the current ActionReport config in a LiveData that starts at a default instance, and
 * starts refreshes whose results go to ConfigLoader. cacheHolder and liveConfig are the same
 * object, so writes made by ConfigLoader and EventLogger while locked on ConfigCache reach
 * observers of liveConfig.
 */
package app.config.cache

import androidx.lifecycle.MutableLiveData
import app.api.signed.ActionReport
import app.base.lib.core.storage.cache.ConfigRequest
import app.base.lib.core.storage.cache.ConfigRequestFactory
import app.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

object ConfigCache {

  /**
   * Default config
   */
  @JvmField
  val DEFAULT_CONFIG = ActionReport()

  /**
   * Underlying holder of config
   */
  @JvmField
  val cacheHolder: MutableLiveData<ActionReport> = MutableLiveData(
      DEFAULT_CONFIG
  )

  /**
   * Same holder, exposed for observers
   */
  @JvmField
  val liveConfig: MutableLiveData<ActionReport> = cacheHolder

  init {
    StringDecoder.decode(byteArrayOf(), 94)
    StringDecoder.decode(byteArrayOf(), 229)
  }

  /**
   * Config
   */
  @Synchronized
  fun getConfig(): ActionReport = cacheHolder.value ?: DEFAULT_CONFIG

  /**
   * Refresh config from cache or server
   */
  fun refreshConfig() {
    // Sends a request with an empty ConfigRequest body, subscribed on the main thread; each
    // ConfigRequest it emits goes to ConfigLoader, which either reuses the cached JSON or fetches
    // a new config.
    ConfigRequestFactory.newRequest()
        .path(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 89))
        .body(ConfigRequest(""))
        .build()
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = ConfigLoader)
  }
}
