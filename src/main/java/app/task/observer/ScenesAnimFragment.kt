/*
 * Shows an animation screen whose banner, toolbar and loading text are filled from a NewsViewModel
 * scoped to the host activity. initData sets the banner text with one highlighted keyword,
 * observes adLiveData through AdDataObserver, and makes the toolbar transparent, titled from
 * titleState and without a navigation icon. Each of the frame, loop and complete overrides passes
 * its callback to the view model together with the animation view. Before binding, observeFrame
 * picks between the loading text and the content view, and observeLoop rewrites the loading text.
 * Every view is reached through bindingOf, which casts the base binding to ViewBaseBinding.
 */
package app.task.observer

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.activity.tracker.IdRes
import app.activity.tracker.LayoutIds
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ByteStringDecoder
import app.crash.handler.FragmentNavigator
import app.model3.ResultCallback
import app.model3.TripleCallback
import app.task.ui.TaskFragment
import app.ui.binding.BaseViewModel
import app.ui.binding2.ViewBaseBinding
import app.ui.highlight.SpanHighlighter
import app.util.misc.MiscUtils
import com.vellafen.sceneslib.ui.LottieFragment

/**
 * 场景动画Fragment类
 * 负责展示场景动画界面，处理广告加载和状态更新
 */
class ScenesAnimFragment : LottieFragment<ViewBaseBinding, BaseViewModel>() {
	/**
	 * 接收setPaused传入状态的回调
	 */
	var resultCallback: ResultCallback<Boolean>? = null

	/**
	 * 空实现
	 */
	override fun onCleanup() {
	}

	/**
	 * 获取当前Fragment的布局资源ID
	 * @return 布局资源ID
	 */
	override fun getLayoutResId(): Int = LayoutIds.scenes_fragment_scenes_anim

	/**
	 * 获取当前Fragment对应的ViewModel实例
	 * 以当前Activity为作用域
	 * @return ViewModel实例
	 */
	override fun createViewModel(): BaseViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[NewsViewModel::class.java]

	/**
	 * 初始化视图元素
	 * 当前仅调用父类初始化方法
	 */
	override fun initViews() {
		super.initViews()
	}

	/**
	 * 初始化数据和状态
	 * 设置界面文本、配置广告观察和布局属性
	 */
	override fun initData() {
		// 使用SpanHighlighter实现关键词高亮显示
		val highlightedText = SpanHighlighter.highlightKeywords(
			text = StringCipher.decode(byteArrayOf(), 234),
			keywords = arrayOf(StringCipher.decode(byteArrayOf(), 32)),
			highlightColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 148))
		)
		// 设置带高亮效果的横幅文本
		bindingOf(this).bannerInclude.bannerText.text = highlightedText

		// 观察广告数据变化，触发加载逻辑
		(viewModel as NewsViewModel).adLiveData.observe(viewLifecycleOwner, AdDataObserver(this))

		// 配置工具栏背景为透明
		bindingOf(this).toolbarInclude.toolbarRoot.setBackgroundResource(android.R.color.transparent)
		// 设置工具栏标题来自ViewModel
		bindingOf(this).toolbarInclude.toolbar.title = (viewModel as NewsViewModel).titleState().title
		// 取消导航图标
		bindingOf(this).toolbarInclude.toolbar.navigationIcon = null
	}

	/**
	 * 绑定动画帧变化时触发的逻辑
	 * 处理加载状态和内容展示切换
	 * @param observer 帧变化回调
	 */
	override fun observeFrame(observer: ResultCallback<Boolean>) {
		// A null current adState value shows the loading text, built from the title, and hides
		// contentView. Any other value reverses this and places a TaskFragment in task_layout. In
		// both cases the frame callback is bound afterwards.
		if ((viewModel as NewsViewModel).adState().currentValue() == null) {
			// 广告状态为空时，显示加载文本
			bindingOf(this).loadingText.visibility = View.VISIBLE
			bindingOf(this).contentView.visibility = View.GONE
			// 动态构建带标题的加载文本
			bindingOf(this).loadingText.text = MiscUtils.newBuilderForTextView(byteArrayOf(), 112, bindingOf(this).loadingText)
				.append((viewModel as NewsViewModel).titleState().title)
				.append('\u4e2d')
				.toString()
		} else {
			// 广告状态不为空时，隐藏加载状态并展示主内容
			bindingOf(this).loadingText.visibility = View.GONE
			// Each pass through this branch creates a new TaskFragment instance and hands it to
			// FragmentNavigator with an empty tag.
			bindingOf(this).contentView.visibility = View.VISIBLE
			// 切换到TaskFragment展示任务内容
			FragmentNavigator.showFragment(childFragmentManager, TaskFragment(), IdRes.task_layout, "")
		}
		// 绑定帧回调到动画视图
		(viewModel as NewsViewModel).bindFrame(bindingOf(this).animationView, observer)
	}

	/**
	 * 绑定动画循环时触发的逻辑
	 * 更新加载文本内容
	 * @param observer 循环回调
	 */
	override fun observeLoop(observer: ResultCallback<Boolean>) {
		// 循环时更新加载动画的文本提示
		bindingOf(this).loadingText.text = MiscUtils.newBuilderForTextView(byteArrayOf(), 164, bindingOf(this).loadingText)
			.append((viewModel as NewsViewModel).titleState().title)
			.append(StringCipher.decode(byteArrayOf(), 91))
			.toString()
		// 绑定循环回调到动画视图
		(viewModel as NewsViewModel).bindLoop(bindingOf(this).animationView, observer)
	}

	/**
	 * 绑定动画完成时触发的逻辑
	 * 处理循环结束后的广告加载状态
	 * @param observer 完成回调
	 */
	override fun observeComplete(observer: ResultCallback<Boolean>) {
		// 绑定完成回调到动画视图
		(viewModel as NewsViewModel).bindComplete(bindingOf(this).animationView, observer)

		// 观察动画循环结束事件，处理广告加载状态
		(viewModel as NewsViewModel).observeAd((viewModel as NewsViewModel).adState().currentValue(), object : TripleCallback {
			// The three values arrive untyped, and the casts below throw ClassCastException if the
			// view model passes anything other than Int, Int and Boolean. The test binds the
			// after-loop callback when the second value is at least the first minus one. For
			// example, with frame 10 and duration 9 it binds, since 9 >= 9, and with duration 8 it
			// does not. Inside this anonymous object, this@ScenesAnimFragment is needed because
			// plain this is the TripleCallback.
			override fun onResult(frameIndex: Any, totalFrames: Any, moved: Any) {
				val frame = frameIndex as Int
				val duration = totalFrames as Int
				val loopCount = moved as Boolean

				// 当第二个值不小于第一个值减一时，绑定后续回调
				if (duration >= frame - 1) {
					(viewModel as NewsViewModel).bindAfterLoop(bindingOf(this@ScenesAnimFragment).animationView, observer)
				}
			}
		})
	}

	/**
	 * 将传入的状态转发给回调
	 * @param hidden 转发给回调的状态
	 */
	override fun setPaused(hidden: Boolean) {
		// If no resultCallback has been assigned, the flag is dropped.
		resultCallback?.accept(hidden)
	}

	/**
	 * 仅调用父类实现
	 */
	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * 伴生对象，提供ViewBinding的访问
	 */
	companion object {
		init {
			// The decoded value is discarded. The call runs once, when the companion object is
			// first initialized.
			ByteStringDecoder.decode(byteArrayOf(), 127)
		}

		// 提供类型化的Binding访问
		fun bindingOf(fragment: ScenesAnimFragment): ViewBaseBinding = fragment.binding as ViewBaseBinding
	}
}
