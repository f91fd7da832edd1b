/*
 * A lazily made singleton with one untyped callback field; setCallback simply overwrites it, and
 * passing null clears it.
 */
package app.news.state

/** Holds the callback told of the news channel page's state; the channel page clears it when it goes. */
class NewsStateHolder {
    var stateCallback: Any? = null

    fun setCallback(callback: Any?) {
        stateCallback = callback
    }

    companion object {
        private val shared by lazy { NewsStateHolder() }

        @JvmStatic
        fun getInstance(): NewsStateHolder = shared
    }
}
