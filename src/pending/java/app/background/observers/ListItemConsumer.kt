/*
 * Takes a callback value as an image config response and has the target's view model load items
 * for the stored key.
 */
package app.background.observers

import app.network.api.ImageConfigResponse
import lib.observer.ValueCallback

class ListItemConsumer<T>(private val target: CameraAdStyleBinding, private val key: String) : ValueCallback {

    override fun accept(value: Any) {
        // Any value that is not an ImageConfigResponse makes this cast throw.
        val response = value as ImageConfigResponse
        target.getViewModel().loadItemsByType(response, key)
    }
}
