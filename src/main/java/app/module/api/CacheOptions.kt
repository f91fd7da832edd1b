package app.module.api

import java.util.concurrent.Callable

/** Options the application delegate builds at start (BaseCleanupView.createConfig). */
class CacheOptions(@JvmField val strict: Boolean, @JvmField val labelSupplier: Callable<String>)
