/*
 * Finds a menu row's icon, animation and title once. Setting item asks the base for a rebind;
 * bindViews, when it is called, writes the item's title, or clears the title when item is null.
 */
package app.menu.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.databinding.PendingBindingBase
import app.menu.model.ApkMenuItem
import com.airbnb.lottie.LottieAnimationView

/** Binding of mine_item_menu_apk, a row of the "mine" menu: the row's icon or animation, and its item's title. */
class ApkMenuBinding(component: DataBindingComponent?, root: View) : PendingBindingBase(component, root) {
    val iconView: ImageView = root.requireViewById(R.id.mine_menu_icon)
    val animationView: LottieAnimationView = root.requireViewById(R.id.mine_menu_animation)
    private val titleView: TextView = root.requireViewById(R.id.mine_menu_title)

    var item: ApkMenuItem? = null
        set(value) {
            field = value
            requestRebind()
        }

    /**
     * Only the title comes from item; iconView and animationView are public and are not bound
     * here.
     */
    override fun bindViews() {
        titleView.text = item?.title
    }
}
