/*
 * Abstract data-binding base for a layout with a check box and a RecyclerView, exposing those two
 * views as final fields to its concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public static final int dataBindingId = 0;
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;

    /**
     * ll1 is accepted but not stored, so the LinearLayout cannot be reached through this binding.
     */
    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout ll1, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }
}
