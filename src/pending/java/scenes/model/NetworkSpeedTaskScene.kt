package scenes.model

import app.strings.StringDecoder as ObfuscatedStringDecoder

import app.scenes.refresh.manager.SceneBase
import kotlinx.coroutines.delay

class NetworkSpeedTaskScene : SceneBase() {
    
    override fun getIconResId(): Int {
        return CoolingResources.ic_networkacceleration_function
    }
    
    override fun getSceneConfig(): ConnectionSpec {
        return ConnectionSpec(
            preinstallText = "",
            entranceText = ObfuscatedStringDecoder.decode(byteArrayOf(), 149),
            prepRange = SceneRange(0, 40),
            processRange = SceneRange(40, 120),
            completeRange = SceneRange(120, 151)
        )
    }
    
    override fun createTaskData(): TaskGroup {
        val taskList = mutableListOf<TaskItem>()
        
        taskList.add(
            TaskItem(
                name = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 44),
                operation = {
                    delay(700)
                    true
                }
            )
        )
        
        taskList.add(
            TaskItem(
                name = ObfuscatedStringDecoder.decode(byteArrayOf(), 180),
                operation = {
                    delay(700)
                    true
                }
            )
        )
        
        taskList.add(
            TaskItem(
                name = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 150),
                operation = {
                    delay(700)
                    true
                }
            )
        )
        
        return TaskGroup(
            targetDescription = ObfuscatedStringDecoder.decode(byteArrayOf(), 207),
            targetIcon = "",
            subTasks = taskList
        )
    }
    
    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            typeId = 4,
            sceneId = ObfuscatedStringDecoder.decode(byteArrayOf(), 236),
            displayName = ObfuscatedStringDecoder.decode(byteArrayOf(), 25),
            packageName = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 157),
            avatarPath = "",
            category = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 222),
            routeUrl = ObfuscatedStringDecoder.decode(byteArrayOf(), 41),
            triggerReason = MiscUtils.appendDecodedToString(
                byteArrayOf(), 199,
                StringBuilder()
                    .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 106))
                    .append((10..20).random())
            ),
            expiryDate = ObfuscatedStringDecoder.decode(byteArrayOf(), 85),
            typeTitle = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 172),
            enableAi = true
        )
    }
    
    override fun getSupportedTypes(): List<Int> {
        return super.getSupportedTypes().apply {
            addAll(AppServices.ArrayUtils.asList(arrayOf(
                4,
                9
            )))
        }
    }
}
