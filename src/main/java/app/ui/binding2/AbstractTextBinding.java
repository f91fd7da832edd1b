/*
 * Abstract data-binding base that exposes a single TextView as a public final field, assigned once
 * after the ViewDataBinding super constructor runs.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
