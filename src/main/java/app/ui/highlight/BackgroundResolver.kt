/*
 * Answers one fixed drawable resource id whatever context is passed; the context is never read.
 */
package app.ui.highlight

import android.content.Context
import app.cleanup.module.R

/** The WeChat/QQ clean header's background after a normal clean (JunkHeaderItem). */
object BackgroundResolver {
    fun resolve(context: Context): Int = R.drawable.cleanup_junk_normal
}
