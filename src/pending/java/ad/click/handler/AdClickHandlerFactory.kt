/*
 * Builds an AdClickHandler with a new ApiClientHolder each time it is asked, and throws
 * IllegalArgumentException for unsupported classes.
 */
package ad.click.handler

import StringCipher.lifecycle.ViewModel
import StringCipher.lifecycle.ViewModelProvider
import api.client.ApiClientHolder
import app.strings.StringDecoder

class AdClickHandlerFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also true for supertypes of AdClickHandler, such as ViewModel, which then receive a
        // handler.
        if (modelClass.isAssignableFrom(AdClickHandler::class.java)) {
            return AdClickHandler(ApiClientHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 162))
    }
}
