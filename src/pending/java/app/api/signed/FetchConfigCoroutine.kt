/*
 * Requests the app config for a package name, runs the response through a chain of stream
 * operators and subscribes, keeping the subscription in ConfigManager.fetchDisposable. Errors go
 * to ErrorHandler and items to ConfigSyncHandler.
 */
package app.api.signed

import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.kotlin.subscribeBy

suspend fun fetchConfigCoroutine(packageName: Ref.ObjectRef<String>) {
    val clientPackage = packageName.element
    // Starts as null and is handed to both ResponseMapper and ConfigSyncHandler, so the two share
    // it.
    val ref = Ref.ObjectRef<Any?>()
    ref.element = null
    val apiService = ConfigManager.apiServiceLazy.value as ApiService
    val observable = apiService.getAppConfig(clientPackage)
        .o0OOo0o(AdTemplateMediaVBinding)
        .oOoOO000(ResponseMapper(ref))
        .o0OOOooO(
            ConfigNextAction,
            oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.oooOO00.o0O0O0O0.oOooo0o,
            oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.oooOO00.o0O0O0O0.OO00,
            oO000o0o.o0O0O0O0.o0O0O0O0.o0OOOooO.oooOO00.o0O0O0O0.OO00
        )
        .O00O0OO0(oO000o0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.OO00.oooOO00.o0O0O0O0())
        .oOooo0o(ConfigTransform)
    ConfigManager.fetchDisposable = observable.subscribeBy(ErrorHandler, onNext = ConfigSyncHandler(ref))
}
