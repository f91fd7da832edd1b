/*
 * Defines one scene whose task group has three steps, each suspending for 700 milliseconds and
 * then reporting success, with no other work in between. The class overrides SceneBase hooks to
 * supply an icon, a connection spec with three back-to-back ranges, the task group, scene metadata
 * and a list of supported types. Labels and titles come from decoded strings. The scene
 * description ends with a random number from 10 to 20, drawn again on each call.
 */
package scenes.model

import app.strings.StringDecoder as ObfuscatedStringDecoder

import app.scenes.refresh.manager.SceneBase
import kotlinx.coroutines.delay
import app.download.model.ConnectionSpec
import app.download.model.SceneItem
import app.download.model.SceneRange
import app.download.model.TaskGroup
import app.download.model.TaskItem
import app.util.misc.MiscUtils
import app.feature.scenes.CoolingResources

class NetworkSpeedTaskScene : SceneBase() {
    
    override fun getIconResId(): Int {
        return CoolingResources.ic_networkacceleration_function
    }
    
    /**
     * The host is empty, and the three ranges are contiguous, each starting where the previous one
     * ends: 0 to 40, 40 to 120, then 120 to 151.
     */
    override fun getConnectionSpec(): ConnectionSpec {
        return ConnectionSpec(
            host = "",
            path = ObfuscatedStringDecoder.decode(byteArrayOf(), 149),
            primary = SceneRange(0, 40),
            secondary = SceneRange(40, 120),
            fallback = SceneRange(120, 151)
        )
    }
    
    /**
     * Builds a new list on every call, and the items keep the order of the add calls below. Each
     * action calls delay, so it runs as suspending code and always yields true.
     */
    override fun createTaskData(): TaskGroup {
        val taskList = mutableListOf<TaskItem>()
        
        taskList.add(
            TaskItem(
                label = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 44),
                action = {
                    delay(700)
                    true
                }
            )
        )
        
        taskList.add(
            TaskItem(
                label = ObfuscatedStringDecoder.decode(byteArrayOf(), 180),
                action = {
                    delay(700)
                    true
                }
            )
        )
        
        taskList.add(
            TaskItem(
                label = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 150),
                action = {
                    delay(700)
                    true
                }
            )
        )
        
        return TaskGroup(
            title = ObfuscatedStringDecoder.decode(byteArrayOf(), 207),
            subtitle = "",
            items = taskList
        )
    }
    
    /**
     * Builds a fresh item on each call, so the description can differ between calls. For example,
     * one call may append 14 after the decoded prefix.
     */
    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            type = 4,
            title = ObfuscatedStringDecoder.decode(byteArrayOf(), 236),
            subtitle = ObfuscatedStringDecoder.decode(byteArrayOf(), 25),
            key = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 157),
            path = "",
            source = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 222),
            label = ObfuscatedStringDecoder.decode(byteArrayOf(), 41),
            description = MiscUtils.appendDecodedToString(
                byteArrayOf(), 199,
                StringBuilder()
                    .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 106))
                    .append((10..20).random())
            ),
            tag = ObfuscatedStringDecoder.decode(byteArrayOf(), 85),
            hint = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 172),
            enabled = true
        )
    }
    
    override fun getSupportedTypes(): MutableList<Int> {
        // Mutates the list returned by the base class by adding 4 and 9. If that list already
        // holds either value, the value appears twice, because addAll does not remove duplicates.
        return super.getSupportedTypes().apply {
            addAll(AppServices.ArrayUtils.asList(arrayOf(
                4,
                9
            )))
        }
    }
}
