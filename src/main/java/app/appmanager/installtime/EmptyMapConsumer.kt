package app.appmanager.installtime

object EmptyMapConsumer : StringCipher.callback.Callback2<Any> {
    override fun onResult(obj: Any?) {
        val packages = obj as Map<*, *>
    }
}
