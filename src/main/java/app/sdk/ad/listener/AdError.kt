/*
 * Carries the message that explains why an ad failed to show.
 */
package app.sdk.ad.listener

/** Why an ad could not be shown. */
class AdError(private val message: String) {
    fun errorMessage(): String = message
}
