package lib.startup

/** androidx.startup's Initializer under the name the start-up tasks import. */
typealias StartupInitializer<T> = androidx.startup.Initializer<T>
