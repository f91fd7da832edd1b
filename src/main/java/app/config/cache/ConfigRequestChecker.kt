package app.config.cache

import app.base.lib.core.storage.cache.ConfigRequest

internal object ConfigRequestChecker : (ConfigRequest) -> Unit {
  override fun invoke(request: ConfigRequest) {
    // The posted record needs no further handling.
  }
}
