/*
 * Decides for each ConfigRequest whether its cached JSON is recent enough to use or a new config
 * must be fetched. A recent record is parsed into an ActionReport and published in ConfigCache.
 * Otherwise a signed map of app, session, time, channel, device and ROM values is sent to the API
 * service, with results going to EventLogger and failures to ErrorLogger.
 */
package app.config.cache

import android.provider.Settings
import app.analytics.tracking.AppProxy
import app.api.signed.ActionReport
import app.api.signed.ApiSession
import app.api.signed.RequestSigner
import app.base.lib.core.di.holder.AppComponentHolder
import app.base.lib.core.storage.cache.ConfigRequest
import app.strings.StringDecoder
import app.device.rom.util.RomChecker
import app.log.filter.LoggerFactory
import common.util.json.JsonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object ConfigLoader : (ConfigRequest) -> Unit {
  /**
   * A record counts as recent when its cacheKey is non-empty and its timestamp is within
   * 18,000,000 ms (5 × 60 × 60 × 1000) of now in either direction because of Math.abs; one stamped
   * 4 hours ago is reused, one stamped 6 hours ago triggers a fetch.
   */
  override fun invoke(request: ConfigRequest) {
    // A cached record is used for five hours
    if (request.cacheKey.isNotEmpty() && Math.abs(System.currentTimeMillis() - request.timestamp) < 5 * 60 * 60 * 1000) {
      // Read from cache
      val config = JsonUtils.fromJson(request.cachedJson, ActionReport::class.java)
      // Uses the same monitor as the @Synchronized getConfig, so this write and those reads do not
      // interleave.
      synchronized(ConfigCache) {
        ConfigCache.cacheHolder.value = config
      }
    } else {
      // Request for a new config
      val service = ApiSession.apiServiceHolder.value
      // The map includes the current time as a string, so the signed input differs on each call.
      val signature =
        RequestSigner.signParams(
          mapOf(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 53) to AppProxy.appId,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 117) to AppProxy.sessionId,
            StringDecoder.decode(byteArrayOf(), 248) to StringDecoder.decode(byteArrayOf(), 122),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 196) to System.currentTimeMillis().toString(),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 101) to AppProxy.channel,
            StringDecoder.decode(byteArrayOf(), 104) to AppProxy.deviceModel,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 59) to RomChecker.getRomInfo().romVersion,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 248) to Settings.Secure.getString(AppComponentHolder.baseAppComponent.context.contentResolver, StringDecoder.decode(byteArrayOf(), 104))
          )
        )
      LoggerFactory.debug(StringDecoder.decode(byteArrayOf(), 137), oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 88) + signature)
      // ResponseMapper throws on non-200 codes, which routes them to ErrorLogger; results are
      // observed on the main thread, where EventLogger sets the LiveData value.
      service.getActive(signature)
          .map(ResponseMapper)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onError = ErrorLogger, onNext = EventLogger)
    }
  }
}
