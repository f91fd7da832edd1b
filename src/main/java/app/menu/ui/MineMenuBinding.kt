package app.menu.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.menu.model.MineMenuItem
import com.airbnb.lottie.LottieAnimationView

/** Binding of mine_item_menu, a row of the "mine" menu: the row's icon or animation, and its item's title. */
class MineMenuBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val iconView: ImageView = root.requireViewById(R.id.mine_menu_icon)
    val animationView: LottieAnimationView = root.requireViewById(R.id.mine_menu_animation)
    private val titleView: TextView = root.requireViewById(R.id.mine_menu_title)

    var item: MineMenuItem? = null
        set(value) {
            field = value
            dirty = true
            requestRebind()
        }

    private var dirty = false

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {
        dirty = false
        titleView.text = item?.title
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = dirty
}
