/*
 * Abstract data-binding base that holds an image and three text views as public final fields, set
 * once by a subclass constructor, plus a static inflate helper that builds a fixed dialog layout
 * through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    /**
     * Public constant assigned 0 in the static initializer below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView tipText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView nameText
        , android.widget.TextView descText
        , android.widget.TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.descText = descText;
        this.tipText = tipText;
    }

    /** Inflates the permission explanation dialog's layout (scenes_dialog_permission). */
    @NonNull
    public static AbstractHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class for the layout, and its generic result is
        // returned as AbstractHeaderBinding, so that class must extend this one; with attachToRoot
        // true and a non-null root, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.core.feature.R.layout.scenes_dialog_permission, root, attachToRoot);
    }
}
