package app.base.android.core.kit.page

import android.os.Bundle
import android.view.View
import com.core.ui.base.page.common.BaseBindingFragment as PageBindingFragment

/** A binding page that sets its views up once they are made ([initView]) and is told each time it shows ([onShow]). */
abstract class BaseBindingFragment : PageBindingFragment() {
    abstract fun onCancel()
    abstract fun initView()
    abstract fun onShow()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }
}
