/*
 * Finds the share dialog's close, share and save views once in the constructor. The data-binding
 * hooks are empty because the layout binds no variables.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.changebg.R;

/** Binding of the change-background share dialog (change_bg_dialog_share): the views its code uses. */
public class ChangeBgDialogShareBinding extends ViewDataBinding {
    public final View closeButton;
    public final View shareButton;
    public final View saveButton;

    public ChangeBgDialogShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById answers null for an id that is missing from the layout, so these fields can
        // be null.
        closeButton = root.findViewById(R.id.closeButton);
        shareButton = root.findViewById(R.id.shareButton);
        saveButton = root.findViewById(R.id.saveButton);
        // setRootTag stores this binding on the root view so data binding can find it from the
        // view later.
        setRootTag(root);
    }

    public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_share, root, attachToRoot);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
