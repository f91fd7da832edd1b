/*
 * Intercepts a navigation in two hooks that return 0 or 1. The pre hook opens MainActivity, and
 * the post hook reports whether the main page is resumed.
 */
package app.ui.main

import android.content.Context
import android.content.Intent
import app.module.intercept.Interceptor2
import app.storage.mmkv.MmkvStore
import app.nav.screen.PageFragmentController
import app.strings.StringDecoder
import app.main.MainActivity
import java.util.Date

class VignetteFilter : Interceptor2 {
    
    override fun onPreHandle(context: Context, original: Intent?): Int {
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            // The data URI is copied only when the incoming intent and its data are non-null;
            // otherwise a bare MainActivity intent is started.
            original?.data?.let { data = it }
        })
        return 0
    }

    override fun onPostHandle(context: Context, modified: Intent?): Int {
        if (PageFragmentController.getInstance().isLoading()) {
            return 1
        }
        val mainPage = PageFragmentController.getInstance().isResumed()
        // The current time in milliseconds is stored before the resumed check, so it is written
        // for both results. It is skipped only when the early loading return is taken.
        MmkvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 223), Date().time)
        return if (mainPage) 0 else 1
    }
    
}
