/*
 * Abstract data-binding base for a header layout that exposes a title, a description and the root
 * ConstraintLayout; subclasses pass in the mapped views and implement the binding callbacks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ConstraintLayout rootLayout;


    public LinearHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailTv
        , LinearLayout layoutHeader
        , TextView desc1Tv
        , ImageView backIv
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // detailTv is exposed as titleText and desc1Tv as descText, matching the field names used
        // by DualTextBinding and SceneLayoutBinding.
        this.titleText = detailTv;
        this.descText = desc1Tv;
        this.rootLayout = rootLayout;
    }
}
