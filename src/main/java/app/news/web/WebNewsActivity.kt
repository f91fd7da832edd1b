/*
 * Hosts a full-screen web page for a news item inside an activity, with a title bar, reload and
 * close buttons, an error banner and an ad slot. startActivity packs three extras and stores a
 * close callback in the companion. initData reads the extras back, configures the WebView and
 * hands loading to the AdWebPage view model. initObservers feeds that view model's title, loading,
 * progress and navigation state back into the UI. onDestroy tears the WebView down and then fires
 * and clears the stored callback.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import ad.template.MediaSimpleAdHolder
import app.ads.loader.AdLoader
import app.base.ui.binding.BaseBindingActivity
import app.base.ui2.ApiViewModel
import app.log2.EventLogger
import app.model3.ResultCallback
import app.nav.screen.PageCache
import app.ui.host.impl.HostFactory
import app.widget.hot.R
import app.widget.hot.holder.NewsWebBinding
import app.widget.hot.updater.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import ad.web.AdWebPage
import ad.web.CloseActivityClickListener
import ad.web.DownloadStartListener
import ad.web.InvertedVisibilityConsumer
import ad.web.LoadUrlClickListener
import ad.web.PageWebViewClient
import ad.web.ProgressChromeClient
import ad.web.ProgressConsumer
import ad.web.ProgressVisibilityConsumer
import ad.web.ReloadClickListener
import ad.web.TextZoomApplier
import ad.web.TitleConsumer

class WebNewsActivity : BaseBindingActivity<NewsWebBinding, ApiViewModel>() {

    /**
     * The companion is shared by every instance, so the callback stored here belongs to no
     * particular screen.
     */
    companion object Launcher {
        /**
         * Set by startActivity and cleared in onDestroy; a second launch before the first screen
         * closes replaces the earlier callback.
         */
        @JvmField
        var onCloseCallback : ResultCallback<Boolean> ?= null
        @JvmField
        val launcher: Launcher = this

        /**
         * Runs once, when the companion is first touched, before any startActivity call or any key
         * lookup in it.
         */
        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 78)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 0)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 36)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 44)
        }

        fun startActivity(context: Context,
                          par1: String, par2: String, par3: Int,
                          callback: ResultCallback<Boolean>?) {

            val intent = Intent(context, WebNewsActivity::class.java)
            // A non-Activity context, such as an application or widget context, has no task to
            // join, so the platform requires NEW_TASK or startActivity throws.
            if(context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 225), par1)
            intent.putExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 86), par2)
            // par3 is the only Int extra, matching the single getIntExtra in initData; the reading
            // keys there must produce the same strings as these writing keys, or the values arrive
            // as their defaults.
            intent.putExtra(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 50), par3)

            // Stored before the launch so it is in place by the time the new activity can be
            // destroyed.
            onCloseCallback = callback

            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_nd
    }


    override fun createViewModel(): ApiViewModel {
        // Scoped to this activity, so the page state survives configuration changes; every later
        // cast of viewModel to AdWebPage depends on this exact class.
        return ViewModelProvider(this)[AdWebPage::class.java]
    }


    override fun initView() {
        // 沉浸式状态栏
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw under the transparent status bar while keeping the layout insets
        // stable.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 适配刘海屏
            val layoutParams = window.attributes
            // Lets the content extend into the display cutout along the short edges on API 28 and
            // above.
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val currentWindow = getWindow()
            if (currentWindow != null) {
                // This assignment replaces the flags set above, so on API 23 and later the final
                // flags are the light status bar plus fullscreen layout.
                currentWindow.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }

        val binding = binding as NewsWebBinding
        // The error banner starts hidden; when shown, tapping it reloads the page through
        // LoadUrlClickListener.
        binding.errorLayout.bannerView.visibility = View.GONE

        binding.reloadButton.setOnClickListener(ReloadClickListener(this))

        binding.closeButton.setOnClickListener(CloseActivityClickListener(this))

        // 点击刷新
        binding.errorLayout.bannerView.setOnClickListener(LoadUrlClickListener(this))

    }

    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var sourceType = 0
    /**
     * Steps back through the WebView history first, and closes the screen only when there is
     * nothing left to go back to.
     */
    fun goBackOrFinish() {
        val binding = binding as NewsWebBinding
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        title = intent?.getStringExtra(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 206)) ?: ""
        url = intent?.getStringExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 99)) ?: ""
        // A missing extra or a null intent falls back to an empty string or 0, so none of the
        // three fields is ever null.
        sourceType = intent?.getIntExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 137), 0) ?: 0

        EventLogger.info(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 125),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 254) + title
                + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 69) + url
                + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 72) + sourceType)

        // Without a URL there is nothing to show, so the screen logs the problem and finishes
        // before touching the binding, the WebView or the ad.
        if(url.isEmpty()) {
            EventLogger.error(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 48),
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 227))
            finish()
            return
        }

        val binding = binding as NewsWebBinding
        binding.titleView.text = title

        // Source type 2 clears the hot widget's keyword and then redraws the widget; other values,
        // including the default 0, leave the widget alone.
        if(sourceType == 2) {
            HotWidgetProvider.setKeyword("")
            HotWidgetUpdater.instance.update()
        }


        // ----------------------------------- web_view

        val webPage = viewModel as AdWebPage
        val webView = binding.webView

        // 启用或禁用 JavaScript
        webView.settings.javaScriptEnabled = true
        // 启用或禁用 WebView 的宽视图模式。在宽视图模式下，WebView 将会以推荐的窗口大小对齐内容，这可能导致内容显示不正确。
        webView.settings.useWideViewPort = true
        // 设置 WebView 是否以概览模式加载页面。在概览模式下，整个页面的内容将被缩放以适应 WebView 容器的宽度。
        webView.settings.loadWithOverviewMode = true
        // 设置缓存模式，可选值：
        // WebSettings.LOAD_DEFAULT：默认缓存策略，根据 HTTP 协议和 app 设置决定是否使用缓存。
        // WebSettings.LOAD_CACHE_ELSE_NETWORK：只使用缓存，如果没有缓存则请求网络。
        // WebSettings.LOAD_NO_CACHE：不使用缓存，不管是否有缓存都重新请求网络。
        // WebSettings.LOAD_CACHE_ONLY：只使用缓存，如果没有缓存则不请求网络。
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // 设置 WebView 是否允许访问文件。如果设置为 true，则 WebView 可以访问本地文件系统中的文件。
        webView.settings.allowFileAccess = false
        // 设置 WebView 是否允许通过 JavaScript 的 window.open 方法打开新窗口。
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // 设置 WebView 是否加载图片。如果设置为 false，则 WebView 不会加载页面中的图片，可以提高页面加载速度。
        webView.settings.loadsImagesAutomatically = true
        // 设置 WebView 的默认文本编码格式。
        webView.settings.defaultTextEncodingName = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 148)
        // 设置 WebView 是否启用 DOM 存储。如果设置为 true，则 WebView 可以使用 HTML5 的 DOM 存储功能。
        webView.settings.domStorageEnabled = true
        // 设置是否允许 WebView 阻塞网络图片。如果设置为 true，则 WebView 会阻止页面中的图片加载。
        webView.settings.blockNetworkImage = false
        // 设置混合内容的加载策略。当页面中出现 HTTP 和 HTTPS 混合时，可以选择是否阻止加载不安全的内容。
        // 可选值包括：
        // WebSettings.MIXED_CONTENT_NEVER_ALLOW：从不允许加载不安全的混合内容。
        // WebSettings.MIXED_CONTENT_ALWAYS_ALLOW：总是允许加载不安全的混合内容。
        // WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE：在兼容模式下允许加载不安全的混合内容。
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // The clients are attached before loadPage, so callbacks from the very first load already
        // reach the view model.
        webView.webViewClient = PageWebViewClient(webPage)
        webView.webChromeClient = ProgressChromeClient(webPage)
        webView.setDownloadListener(DownloadStartListener.INSTANCE)
        webPage.loadPage(binding.webView, url)


        val slot = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 232)
        val container = binding.adContainer

        val cContainer: FrameLayout = container
        // Wraps the plain container in a host object that the ad loader can render into.
        val cAdHost = HostFactory.create(cContainer)

        // The trailing lambda is empty, so the outcome of the ad request is ignored and a failed
        // load leaves the container as it was.
        AdLoader.getInstance().loadAd(slot, cAdHost,
            this, MediaSimpleAdHolder(), 360, 0)
            { }

    }


    override fun initObservers() {
        // If the page cache has no pages object, text zoom is simply not observed; all of these
        // observers are bound to this activity's lifecycle and are removed when it is destroyed.
        PageCache.instance.pages?.observe(this, TextZoomApplier(this))
        (viewModel as AdWebPage).pageTitle.observe(this, TitleConsumer(this))
        (viewModel as AdWebPage).loading.observe(this, ProgressVisibilityConsumer(this))
        (viewModel as AdWebPage).progress.observe(this, ProgressConsumer(this))
        (viewModel as AdWebPage).navigable.observe(this, InvertedVisibilityConsumer(this))
    }


    override fun onResume() {
        super.onResume()
        val binding = binding as NewsWebBinding
        // Forwards the activity lifecycle to the WebView so the page resumes its processing when
        // visible and pauses it in onPause.
        binding.webView.onResume()

    }

    override fun onPause() {
        super.onPause()
        val binding = binding as NewsWebBinding
        binding.webView.onPause()
    }

    override fun onBackPressed() {
        // Back first steps through page history instead of closing the screen.
        goBackOrFinish()
    }

    override fun onDestroy() {
        val binding = binding as NewsWebBinding
        val parent = binding.webView.parent as? ViewGroup
        // Detaching before destroy keeps the destroyed WebView out of the view tree, and both
        // steps happen before super.onDestroy.
        parent?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()

        // Fires on every destroy of this activity, including recreation after a configuration
        // change, and is then cleared so it runs at most once per stored callback.
        onCloseCallback?.accept(true)
        onCloseCallback = null
    }

}
