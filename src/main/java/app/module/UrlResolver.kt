/*
 * Turns a string into a Uri and passes it on only when a scheme is present; isAllowed separately
 * tests a Uri's scheme.
 */
package app.module

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/** Parses a page address and hands the parsed Uri to [callback]; web addresses are allowed. */
class UrlResolver(private val callback: Consumer<Any>) {
    /** 0 when [url] has no scheme, else 1 (after the callback has had the Uri). */
    fun parse(url: String): Int {
        val uri = Uri.parse(url)
        // A relative address such as "news/list" has no scheme, so 0 is returned and the callback
        // is never called.
        if (uri.scheme.isNullOrEmpty()) return 0
        callback.accept(uri)
        return 1
    }

    /**
     * The comparison ignores case, so "HTTPS" passes; a null scheme fails both tests.
     */
    fun isAllowed(uri: Uri): Boolean = uri.scheme.equals("http", true) || uri.scheme.equals("https", true)
}
