/*
 * Runs each subclass's init() only after AdCardsBinding's listeners report true; create() just
 * registers that listener and returns true immediately.
 */
package app.startup4

import android.content.Context
import base.app.AdCardsBinding
import androidx.startup.Initializer

abstract class StartupTask : Initializer<Boolean> {
    abstract fun init()
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
    override fun create(context: Context): Boolean {
        AdCardsBinding.getInstance().run {
            // 收到 true 时才执行 init()
            initListeners.add {
                // A false signal leaves init() uncalled.
                if(it){
                    init()
                }
            }
        }
        return true
    }
}
