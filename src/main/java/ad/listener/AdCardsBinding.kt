package ad.listener

import android.view.View
import android.view.ViewGroup
import app.model3.AdEventHandler
import com.vimedia.ad.nat.NativeData

/** Registers a template's clickable views with the SDK's native ad, so that a tap reaches the ad. */
class AdCardsBinding(private val data: NativeData) : AdEventHandler<ViewGroup, List<View>> {
    override fun bind(container: ViewGroup, views: List<View>) = data.o0OOOooO(container, views, null)
}
