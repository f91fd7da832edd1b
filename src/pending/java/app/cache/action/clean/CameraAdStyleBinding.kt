package app.cache.action.clean

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.handler.registry.ActionProvider
import app.cache.dao2.EntryGroup
import app.cache.dao2.ItemRecord
import app.cache.dao2.NamedAction
import app.cache.dao2.ShortcutInfo
import app.scene.fingerprint.prompt.PreAppInstallFragment
import app.model3.AdEventHandler
import app.crash.handler.Logger
import app.crash.handler.ProcessUtils
import app.ui.highlight.SpanHighlighter
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 控制器行为配置。
 */
class CameraAdStyleBinding : ActionProvider() {

    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 30)
        }
    }

    @JvmField
    val shortcutRef = AtomicReference<ShortcutInfo>()

    override suspend fun isEnabled(input: Any?): Boolean {
        Logger.logInfo(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 78),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 166) + input
        )
        return when (input) {
            is String -> {
                if(input.isEmpty()){
                    // 输入为空
                    return false
                }
                withContext(Dispatchers.IO, EdgeFilter(this, input))
            }
            else -> false
        }
    }

    override fun getOptions(): EntryGroup {
        val actions = ArrayList<NamedAction>()
        actions.add(NamedAction(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 75)) {
            ProcessUtils.killBackgroundProcesses()
            delay(700)
            true
        })
        actions.add(NamedAction(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 193)) {
            withContext(Dispatchers.IO, BaseCleanupView(this@CameraAdStyleBinding))
            delay(700)
            true
        })
        actions.add(NamedAction(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 242)) {
            delay(700)
            true
        })
        return EntryGroup(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 55), "", actions)
    }

    override fun createProvider(): ItemRecord {
        return ItemRecord(
            6,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 193),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 226),
            "",
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 163),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 104),
            SpanHighlighter.highlight(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 208),
                emptyArray(),
                Color.parseColor(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 92))
            ),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 78),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 102),
        ).also {
            it.index = 20
        }
    }

    override fun findFragment(dismissCallback: AdEventHandler<Fragment, Boolean>): Fragment {
        return PreAppInstallFragment().also {
            it.dismissCallback = dismissCallback
        }
    }
}
