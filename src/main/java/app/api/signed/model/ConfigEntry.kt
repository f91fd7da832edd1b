/*
 * A mutable holder whose seven parts all start null and are set one by one, so readers must check
 * each field; it does nothing itself.
 */
package app.api.signed.model

import app.console.config.model.ConfigGroup
import app.console.config.model.EntryList
import app.console.config.model.StatusInfo
import app.console.config.model.SwitchConfig
import app.console.config.model.TypeGroup
import com.tz.gg.appproxy.config.bean.WinMsg

/** The structured part of the online app config, as the developer console lists it. */
class ConfigEntry {
    var cookie: String? = null
    var group: ConfigGroup? = null
    var switchConfig: SwitchConfig? = null
    var typeGroup: TypeGroup? = null
    var entryList: EntryList? = null
    var statusInfo: StatusInfo? = null
    var winMsgs: List<WinMsg>? = null
}
