/*
 * Extends TemplateBinding, handing it the component and root, then finds seven views by id at
 * construction; besides the container, image, title, subtitle, footer and action views it needs
 * click_view, and requireViewById throws if any id is missing from the layout.
 */
package app.ad.templates.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ads.render.R
import app.ads.render.databinding.TemplateBinding

/** Binding of an ad layout template: the views its template class binds an ad into. */
class TwoButtonImageBinding(component: DataBindingComponent?, root: View) : TemplateBinding(component, root) {
    val container: ViewGroup = root.requireViewById(R.id.tmpl_container)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val titleView: TextView = root.requireViewById(R.id.title_view)
    val subtitleView: TextView = root.requireViewById(R.id.subtitle_view)
    val footerView: TextView = root.requireViewById(R.id.footer_view)
    val actionView: View = root.requireViewById(R.id.action_view)
    val clickView: View = root.requireViewById(R.id.click_view)
}
