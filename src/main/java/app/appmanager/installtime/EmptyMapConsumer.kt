/*
 * A LiveData observer that casts each value to Map, then ignores it.
 */
package app.appmanager.installtime

object EmptyMapConsumer : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val packages = obj as Map<*, *>
    }
}
