/*
 * A null intent gives the same result as an intent with no action.
 */
package core.biz.common.task.intent

import android.content.Intent

object IntentParser {
    /** The action an intent asks for, or "" when it asks for none. */
    @JvmStatic
    fun extractAction(intent: Intent?): String = intent?.action ?: ""
}
