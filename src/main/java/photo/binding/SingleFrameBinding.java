/*
 * Base binding for a one-FrameLayout layout; only component, root and local field count reach
 * ViewDataBinding.
 */
package photo.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

    // Constructor for the binding class
    public SingleFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
    }
}
