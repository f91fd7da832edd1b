/*
 * Pushes the shared hot widget state to each placed HotWidgetProvider instance through
 * AppWidgetManager. update gives each widget id a freshly filled HotWidgetRemoteViews, and
 * notifyHotListChanged asks each id to reload its hot_list data. All three query methods return
 * false below API 26, and update and notifyHotListChanged also return false when an exception is
 * caught.
 */
package app.widget.hot.updater

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.strings.StringDecoder
import app.news.appwidget.hot.view.HotWidgetRemoteViews
import app.storage.AppContextHolder
import app.widget.hot.ResourceIds
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/**
 * 功能:更新器
 */
object HotWidgetUpdater {

    val instance: HotWidgetUpdater get() = this

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The non-null assertion throws if the service is missing; update and notifyHotListChanged
        // catch that and return false.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }

    fun hasWidgets(context: Context):Boolean{
        // Below API 26 no widgets are reported, without querying the manager.
        return if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager = getAppWidgetManager(context)
            val myProvider = ComponentName(context, HotWidgetProvider::class.java)

            try {
                val appWidgetIds = appWidgetManager.getAppWidgetIds(myProvider)
                // A null id array counts as no widgets.
                return appWidgetIds?.isNotEmpty()?:false
            }catch (ex:Exception){
                ex.printStackTrace()
                false
            }


        } else {
            false
        }
    }

    /**
     * 更新AppWidget
     */
    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val context = AppContextHolder.context
                val appWidgetManager = getAppWidgetManager(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, HotWidgetProvider::class.java))
                // A null id array skips the loop and still returns true; each id gets its own
                // RemoteViews instance.
                appWidgetIds?.forEach { appWidgetId ->
                    val remoteViews = HotWidgetRemoteViews()
                    remoteViews.update()
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }

            return true

        } else {
            return false
        }
    }

    fun notifyHotListChanged(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val context = AppContextHolder.context
                val appWidgetManager = getAppWidgetManager(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, HotWidgetProvider::class.java))
                // For each id, this makes the collection view behind hot_list reload its data.
                appWidgetIds?.forEach { appWidgetId ->
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, ResourceIds.hot_list)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }

            return true

        } else {
            return false
        }
    }

    init {
        StringDecoder.decode(byteArrayOf(), 133)
    }
}
