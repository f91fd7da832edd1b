/*
 * Fixes the setup order in onCreate: binding first, then data from the saved state, then views,
 * then observers, so each step can use what the earlier ones built.
 */
package app.base.ui2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase

abstract class BaseActivity: AppCompatActivity(), IBase {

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
