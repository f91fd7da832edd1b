/*
 * Base fragment that links animation playback hooks to a StepRunner. initViews registers three
 * suspending steps, added in the order frame, complete and loop, and starts the runner in the
 * fragment's lifecycle scope. The runner's onResume and onPause hooks call setPaused(false) and
 * setPaused(true). Each step stays suspended until the subclass accepts the callback it was
 * handed, and the Boolean passed to accept becomes that step's result.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.model3.ResultCallback
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment
import com.dn.vi.app.base.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 业务侧只需要实现setPaused、observeFrame、observeComplete、observeLoop即可
 */
abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BindingFragment<T, VM>() {

    override fun initViews() {

        val collector = StepRunner(null)
        collector.onResume = Runnable {
            setPaused(false)
        }
        collector.onPause = Runnable {
            setPaused(true)
        }

        // The continuation is wrapped in StepRunner.StepContinuation before reaching the callback,
        // so this step only finishes once the subclass calls accept.
        collector.add {
            suspendCoroutine<Boolean> { continuation ->
                observeFrame(ResumeConsumer(StepRunner.StepContinuation(continuation)))
            }
        }
        collector.add {
            suspendCoroutine<Boolean> { continuation ->
                observeComplete(ResumeConsumerC(StepRunner.StepContinuation(continuation)))
            }
        }
        collector.add {
            suspendCoroutine<Boolean> { continuation ->
                observeLoop(ResumeConsumerB(StepRunner.StepContinuation(continuation)))
            }
        }

        // Starting the runner inside lifecycleScope ties its coroutine to the fragment lifecycle,
        // so it is cancelled when that lifecycle is destroyed.
        lifecycleScope.launch {
            collector.start()
        }
    }

    /**
     * 控制Lottie播放
     */
    abstract fun setPaused(paused: Boolean)

    /**
     * 监听Lottie播放到某帧
     */
    abstract fun observeFrame(callback: ResultCallback<Boolean>)

    /**
     * 监听Lottie播放结束
     */
    abstract fun observeComplete(callback: ResultCallback<Boolean>)

    /**
     * 监听循环
     */
    abstract fun observeLoop(callback: ResultCallback<Boolean>)


    override fun onDestroyView() {
        super.onDestroyView()
        // onCleanup runs after the superclass has finished onDestroyView, and the default
        // implementation does nothing.
        onCleanup()
    }

    /**
     * 页面销毁时的清理工作
     */
    override fun onCleanup() {
    }

    /**
     * Resumes the wrapped continuation with the accepted value. ResumeConsumerB and
     * ResumeConsumerC have identical bodies.
     */
    class ResumeConsumer(private val cont: Continuation<Boolean>) : ResultCallback<Boolean> {
        override fun accept(t: Boolean) {
            cont.resume(t)
        }
    }

    class ResumeConsumerB(private val cont: Continuation<Boolean>) : ResultCallback<Boolean> {
        override fun accept(t: Boolean) {
            cont.resume(t)
        }
    }

    class ResumeConsumerC(private val cont: Continuation<Boolean>) : ResultCallback<Boolean> {
        override fun accept(t: Boolean) {
            cont.resume(t)
        }
    }
}
