/*
 * Builds the popup entry for a wifi-disconnect popup type: createProvider decodes its text fields
 * into an ItemRecord with a coloured label, getIconRes names the popup resource, accepts matches
 * any input, and findFragment wraps the caller's callback in a ScenePreFragment.
 */
package app.cache.clean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.model3.AdEventHandler
import app.cache.dao2.ItemRecord
import app.cache.store.PopupTypes
import app.handler.registry.ActionProvider
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import ui.scenes.prepare.ScenePreFragment

class WifiDisconnectPrompt : ActionProvider() {

    override fun createProvider(): ItemRecord {
        val spanString1 = StringCipher.decode(
            byteArrayOf(), 150,
        )
        val navUrl1 = StringCipher.decode(
            byteArrayOf(), 151,
        )
        val srcId1 = StringCipher.decode(
            byteArrayOf(), 144,
        )
        val source1 = StringCipher.decode(
            byteArrayOf(), 221,
        )


        val s1 = ByteStringDecoder.decode(byteArrayOf(), 179)
        val s2 = StringCipher.decode(byteArrayOf(), 147)
        // The two parts are joined so the colour can cover only s2. For example, if s1 has 4 chars
        // and s2 has 3, the span runs from index 4 up to 7.
        val text1 = s1 + s2
        val spannableStr1 = SpannableString(text1)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour. INCLUSIVE_EXCLUSIVE colours text later inserted at the span start, but not at
        // its end.
        spannableStr1.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    ByteStringDecoder.decode(byteArrayOf(), 12)
                )
            ),  // 指定内色
            s1.length,
            s1.length + s2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val itemRecord1 = ItemRecord(
            2,
            spanString1,
            navUrl1,
            "",
            srcId1,
            source1,
            spannableStr1,
            "",
            "",
        )
        // The id is set after construction, so every record this provider builds carries 26.
        itemRecord1.id = 26

        return itemRecord1
    }

    override fun getIconRes() = PopupTypes.news_tp_pop_wifi_disconnect

    override fun accepts(`object`: Any?): Boolean {
        // Matches every argument, null included.
        return true
    }

    override fun findFragment(callback: AdEventHandler<Fragment, Boolean>): Fragment {
        return ScenePreFragment.newInstance(object : AdEventHandler<Fragment, Boolean> {
            override fun handle(fragment: Fragment, aBoolean: Boolean) {
                // The boolean received is dropped; the fragment is passed on unchanged, always
                // with false.
                callback.handle(fragment, false)
            }
        })
    }
}
