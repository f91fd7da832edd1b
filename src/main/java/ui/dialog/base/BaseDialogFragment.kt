/*
 * Gives a dialog fragment that inflates its content through a subclass binding, sizes and styles
 * its window, and reports a typed result as an RxJava Observable. showDialog creates the result
 * observer if needed, disposes the previous task and installs a new ResultTask. It then shows the
 * fragment, or answers at once with the default result if the tag is already taken. setResult
 * feeds the same observer. The binding gets its lifecycle owner one frame after activity creation
 * and is unbound when the view is destroyed.
 */
package ui.dialog.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.common.ui.kit.core.drawable.shape.CornerDrawable
import app.common.ui.kit.core.fragment.BaseFragment
import app.common.ui.kit.core.fragment.ScreenUtils
import app.log.filter.LoggerFactory
import app.support.lang.ext.util.common.CoroutineUtils
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

abstract class BaseDialogFragment<T : Any> : BaseFragment() {
    var observer: ReactiveFragmentResultObserver<T>? = null
        private set

    @JvmField
    var contentBinding: ViewDataBinding? = null
    /**
     * Width is the screen width minus dpToPx(72); with no context attached, a plain 72 is
     * subtracted instead.
     */
    open fun getDialogWidth(): Int {
            val screenWidth: Int =
                ScreenUtils.getScreenWidth()
            val hv: Int = context?.let { ScreenUtils.dpToPx(it, 72) } ?: 72
            return screenWidth - hv
        }

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Built once on first use; the 8 dp corner radius is applied only when a context is attached.
     */
    private val backgroundLazy: Lazy<CornerDrawable> = CoroutineUtils.createLazy {
        val newBg = CornerDrawable(context, -0x1)
        val context: Context? = this@BaseDialogFragment.context
        if (context != null) {
            newBg.setRadius(ScreenUtils.dpToPx(context, 8))
        }
        newBg
    }
    open fun getBackgroundDrawable(): Drawable = backgroundLazy.value

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding

    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    /**
     * Zero means CustomDialog leaves the window gravity alone; only nonzero values reach
     * setGravity.
     */
    open fun getGravity(): Int = 0

    /**
     * Negative, so CustomDialog leaves the decor view's elevation unchanged.
     */
    val elevation: Int = -1

    /**
     * Creates the observer if showDialog has not already done so, then passes the result to it.
     */
    open fun setResult(result: T) {
        if (observer == null) this.observer = createObserver()
        observer?.onResult(result)
    }

    /** Hands [result] to whoever shows the dialog; the callers close the dialog themselves. */
    fun dispatchResult(result: T) = setResult(result)

    override fun onCleanup() {}
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = createBinding(inflater, container)
        return contentBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the lifecycle owner on the next frame through FrameBindingCallback rather than
        // immediately.
        Choreographer.getInstance().postFrameCallback(FrameBindingCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns CustomDialog so the window's background, size, elevation and gravity come from
        // this fragment's overridable getters.
        return CustomDialog(context, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is unbound and loses its lifecycle owner, but the field keeps the reference.
        if (contentBinding != null) {
            contentBinding!!.unbind()
            contentBinding!!.setLifecycleOwner(null)
        }
        onCleanup()
    }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<T> {
        if (observer == null) this.observer = createObserver()
        val observer = this.observer!!
        val o = observer.ResultTask()
        // One task per observer: the previous task's disposable is disposed before the new task
        // replaces it.
        val oldTasks = observer.currentTask
        if (oldTasks != null && oldTasks.disposable != null) {
            oldTasks.disposable!!.dispose()
        }
        observer.currentTask = o
        val oldD = manager.findFragmentByTag(tag)
        if (oldD != null) {
            // A dialog with this tag is already showing: answer with the default result.
            if (CoroutineUtils.isLogEnabled(1)) {
                LoggerFactory.log("dialog $tag already shown")
            }
            // The new task receives the default result and the observer is disposed; this fragment
            // is not shown.
            observer.onResult(observer.defaultResult())
            observer.dispose()
            return o as Observable<T>
        }
        this.show(manager, tag)
        return o as Observable<T>
    }

    inner class CustomDialog : AppCompatDialog {
        constructor(context: Context?, theme: Int) : super(context, theme) {}

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val window: Window? = getWindow()
            if (window != null) {
                window.setBackgroundDrawable(getBackgroundDrawable())
                window.setLayout(getDialogWidth(), getDialogHeight())
                // Window.setClipToOutline needs API 22.
                if (Build.VERSION.SDK_INT >= 22) {
                    window.setClipToOutline(true)
                }
                if (elevation >= 0) {
                    window.getDecorView().setElevation(elevation.toFloat())
                }
                if (getGravity() != 0) {
                    window.setGravity(getGravity())
                }
            }
        }

        override fun onStart() {
            super.onStart()
            val window: Window? = getWindow()
            if (window != null) {
                // Runs on every start, clearing the decor view's padding around the content.
                window.getDecorView()?.setPadding(0, 0, 0, 0)
            }
        }
    }
}
