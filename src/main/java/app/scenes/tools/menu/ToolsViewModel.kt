/*
 * Loads a tool list from the repository once, when the view model is constructed, and publishes it
 * through the tools LiveData. Before publishing, each item's retryCount is filled from the
 * repository's icon lookup for its type. The two tracking methods ask the jumper chosen by
 * SettingsJumperProvider to open autostart or security settings, then log the returned result
 * appended to a decoded label.
 */
package app.scenes.tools.menu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.scenes.refresh.SettingsJumperProvider
import app.tools.items.api.ToolDataSource
import app.tools.items.model.ToolList
import app.ui.binding.BaseViewModel
import app.util.LogUtils
import app.util.launchInScope
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher

/**
 * ViewModel for the tools list screen.
 */
class ToolsViewModel(
    val repository: ToolDataSource
) : BaseViewModel() {

    val tools = MutableLiveData<ToolList>()

    init {
        // Until this coroutine assigns a value, tools holds null, so observers get nothing before
        // the full list is ready.
        launchInScope { tools.value = loadToolsData() }
    }

    fun trackAppState(context: Context) {
        val isAvailable = SettingsJumperProvider.getInstance().pickJumper().openAutoStartSettings(context)
        LogUtils.logKeyValue(
            ByteStringDecoder.decode(byteArrayOf(), 73),
            StringCipher.decode(byteArrayOf(), 163) + isAvailable
        )
    }

    fun trackAppOpen(context: Context) {
        val canTrack = SettingsJumperProvider.getInstance().pickJumper().openSecuritySettings(context)
        LogUtils.logKeyValue(
            ByteStringDecoder.decode(byteArrayOf(), 175),
            StringCipher.decode(byteArrayOf(), 59) + canTrack
        )
    }

    suspend fun loadToolsData(): ToolList {
        val items = repository.loadItems()
        for (item in items) {
            // Items are changed in place, so the list wrapped by ToolList carries the looked-up
            // values.
            item.retryCount = repository.getIconRes(item.type)
        }
        return ToolList(items)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 3)
        }
    }
}
