/*
 * Inflates the text-size dialog and keeps typed handles on its three step labels, seek bar and
 * confirm button. Instances come only from inflate, since the constructor is private. The binding
 * callbacks stay empty because the layout has no variables.
 */
package app.cleanup.media.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

/** Binding of the text-size dialog (cleanup_dialog_text_scale): three step labels, the seek bar, the confirm button. */
public class TextScaleBinding extends ViewDataBinding {
    public final TextView option0;
    public final TextView option1;
    public final TextView option2;
    public final SeekBar scaleSeekBar;
    public final TextView confirmButton;

    private TextScaleBinding(View root) {
        // The cast selects the Object-typed super constructor for the null component; no fields
        // are observed.
        super((Object) null, root, 0);
        option0 = root.findViewById(R.id.option0);
        option1 = root.findViewById(R.id.option1);
        option2 = root.findViewById(R.id.option2);
        scaleSeekBar = root.findViewById(R.id.scaleSeekBar);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns parent rather than the dialog's own
     * root, so root is then parent and the lookups search its whole tree.
     */
    public static TextScaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TextScaleBinding(inflater.inflate(R.layout.cleanup_dialog_text_scale, parent, attachToParent));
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
