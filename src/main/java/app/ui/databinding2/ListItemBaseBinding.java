/*
 * Exposes the views of a list item as public final fields for subclasses to fill from a mapped
 * view array. These are its name, description, status, count, title and detail texts, its icon,
 * arrow and check images, and its layouts.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout menuLayout;

    public final TextView countText;

    public final ImageView iconImage;

    public final TextView nameText;

    public final TextView descText;

    public final ImageView arrowImage;

    public final LinearLayout contentLayout;

    public final TextView statusText;

    public final ImageView checkImage;

    public final TextView titleText;

    public final TextView detailText;

    /**
     * The parameter order differs from the field order, so a subclass must pass each view in its
     * own parameter slot. constraintLayout is the only one of the twelve views that is not stored.
     */
    public ListItemBaseBinding(Object object, View view, int i, TextView countText, ImageView iconImage, LinearLayout contentLayout, ImageView arrowImage, ImageView checkImage, TextView nameText, ConstraintLayout constraintLayout, TextView descText, TextView statusText, ConstraintLayout menuLayout, TextView titleText, TextView detailText) {
        super(object, view, i);
        this.countText = countText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.nameText = nameText;
        this.descText = descText;
        this.statusText = statusText;
        this.menuLayout = menuLayout;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
