package ui.widget

import android.widget.ImageView

/** Shows the drawable [resId] as the view's icon. */
fun ImageView.setIconResource(resId: Int) = setImageResource(resId)
