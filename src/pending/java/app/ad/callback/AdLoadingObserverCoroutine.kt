/*
 * Waits one second in the coroutine, then posts to the controller's poster and observes the
 * controller there. Each result clears the loading flag and, when startTime is true, resumes the
 * request's continuation with controller.result. invoke itself returns right after posting and
 * does not wait for a result.
 */
package app.ad.callback

import app.coroutines.CoroutineUtils
import app.model3.ResultCallback
import app.scenes.AdController
import kotlin.coroutines.resume

// 广告加载状态观察者协程
// 负责在异步环境中处理广告加载过程并响应加载结果
class AdLoadingObserverCoroutine(private val adLoading: AdLoadingRequest) {

	/**
	 * 挂起函数，处理广告加载的异步流程
	 * 延迟1秒后处理加载状态更新
	 */
	suspend operator fun invoke() {
		// 延迟1秒执行
		CoroutineUtils.delay(1000)
		// 通过poster执行后续操作
		adLoading.adController.poster.post {
			// 观察加载结果
			AdController.from(adLoading.adController).observe(adLoading.adController, object : ResultCallback<Boolean> {
				override fun accept(t: Boolean) {
					// 结果返回后重置加载状态
					AdController.from(adLoading.adController).loading.setValue(false)
					// The loading flag is cleared on every result, before startTime is checked.
					val controller = adLoading.adController
					// 标志为真时恢复协程并返回结果
					if (controller.startTime) {
						adLoading.continuation.resume(controller.result)
					}
				}
			})
		}
	}
}
