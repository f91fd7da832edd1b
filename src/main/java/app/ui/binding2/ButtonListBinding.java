/*
 * Abstract data-binding base for a layout with a clear button, a title text and a RecyclerView;
 * concrete subclasses must implement ViewDataBinding's binding callbacks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button clearBtn
        , TextView titleText
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
