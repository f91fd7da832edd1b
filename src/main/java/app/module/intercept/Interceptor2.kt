/*
 * Hooks called before and after an intent is handled, each returning an Int code.
 */
package app.module.intercept

import android.content.Context
import android.content.Intent

interface Interceptor2 {
    fun onPreHandle(context: Context, intent: Intent?): Int
    fun onPostHandle(context: Context, intent: Intent?): Int
}
