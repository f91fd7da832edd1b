/*
 * Builds a console screen with a persisted checkbox and a list of three entries, each showing a
 * title and a value computed on demand. createBinding must run before getRecyclerView, since it
 * assigns the binding field that the list is read from. Each entry goes through
 * ItemBase.fetchState, which reads the current config and its entry, returns fixed text when
 * either is missing, and only otherwise calls the subclass's buildValue.
 */
package app.console.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.tracking.AppProxy
import app.api.signed.ConfigManager
import app.api.signed.ConfigSnapshot
import app.api.signed.model.ConfigEntry
import app.databinding.CheckBoxBinding
import app.services.AppServices
import app.timesync.core.ServerTimeHolder
import app.base.prefs.store.PreferenceStore
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment : AbsConsoleFragment() {

    private lateinit var binding: CheckBoxBinding

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        val idBinding = R.layout.nqdt_layout_console
        val b = DataBindingUtil.inflate<CheckBoxBinding>(inflater, idBinding, group, false)
        binding = b
        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger ToggleListener.
        b.checkBox.isChecked = PreferenceStore.instance.getBoolean(AppServices.KEY_CONSOLE_CHECKED, false)
        b.checkBox.setOnCheckedChangeListener(ToggleListener)
        return b
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val list = ArrayList<AbsConsoleFragment.ConsoleItem>(2)
        // Items appear in the order they are added: the version, the cookie value, then the server
        // time.
        addItem(list, VersionItem())
        addItem(list, SymbolItem())
        addItem(list, BindingFragment())
        return list
    }

    override fun onCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    abstract class ItemBase<F>(title: CharSequence) : AbsConsoleFragment.SimpleCi(title) {
        override suspend fun fetchState(): CharSequence {
            val config = ConfigManager.instance.currentConfig()
                ?: return oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 113)
            val item = config.entry() ?: return ObfuscatedStringDecoder.decode(byteArrayOf(), 226)
            // The cast is unchecked because F is erased at runtime; ConfigItem fixes F to
            // ConfigEntry, which is the type its subclasses receive.
            @Suppress("UNCHECKED_CAST")
            return buildValue(config, item as F)
        }

        abstract suspend fun buildValue(config: ConfigSnapshot, item: F): CharSequence
    }

    abstract class ConfigItem(title: CharSequence) : ItemBase<ConfigEntry>(title)

    class VersionItem : ConfigItem(ObfuscatedStringDecoder.decode(byteArrayOf(), 169)) {

        override suspend fun buildValue(config: ConfigSnapshot, item: ConfigEntry): CharSequence {
            // Ignores both config and entry, but still shows the fallback text whenever either is
            // missing, because fetchState checks them first.
            return AppProxy.versionCode().toString()
        }

    }

    class SymbolItem : ConfigItem(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 177)) {

        override suspend fun buildValue(config: ConfigSnapshot, item: ConfigEntry): CharSequence {
            return MiscUtils.concatWithChar(item.cookie, 's')
        }

    }

    class BindingFragment : ConfigItem(ObfuscatedStringDecoder.decode(byteArrayOf(), 145)) {

        override suspend fun buildValue(config: ConfigSnapshot, item: ConfigEntry): CharSequence {
            // Formats the cached server time rather than the device clock, using the decoded date
            // pattern.
            val now = ServerTimeHolder.instance.getCachedServerTime()
            return SimpleDateFormat(ObfuscatedStringDecoder.decode(byteArrayOf(), 249)).format(Date(now))
        }

    }

}
