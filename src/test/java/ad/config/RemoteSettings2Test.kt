/*
 * Parses string-valued settings from JSON with the annotation-based field naming, then checks how
 * each numeric getter treats a low, a non-numeric, a plain and an empty value.
 */
package ad.config

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteSettings2Test {
    @Test
    fun numericSettingsAreParsedOnceWithTheirDefaultsAndFloors() {
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
        val settings = gson.fromJson(
            """{"settingX":"0","settingW":"many","settingS":"30","settingT":"","ttlSetting":"90"}""",
            RemoteSettings2::class.java
        )
        assertEquals(1, settings.settingXAsInt) // at least 1
        assertEquals(50, settings.settingWAsInt) // not a number: the default
        assertEquals(30L, settings.settingSAsLong)
        assertEquals(90L, settings.settingTAsLong) // empty: the "e" setting stands in
    }
}
