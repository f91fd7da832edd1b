/*
 * Holds the three text views of the image-clean screen, each found once at construction through
 * requireViewById, which throws if the layout lacks that id.
 */
package app.cleaner.module.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleaner.module.R

/** Binding of cleanup_fragment_img_clean (ImgCleanFragment). */
class CleanupBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val backButton: TextView = root.requireViewById(R.id.back_button)
    val actionButton: TextView = root.requireViewById(R.id.action_button)
    val selectBox: TextView = root.requireViewById(R.id.select_box)
}
