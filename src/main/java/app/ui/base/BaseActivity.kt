/*
 * Base for CameraBaseActivity subclasses: onActivityCreate hands off to initViews, and
 * setupActivity sets the layout from getLayoutId, then runs initData. Each activity lazily owns
 * one LoadingDialog, returned by getPresenter.
 */
package app.ui.base

import android.os.Bundle
import app.ui.feedback.dialog.LoadingDialog
import app.framework.library.android.core.base.CameraBaseActivity

abstract class BaseActivity : CameraBaseActivity() {

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    override fun setupActivity() {
        setLayout()
        //init data here
        initData()
    }

    /**
     * Open so subclasses can set content another way; it must run before initData, which may need
     * the views.
     */
    open fun setLayout() {
        setContentView(getLayoutId())
    }

    /**
     * Created on the first getPresenter call, using this activity as the context.
     */
    private val presenterLazy by lazy {
        LoadingDialog(this)
    }

    fun getPresenter(): LoadingDialog {
        return presenterLazy
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()
}
