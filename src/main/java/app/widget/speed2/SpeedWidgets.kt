/*
 * Builds the speed widget's RemoteViews: a text label from TrafficMeter, a progress bar scaled
 * against the largest value stored in MMKV, and two buttons that broadcast the show and stop
 * actions to SceneReceiver. Any exception while building is printed and yields null.
 */
package app.widget.speed2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.store.MmkvStore
import app.download.util.TrafficMeter
import app.receiver.SceneReceiver
import app.strings.StringDecoder
import net.ixranix.qectswifi.R

object SpeedWidgets {
    init {
        StringDecoder.decode(byteArrayOf(), 112)
    }

    /**
     * 创建操作 [Intent][PendingIntent] 实例
     *
     * @param context 上下文对象
     * @param action Action 名称
     */
    @JvmStatic
    fun createActionIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, SceneReceiver::class.java)
        // With request code 0 and FLAG_UPDATE_CURRENT, intents for the same action resolve to one
        // shared PendingIntent whose extras are updated in place.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    @JvmStatic
    fun buildWidgetViews(context: Context, long: Long): RemoteViews? {
        try {
            val remoteViews = RemoteViews(context.packageName, R.layout.cd2)
            remoteViews.setTextViewText(R.id.ut1, TrafficMeter.sizeLabel(long) + " " + TrafficMeter.formatBytes(long))
            // 以记录的最大值作为进度条的满值
            val peak = maxOf(MmkvStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 197), 0L),
                long)
            if (long >= peak) {
                MmkvStore.getInstance().mmkv.encode(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 6), peak)
            }
            // Since peak is at least long, a non-negative value maps into 0..100; for example, 500
            // against a peak of 2000 gives 25. When both are 0, the NaN result converts to 0.
            remoteViews.setProgressBar(R.id.rs1, 100, (long * 1.0f / peak * 100).toInt(), false)

            remoteViews.setOnClickPendingIntent(R.id.ru9,
                createActionIntent(context, SceneReceiver.showAction))
            remoteViews.setOnClickPendingIntent(R.id.h7t,
                createActionIntent(context, SceneReceiver.stopAction))
            return remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
