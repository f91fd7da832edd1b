/*
 * Saves a HomeConfig as Gson JSON in shared preferences, reads it back, and builds UpdateInfo menu
 * entries from a numeric type. saveConfig and loadConfig each get the application from
 * baseAppComponent and a key from the byte string decoder. loadConfig parses the JSON through
 * HomeConfigTypeToken. createMenuItem stands apart and touches no stored state.
 */
package app.home.config

import app.base.di.baseAppComponent
import app.download.model.UpdateInfo
import app.prefs.PrefsHelper
import app.resource.ids.BatteryChargeContainerBinding
import app.strings.StringDecoder as ByteStringDecoder
import com.google.gson.Gson
import com.vellafen.template.entity.HomeConfig

class HomeConfigStore {

    fun saveConfig(value: HomeConfig) {
        // If serialization throws, the error is logged and an empty string is stored, which
        // loadConfig then treats as no config.
        val json: String = try {
            Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""

        val application = baseAppComponent.application()
        val key = ByteStringDecoder.decode(byteArrayOf(), 0)
        PrefsHelper.getPrefs(application).edit().apply {
            putString(key, json)
            PrefsHelper.EditorCompat.persist(this)
        }
    }

    /**
     * Argument mapping: isHot becomes pinned, show becomes iac, the resolved icon id becomes
     * retryCount and showPos becomes priority.
     */
    fun createMenuItem(type: Int, isHot: Boolean, show: Boolean, showPos: Int): UpdateInfo {
        // Some types share an icon (3 and 21, 7 and 25, 1 and 27), and unlisted values such as 5
        // or 99 fall back to ic_func_phone_speed.
        val icon = when (type) {
            1 -> BatteryChargeContainerBinding.ic_func_phone_speed
            2 -> BatteryChargeContainerBinding.ic_func_cool_down
            3 -> BatteryChargeContainerBinding.ic_func_wechat
            4 -> BatteryChargeContainerBinding.ic_func_network_speed
            6 -> BatteryChargeContainerBinding.ic_func_camera_check
            7 -> BatteryChargeContainerBinding.ic_func_qq
            8 -> BatteryChargeContainerBinding.ic_func_esidual_clean
            10 -> BatteryChargeContainerBinding.ic_func_junk_clean
            12 -> BatteryChargeContainerBinding.ic_func_network_test
            16 -> BatteryChargeContainerBinding.ic_func_caton_opt
            17 -> BatteryChargeContainerBinding.ic_func_tools
            18 -> BatteryChargeContainerBinding.ic_func_album
            19 -> BatteryChargeContainerBinding.ic_func_envelope_test
            20 -> BatteryChargeContainerBinding.ic_func_app_manager
            21 -> BatteryChargeContainerBinding.ic_func_wechat
            22 -> BatteryChargeContainerBinding.ic_func_power_save
            23 -> BatteryChargeContainerBinding.ic_func_moblie_antivirus
            24 -> BatteryChargeContainerBinding.ic_func_shortvideo
            25 -> BatteryChargeContainerBinding.ic_func_qq
            26 -> BatteryChargeContainerBinding.ic_func_signal_opt
            27 -> BatteryChargeContainerBinding.ic_func_phone_speed
            else -> BatteryChargeContainerBinding.ic_func_phone_speed
        }

        // The second constructor argument keeps its default value
        return UpdateInfo(type, pinned = isHot, iac = show, retryCount = icon, priority = showPos)
    }

    fun loadConfig(): HomeConfig? {
        val application = baseAppComponent.application()
        val key = ByteStringDecoder.decode(byteArrayOf(), 179)
        // An absent key returns the "" default, so both an unset key and a failed save end in null
        // below.
        val str = PrefsHelper.getPrefs(application).getString(key, "")!!
        if (str.isEmpty()) return null

        // The TypeToken subclass supplies the HomeConfig Type that fromJson needs.
        val type = HomeConfigTypeToken().type
        return try {
            Gson().fromJson<HomeConfig>(str, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
