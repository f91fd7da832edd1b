/*
 * Supplies a new ServerTimeFetcher as the initializer for the shared lazy instance.
 */
package app.remote.api

object ServerTimeFetcherFactory : () -> ServerTimeFetcher {
    override fun invoke(): ServerTimeFetcher {
        return ServerTimeFetcher()
    }
}
