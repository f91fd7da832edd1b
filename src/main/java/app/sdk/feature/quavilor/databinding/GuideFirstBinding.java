/*
 * Data binding for the guide's first step: it finds the image button by id and binds no variables,
 * and inflate creates the view and the binding together.
 */
package app.sdk.feature.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.quavilor.R;

/** Binding of the guide's first-step "next" item (quavilor_guide_first): its image button. */
public class GuideFirstBinding extends ViewDataBinding {
    public final ImageView ivGuide;

    public GuideFirstBinding(View root) {
        // The cast gives the null component a type, so the call resolves to a single super
        // constructor; 0 means there are no observed fields.
        super((Object) null, root, 0);
        // findViewById returns null when the layout lacks iv_guide, and ivGuide is then null.
        ivGuide = root.findViewById(R.id.iv_guide);
    }

    public static GuideFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns parent instead of the new view,
        // so parent becomes the binding's root.
        return new GuideFirstBinding(inflater.inflate(R.layout.quavilor_guide_first, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
