/*
 * Both methods only log at info level under the tag Reporter; report adds the map's text, e.g.
 * open {src=a}.
 */
package core.biz.common.report

import android.util.Log

/** Stand-in for the report backend, which can't be had here: reports go to the log. */
object Reporter {
    @JvmStatic
    fun report(name: String, params: Map<String, String>) {
        Log.i("Reporter", "$name $params")
    }

    @JvmStatic
    fun reportEvent(name: String) {
        Log.i("Reporter", name)
    }
}
