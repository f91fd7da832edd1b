/*
 * Base activity whose navigateBack leaves the page through the normal back handling.
 */
package com.core.ui.base.page.common

import androidx.appcompat.app.AppCompatActivity

/** Base of the pipe module's activities: [navigateBack] leaves the page as back does. */
open class BaseActivity : AppCompatActivity() {
    /**
     * Going through the dispatcher lets registered back callbacks act before the activity
     * finishes.
     */
    open fun navigateBack() = onBackPressedDispatcher.onBackPressed()
}
