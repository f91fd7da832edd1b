/*
 * Handles each fetched ActionReport: serializes it with the app's Gson into the preference store,
 * posts it through a new config request, then publishes it in ConfigCache under the lock
 * ConfigLoader also uses.
 */
package app.config.cache

import app.api.signed.ActionReport
import app.base.lib.core.di.holder.AppComponentHolder
import app.base.lib.core.storage.cache.ConfigRequestFactory
import app.base.lib.core.storage.cache.PreferenceStore
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object EventLogger : (ActionReport) -> Unit {
  override fun invoke(cfg: ActionReport) {
    // Store the config within the preference
    val key = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 1)
    val obj: Any = cfg
    val text = if (obj is CharSequence) obj.toString() else AppComponentHolder.baseAppComponent.gson.toJson(obj)
    PreferenceStore.put(key, text)
    ConfigRequestFactory.newRequest()
        .post(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 153), cfg)
        .subscribeBy(onSuccess = ConfigRequestChecker)
    // Update Live Config
    synchronized(ConfigCache) {
      // Runs on the main thread because ConfigLoader observes there, which
      // MutableLiveData.setValue requires.
      ConfigCache.cacheHolder.value = cfg
    }
  }
}
