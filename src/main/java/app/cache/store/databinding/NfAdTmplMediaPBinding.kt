/*
 * Looks up the media ad template's action, container, image, footer and title views once, as the
 * binding is built. It has no subtitle view.
 */
package app.cache.store.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ads.render.R
import app.ads.render.databinding.TemplateBinding

/** Binding of an ad layout template: the views its template class binds an ad into. */
class NfAdTmplMediaPBinding(component: DataBindingComponent?, root: View) : TemplateBinding(component, root) {
    /**
     * requireViewById throws on a missing id, so this binding never exists with a null view.
     */
    val actionView: View = root.requireViewById(R.id.action_view)
    val containerView: ViewGroup = root.requireViewById(R.id.container_view)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val footerView: TextView = root.requireViewById(R.id.footer_view)
    val titleView: TextView = root.requireViewById(R.id.title_view)
}
