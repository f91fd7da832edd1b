/*
 * Builds the RemoteViews for the memory widget: a percent label, a ring image picked from twelve
 * drawables by percent band, and a root-view click that broadcasts SceneReceiver's update action.
 * The click Intent is cached in a shared field and wrapped with request code 0 and
 * FLAG_UPDATE_CURRENT, so every widget and every call resolve to the same PendingIntent. Any
 * exception while building is printed, and the caller gets null instead of views.
 */
package app.widget.speed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.receiver.SceneReceiver
import app.widget.CoolingResources
import app.widget.IdRes
import app.widget.LayoutIds
import app.strings.StringDecoder as ByteStringDecoder

object SpeedWidgetViewBuilder {
    // Created on first use and reused for every widget click.
    @JvmField
    var clickIntent: Intent? = null

    init {
        // Decoded once when the class loads; the result is not used.
        ByteStringDecoder.decode(byteArrayOf(), 147)
    }

    @Suppress("unused")
    @JvmStatic
    fun buildViews(context: Context, percent: Long): RemoteViews? {
        try {
            val remoteViews = RemoteViews(context.packageName, LayoutIds.scenes_widget_speed)
            remoteViews.setTextViewText(
                IdRes.percent,
                "$percent${ByteStringDecoder.decode(byteArrayOf(), 104)}"
            )
            // One ring image per ten-percent step; anything outside 0..100 falls back to the first.
            val resId = when (percent) {
                // For example, 45 falls in 40..49 and gets scenes_cir_6, 100 gets scenes_cir_12,
                // and both 0 and 150 get scenes_cir_1.
                0L -> CoolingResources.scenes_cir_1
                in 1 .. 9 -> CoolingResources.scenes_cir_2
                in 10 .. 19 -> CoolingResources.scenes_cir_3
                in 20 .. 29 -> CoolingResources.scenes_cir_4
                in 30 .. 39 -> CoolingResources.scenes_cir_5
                in 40 .. 49 -> CoolingResources.scenes_cir_6
                in 50 .. 59 -> CoolingResources.scenes_cir_7
                in 60 .. 69 -> CoolingResources.scenes_cir_8
                in 70 .. 79 -> CoolingResources.scenes_cir_9
                in 80 .. 89 -> CoolingResources.scenes_cir_10
                in 90 .. 99 -> CoolingResources.scenes_cir_11
                100L -> CoolingResources.scenes_cir_12
                else -> CoolingResources.scenes_cir_1
            }
            remoteViews.setImageViewResource(IdRes.percent_icon, resId)
            val viewId: Int = IdRes.rootView
            if (clickIntent == null) {
                // The explicit class makes the broadcast go only to SceneReceiver, not to any
                // receiver that matches the action.
                clickIntent = Intent(SceneReceiver.updateAction)
                    .setClass(context, SceneReceiver::class.java)
            }
            // With the same Intent and request code, the system returns the existing PendingIntent
            // and FLAG_UPDATE_CURRENT refreshes its extras instead of creating a second one.
            val broadcast: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                clickIntent!!,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(viewId, broadcast)
            return remoteViews
        } catch (e: Exception) {
            // Returning null leaves it to the caller to handle a missing view tree.
            e.printStackTrace()
            return null

        }

    }
}
