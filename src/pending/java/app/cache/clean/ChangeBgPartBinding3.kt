/*
 * Supplies a popup action whose definition is built in createProvider; isEnabled rewrites the
 * cached provider's hint with a colored backoff value when the periodic ad module is registered,
 * then reports the action enabled.
 */
package app.cache.clean

import android.graphics.Color
import app.ads.periodic.PeriodicAdTask
import app.cache.dao2.EntryGroup
import app.cache.dao2.PopupDefinition
import app.cache.store.PopupTypes
import app.config.strings.ConfigStrings
import app.handler.registry.ActionProvider
import app.report.ModuleManager
import app.strings.StringDecoder as ByteStringDecoder
import app.util.misc.MiscUtils
import app.strings.StringDecoder

class ChangeBgPartBinding3 : ActionProvider() {
    override val iconRes: Int = PopupTypes.img_pop_phone_screen
    override suspend fun isEnabled(target: Any?): Boolean {
        // Only a PeriodicAdTask result updates the hint; any other result, or none, leaves the
        // previous hint unchanged.
        val periodicAdTask = ModuleManager.getInstance().findModule(ConfigStrings.SHARED.hintText)
        if (periodicAdTask is PeriodicAdTask) {
            // Shows one less than backoffStep, so a backoffStep of 3 displays 2.
            val backoffText = (periodicAdTask.backoffStep - 1).toString() + ByteStringDecoder.decode(byteArrayOf(), 240)
            val serviceState = StringDecoder.decode(byteArrayOf(), 243) + backoffText
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, which
            // would propagate out of isEnabled.
            val colorShowStatus: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 244))
            // highlights the backoff text inside the status line
            cachedProvider.hint = MiscUtils.setColor(serviceState, backoffText, colorShowStatus)
        }
        // Returned whether or not the module was found.
        return true
    }

    /**
     * Builds a new definition on each call, with index set to 25 after construction.
     */
    override fun createProvider(): PopupDefinition = PopupDefinition(
        stringId = 9, adPolicyName = StringDecoder.decode(byteArrayOf(), 111), targetActivity = "",
        permissionGroup = "", deviceBrand = ByteStringDecoder.decode(byteArrayOf(), 135),
        processingPackage = ByteStringDecoder.decode(byteArrayOf(), 128),
        factoryFunction = StringDecoder.decode(byteArrayOf(), 10),
        metaDataReferences = "", function = "", healthArea = false
    ).apply { index = 25 }

    /**
     * This action offers no option group.
     */
    override fun getOptions(): EntryGroup? = null
}
