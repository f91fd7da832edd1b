/*
 * Abstract data-binding base for a scene layout that exposes its title and description texts and
 * the root ConstraintLayout; subclasses supply the mapped views and implement the binding
 * callbacks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SceneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ConstraintLayout rootLayout;


    public SceneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconImg
        , TextView descText
        , ConstraintLayout rootLayout
    ) {
        // Once ViewDataBinding is set up, the title, description and root views are stored in
        // public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.rootLayout = rootLayout;
    }
}
