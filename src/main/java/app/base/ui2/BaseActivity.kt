package app.base.ui2

import android.os.Bundle
import app.base.view.activity.SearchKeysBinding
import com.qq.e.base.IBase

abstract class BaseActivity: SearchKeysBinding(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        initData(savedInstanceState)
        initView()
        initObservers()
    }

    abstract fun setupBinding()
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initView()
    abstract fun initObservers()

}
