/*
 * Hands each observed list, which may be null, to the owner's adapter through setNewData.
 */
package app.background.observers

import androidx.lifecycle.Observer

class AdapterListConsumer<T>(
    val owner: CameraAdStyleBinding
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val list = t as List<*>?
        owner.adapter.setNewData(list)
    }
}
