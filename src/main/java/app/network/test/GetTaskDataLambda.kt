/*
 * Cancels the view model's previous job and starts a new one, then suspends while it reads a scene
 * config JSON, picks a download address and starts a NetworkDownloadManager download. The
 * continuation goes to NetworkTestDownloadListener, so the call resumes only when that listener
 * resumes it. After that, progress is set to 60 and true is returned. The new manager is stored on
 * the view model so that the next call cancels it first.
 */
package app.network.test

import app.common.base.data.config.ConfigManager
import app.scenes.base.ext.launchInScope
import app.download.model.ConfigManager as NetworkUrls
import app.download.util.LogUtil
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

/**
 * getTaskData 逻辑的内部 Lambda，用于协程调度。
 */
class GetTaskDataLambda(
    private val viewModel: NetworkTestViewModel,
    private val scope: LifecycleOwner,
) : suspend () -> Boolean {
        override suspend fun invoke(): Boolean {
        LogUtil.logDebug(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 57),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 48)
        )

        // 取消之前的任务
        viewModel.job?.cancel()
        
        // 启动新的任务
        viewModel.job = viewModel.launchInScope(NetworkTestJobLambda(viewModel))

        // 挂起直到下载监听器恢复协程
        suspendCoroutine<Unit> { continuation ->
            // 从配置中获取 NetworkUrls
            val configValue = ConfigManager.getSceneConfig(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 90))
            LogUtil.logDebug(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 120),
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 63) + configValue
            )

            // A config string that fails to parse is printed via printStackTrace and gives null.
            // The call does not fail, and the default address below is used instead.
            val networkUrlsJson: NetworkUrls? = try {
                // 解析 NetworkUrls JSON 字符串
                Gson().fromJson<NetworkUrls>(configValue, NetworkUrls::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val filePath = networkUrlsJson?.wifi_url

            // 打印读取到的 NetworkUrls 配置
            LogUtil.logDebug(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 111),
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 25) + filePath
            )

            // 如果 wifiUrl 为空或 null，使用默认地址
            val finalFilePath = if (filePath.isNullOrEmpty()) {
                // Chosen when wifi_url is null or empty, which includes the case where parsing
                // failed above.
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 187)
            } else {
                filePath
            }

            // 打印最终使用的下载文件路径
            LogUtil.logDebug(
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 157),
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 242) + finalFilePath
            )

            // 先取消之前的下载管理器
            viewModel.downloadManager?.cancel()

            // 开始下载
            val firstProgressTime = System.currentTimeMillis()
            // These are mutable boxes shared with the listener, so its callbacks can add to the
            // same count across calls.
            val downloadedBytes = Ref.LongRef()
            downloadedBytes.element = 0L
            val downloadManager = NetworkDownloadManager(scope)
            val listener = NetworkTestDownloadListener(
                finalFilePath,
                downloadedBytes,
                firstProgressTime,
                continuation,
                viewModel,
                scope
            )
            downloadManager.listener = listener
            downloadManager.isRunning.set(true)
            val totalReceivedBytes = Ref.LongRef()
            totalReceivedBytes.element = 0L
            // These counters are separate from downloadedBytes and are updated only through
            // DownloadProgressListener.
            val totalBytes = Ref.LongRef()
            totalBytes.element = 0L
            downloadManager.download(
                finalFilePath,
                DownloadProgressListener(downloadManager, totalReceivedBytes, totalBytes)
            )

            // The manager is stored after download has started, so a later invoke reaches it
            // through the cancel step above.
            viewModel.downloadManager = downloadManager
        }

        // 进度到 60%
        viewModel.progress.update(60f)

        // Reached only after the listener resumes the continuation normally; until then this call
        // stays suspended.
        return true
    }
}
