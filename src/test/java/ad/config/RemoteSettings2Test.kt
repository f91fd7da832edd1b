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

    @Test
    fun anEndpointsNumberFollowsItsNewL1Value() {
        val endpoint = RemoteSettings2.Endpoint()
        endpoint.setSettingL1("3")
        assertEquals(3, endpoint.settingL1AsInt())
        val copy = endpoint.copy()
        endpoint.setSettingL1("5")
        copy.setSettingL1("7")
        assertEquals(5, endpoint.settingL1AsInt())
        assertEquals(7, copy.settingL1AsInt())
    }
}
