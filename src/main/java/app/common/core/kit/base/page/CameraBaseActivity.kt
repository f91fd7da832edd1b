/*
 * setContentLayout runs right after super.onCreate, so a subclass that calls super first finds its
 * views ready afterwards.
 */
package app.common.core.kit.base.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base page of the pipe module: sets its content layout as it is created. */
abstract class CameraBaseActivity : AppCompatActivity() {
    abstract fun setContentLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
    }
}
