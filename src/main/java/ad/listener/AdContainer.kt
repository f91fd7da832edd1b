/*
 * Puts an ad view into the parent group of a ContainerHost held by soft reference, and derives an
 * Activity or Context from that host. Once the reference is unset or cleared, addADView throws and
 * both accessors return null.
 */
package ad.listener

import ad.core.AdHost
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import app.nav.host.ContainerHost
import app.strings.ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import java.lang.ref.SoftReference

class AdContainer : AdHost {
    @JvmField
    var viewRef: SoftReference<ContainerHost>? = null

    val viewRef0: ContainerHost?
        get() = viewRef?.get()

    override fun addADView(view: View?, s: String) {
        if (view == null) {
            throw Exception(StringCipher.decode(byteArrayOf(), 178) + s + "]")
        }
        val group: ViewGroup? = viewRef0?.parent
        if (group == null) {
            throw Exception(ByteStringDecoder.decode(byteArrayOf(), 82) + s + "]")
        }
        // Clearing first leaves the new view as the group's only child.
        group.removeAllViews()
        group.addView(view)
    }

    /**
     * Prefers the host's activity; otherwise takes the parent's context and unwraps at most one
     * ContextWrapper level. For example, a wrapper around an Activity yields that Activity, while
     * a wrapper around another wrapper yields null.
     */
    override val activity: Activity?
        get() = viewRef0?.activity ?: viewRef0?.parent?.getContext()?.
            let { baseContext ->
            if (baseContext is Activity) {
                baseContext
            } else if (baseContext is ContextWrapper) {
                val b: Context? = baseContext.getBaseContext()
                if (b is Activity) b else null
            } else null
        }

    /**
     * Unlike activity, this does no unwrapping, so any Context may be returned.
     */
    val context: Context?
        get() = viewRef0?.activity ?: viewRef0?.parent?.getContext()

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 161)
        }
    }
}
