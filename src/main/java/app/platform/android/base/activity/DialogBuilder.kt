/*
 * A plain holder class; its nested BaseActivity adds nothing to AppCompatActivity.
 */
package app.platform.android.base.activity

import androidx.appcompat.app.AppCompatActivity

/** Holder of the platform's base page (written from FinishActivityListener, which finishes it). */
class DialogBuilder {
    abstract class BaseActivity : AppCompatActivity()
}
