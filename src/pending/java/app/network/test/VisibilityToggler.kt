/*
 * Observes a Boolean flag and updates the bound content views. When the Invoker check passes, it
 * makes an Invoker call on the text view. Otherwise it hides the whole content root.
 */
package app.network.test

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.util.calls.Invoker

class VisibilityToggler<T>(
    private val holder: AdCardsBinding
) : Observer<Boolean> {
    override fun onChanged(isRefreshable: Boolean?) {
        if (Invoker.invokeBoolean(byteArrayOf(), 7, isRefreshable)) {
            Invoker.invoke(byteArrayOf(), 125, holder.binding.content.textView, 0)
        } else {
            // 文字仍可见时，隐藏整个布局
            val progressBar: TextView = holder.binding.content.textView
            // The root is hidden only while the text view is still visible.
            if (progressBar.visibility == View.VISIBLE) {
                val content: ViewDataBinding = holder.binding.content
                // INVISIBLE keeps the layout's space, unlike GONE.
                content.root.visibility = View.INVISIBLE
            }
        }
    }
}
