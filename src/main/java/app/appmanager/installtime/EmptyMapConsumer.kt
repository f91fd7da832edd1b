package app.appmanager.installtime

object EmptyMapConsumer : StringCipher.callback.Callback2<Any> {
    override fun consume(obj: Any?) {
        val packages = obj as Map<*, *>
    }
}
