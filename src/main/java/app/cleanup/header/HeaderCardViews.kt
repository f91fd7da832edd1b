/*
 * Renames the header binding's views to the names CleanupHeaderView reads, using extension getters
 * only.
 */
package app.cleanup.header

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding2.SearchKeysBinding

// The views of clean_img_header_style_06 under the names CleanupHeaderView reads
// (JunkClearBinding keeps them under the names of its base, ListItemBaseBinding).
val SearchKeysBinding.messageView: TextView get() = nameText
/**
 * Each getter has no backing field: it reads the binding's property on every access, so nothing is
 * cached and the renaming adds no state. Read each pair on its own, because messageText returns
 * detailText and imageView returns contentLayout.
 */
val SearchKeysBinding.messageText: TextView get() = detailText
val SearchKeysBinding.iconView: View get() = arrowImage
val SearchKeysBinding.imageView: View get() = contentLayout
val SearchKeysBinding.actionView: TextView get() = titleText
val SearchKeysBinding.subtitleView: TextView get() = descText
val SearchKeysBinding.descriptionView: TextView get() = statusText
val SearchKeysBinding.emptyIconView: ImageView get() = iconImage
val SearchKeysBinding.emptyText: TextView get() = countText
val SearchKeysBinding.closeButton: ImageView get() = checkImage
val SearchKeysBinding.anchorLayout: ViewGroup get() = menuLayout
