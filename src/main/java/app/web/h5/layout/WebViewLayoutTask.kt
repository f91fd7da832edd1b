/*
 * Builds a white, rounded FrameLayout and makes it the WebView's only child, then asks AdLoader to
 * fill it with a banner ad. The layout's size and position come from the real screen size, an
 * optional bottom inset and reference metrics. Those reference metrics are scaled by the requested
 * adWidth and adHeight. When the bridge has an ad owner, the layout is stored on the bridge, and
 * an AdResultCallback reports the load result back through it.
 */
package app.web.h5.layout

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.common.ui.kit.core.fragment.ScreenUtils
import app.strings.StringDecoder as TextDecoder
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.common.ui.kit.core.drawable.shape.CornerDrawable
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import web.h5.activity.H5PlayActivity

/**
 * WebView布局任务
 *
 */
class WebViewLayoutTask(
    val callback: H5PlayActivity.AdBridge,
    val context: Context,
    val webView: WebView,
    val adHeight: Int,
    val adWidth: Int
) : Runnable {

    /**
     * 运行
     */
    override fun run() {
        val adLayout = FrameLayout(context)

        // getRealMetrics reports the full display size, including areas taken by system
        // decorations, rather than the app window size.
        val dm = DisplayMetrics()
        //获取manager
        //通过manager将信息装入dm
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
            dm
        )

        val resources = context.applicationContext.resources
        // getIdentifier returns 0 when no resource matches, so a missing flag leaves the inset
        // switched off.
        val flagId = resources.getIdentifier(
            TextDecoder.decode(byteArrayOf(), 63),
            StringDecoder.decode(byteArrayOf(), 139),
            TextDecoder.decode(byteArrayOf(), 214)
        )
        var insetEnabled = if (flagId > 0) {
            resources.getBoolean(flagId)
        } else {
            false
        }
        // 通过反射读取的值可覆盖上面的开关
        try {
            // Any failure in this block falls into the empty catch and keeps the resource-based
            // value. That includes a missing class or method and a null or non-String result from
            // the cast. Only two specific returned strings can change the switch.
            val reflectedClass = Class.forName(
                StringDecoder.decode(
                    byteArrayOf(
                        66, 109, 103, 77, 102, 104, 70, 52, 72, 68, 74, 100, 76, 103, 66, 84, 75, 108, 107,
                        116, 83, 67, 86, 49, 66, 50, 103, 89, 102, 81, 57, 55, 69, 110, 99, 69, 10
                    ), 103
                )
            )
            val method = reflectedClass.getMethod(StringDecoder.decode(byteArrayOf(), 206), String::class.java)
            val value = method.invoke(reflectedClass, TextDecoder.decode(byteArrayOf(), 214)) as String
            if (StringDecoder.decode(byteArrayOf(), 25) == value) {
                insetEnabled = false
            } else if (TextDecoder.decode(byteArrayOf(), 242) == value) {
                insetEnabled = true
            }
        } catch (e: Exception) {}
        // heightInset stays 0 unless the switch is on and the dimension resource exists. It is
        // subtracted from several heights below.
        var heightInset = 0
        if (insetEnabled) {
            val dimenId = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), 60),
                StringDecoder.decode(byteArrayOf(), 122),
                TextDecoder.decode(byteArrayOf(), 255)
            )
            if (dimenId > 0) {
                heightInset = resources.getDimensionPixelSize(dimenId)
            }
        }

        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels

        // These width and height values are the divisors for scaleX and scaleY.
        val displayMetrics = MiscUtils.getDisplayMetricsFor(byteArrayOf(), 238, context.resources)
        val designWidth = displayMetrics.widthPixels
        val designHeight = displayMetrics.heightPixels

        // 获取实际值
        val webBottom = screenHeight - webView.height

        // 获取设计值
        val webHeight = 24
        // webBottom is the screen height not covered by the WebView. Example: a 2400 px screen
        // with a 2000 px WebView, density 3 (24 dp = 72 px) and no inset gives 400 - 72 = 328 px.
        val webBottomOffset = webBottom - ScreenUtils.dpToPx(webView.context, webHeight) - heightInset

        val bannerBottomOffset = ScreenUtils.dpToPx(webView.context, 24)

        // 40 dp is taken off the requested ad height before dividing. A reference height of 0
        // gives an infinite or NaN float, not an exception.
        val scaleY = (adHeight - ScreenUtils.dpToPx(webView.context, 40)) * 1.0f / designHeight
        val scaleX = adWidth * 1.0f / designWidth

        // 适配后的标题高度
        val headerHeight = scaleY * (screenHeight - webBottomOffset - bannerBottomOffset - heightInset)
        // horizontalInset is the margin applied on each side, used only when the computed width
        // would exceed the screen.
        val horizontalInset = scaleX * screenWidth

        // 设计图中标题和X的间隔高度
        val margin = 10
        val headerMarginHeightOffset = ScreenUtils.dpToPx(webView.context, margin)
        // X高度
        val closeIconHeight = 36
        val closeIconHeightOffset: Int = ScreenUtils.dpToPx(webView.context, closeIconHeight)

        // usedHeight is the screen height left after the bottom offset, the header, the banner
        // offset, the inset and two header margins.
        val usedHeight =
            screenHeight - (webBottomOffset + headerHeight + bannerBottomOffset) - heightInset - headerMarginHeightOffset * 2
        // The width uses a 4:2.3 ratio to usedHeight, minus the close icon and two margins. For
        // example, a usedHeight of 1150 px gives 2000 px before those deductions.
        val width = (usedHeight * 4 / 2.3 - closeIconHeightOffset - headerMarginHeightOffset * 2).toInt()

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        var finalAdWidth = width
        // A width wider than the screen is replaced by the screen width minus horizontalInset on
        // both sides.
        if (width > screenWidth) {
            finalAdWidth = screenWidth - horizontalInset.toInt() * 2
        }

        // A non-positive width keeps MATCH_PARENT.
        if (finalAdWidth > 0) {
            params.width = finalAdWidth
        }
        adLayout.layoutParams = params
        // The layout is centred horizontally with integer division of the leftover width, and
        // placed one margin below the header.
        adLayout.translationX = (screenWidth - finalAdWidth) / 2 * 1.0f
        adLayout.translationY = headerHeight + headerMarginHeightOffset * 1.0f

        val background = CornerDrawable(null, android.graphics.Color.WHITE)
        val radius = 8.toFloat()
        if (background.radius != radius) {
            background.radius = radius
            background.invalidateSelf()
        }
        adLayout.setBackgroundDrawable(background)

        //移除所有已有布局
        webView.removeAllViews()
        //将自定义布局添加到页面上
        webView.addView(adLayout)

        val host = callback
        // Without an ad owner, the empty layout stays in the WebView and no ad is requested.
        if (host.adOwner != null) {
            val adTag = host.adTag
            //保存布局，进行操作
            host.adLayout = adLayout
            val item = ConfigBuilder.getInstance().find(adTag)
            // A tag missing from ConfigBuilder yields an empty type. That type becomes the tag
            // that AdResultCallback returns to the page.
            val type: String = item?.type ?: ""
            AdLoader.getInstance().loadBannerAd(
                adTag,
                adLayout,
                host.adOwner,
                AdResultCallback(type, adTag, host, adLayout)
            )
        }

    }
}
