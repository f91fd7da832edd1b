/*
 * Reacts to a Boolean result by logging it and then refreshing the held TabsManager's tabs.
 */
package app.tab.ui

import app.core.main.ui.log.Logger
import com.tz.gg.kits.newtab.TabsManager
import app.strings.StringDecoder
import support.functions.Callback2

class TabSwitchCallback<T>(@JvmField val manager: TabsManager) : Callback2<Boolean> {

    override fun onResult(result: Boolean) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 37)+result)
        // Runs for true and false results alike.
        manager.refreshTabs()
    }
}
