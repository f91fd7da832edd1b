/*
 * Reads a position, a background type and a parcelable list from the launching intent, bumps a
 * counter and a flag in KvStore, and then makes the window draw edge to edge with a light status
 * bar. It then resolves a fragment through ARouter, passes the same three values on to it, and
 * adds it over android.R.id.content with a fade. initView forwards the fields that initData fills,
 * so initData has to run first.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.tracking.EventDispatcher
import app.image.gallery.KvStore
import com.studio.camera.lib.common.base.CameraBaseActivity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.util.misc.MiscUtils
import app.strings.StringDecoder as StringCipher

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : CameraBaseActivity() {
    /**
     * These defaults hold only until initData overwrites them from the intent extras.
     */
    var position = 0
    var backgroundType = 0
    var items: List<Any> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        // The activity must be started with extras: the !! throws NullPointerException when there
        // are none, and the same happens below if the list entry is missing.
        intent.extras!!.apply {
            position=getInt(ObfuscatedStringDecoder.decode(byteArrayOf(), 148))
            backgroundType= getInt(StringCipher.decode(byteArrayOf(), 82))
            items = getParcelableArrayList<Parcelable>(StringCipher.decode(byteArrayOf(), 125))!!
            // Increments the stored counter and sets the stored flag
            KvStore.getInstance().mmkv.encode(
                StringCipher.decode(byteArrayOf(), 221),
                KvStore.getInstance().mmkv.decodeInt(ObfuscatedStringDecoder.decode(byteArrayOf(), 190), 0)+1
            )
            KvStore.getInstance().mmkv.encode(StringCipher.decode(byteArrayOf(), 90),true)
        }
    }

    override fun initView() {
        this.window.apply {
            MiscUtils.setSystemUiFlags(
                byteArrayOf(),
                51,
                MiscUtils.applyStatusBarColor(
                    byteArrayOf(),
                    146,
                    this,
                    0
                ),
                1280
            )
            // Cutout mode exists only from API 28, so older devices skip it; SHORT_EDGES lets
            // content extend into the cutout area along the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            // Assignment replaces the whole flag set rather than adding to it, so any flags set
            // earlier on decorView are dropped; the result is dark status bar icons over content
            // laid out behind the status bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        EventDispatcher.dispatch(ObfuscatedStringDecoder.decode(byteArrayOf(), 132))
        // navigation() can give null or a non-Fragment object; the safe cast turns both into null,
        // and then nothing is added.
        val fragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 136))
            .withInt(ObfuscatedStringDecoder.decode(byteArrayOf(), 247), position)
            .withInt(StringCipher.decode(byteArrayOf(), 192),backgroundType)
            .withParcelableArrayList(ObfuscatedStringDecoder.decode(byteArrayOf(), 12),items as ArrayList<Parcelable>)
            .navigation() as? Fragment
        fragment?.apply {
            // The fragment goes on top of the activity's content view, tagged with its class's
            // simple name so it can be looked up by tag later.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(
                    android.R.id.content,
                    this,
                    this.javaClass.simpleName
                )
                .commit()
        }
    }
}
