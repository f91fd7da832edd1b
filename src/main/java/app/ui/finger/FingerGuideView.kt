/*
 * A guide overlay that inflates its finger up/down layout into itself and removes itself from
 * viewGroup on the first touch it receives. Callers must set viewGroup to the parent the overlay
 * was added to, otherwise a touch cannot dismiss it. The other public fields are only stored here
 * for callers to set and read.
 */
package app.ui.finger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.module.camera.ui.R
import app.module.camera.ui.databinding.ViewFingerUpDownComponentBinding
import app.strings.StringDecoder as StringCipher

/**
 * 手指引导view
 */
class FingerGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * parent的根布局
     */
    var viewGroup: ViewGroup? = null

    /**
     * 当前activity
     */
    var activity: Activity? = null

    /**
     * 高亮区域
     */
    lateinit var highLightRect: Rect

    /**
     * 动画的转化目标点
     */
    lateinit var tranTargetPointF: PointF

    /**
     * 是否可以点击其他view
     */
    var canTouchOtherView = false

    /**
     * 布局绑定对象
     */
    lateinit var binding: ViewFingerUpDownComponentBinding

    init {
        Log.d(StringCipher.decode(byteArrayOf(), 10), StringCipher.decode(byteArrayOf(), 36))
        // attachToRoot is true, so the inflated layout becomes a child of this view, and binding
        // gives access to its views.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_finger_up_down_component,
            this, true
        )

    }


    /**
     * 点击下。
     * 拦截
     * 关闭view
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any action dismisses the overlay, including ACTION_DOWN. Returning true consumes the
        // event, so views underneath never receive it.
        unRegisterListener()
        return true
    }


    /**
     * 从根布局中移除view
     */
    private fun unRegisterListener() {
        // If viewGroup is null, nothing is removed and the overlay stays on screen while still
        // swallowing touches.
        viewGroup?.removeView(this)
    }
}
