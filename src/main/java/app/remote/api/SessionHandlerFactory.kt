/*
 * Supplies a new SessionHandler as the initializer for the shared lazy instance.
 */
package app.remote.api

object SessionHandlerFactory : () -> SessionHandler {
    override fun invoke(): SessionHandler {
        return SessionHandler()
    }
}
