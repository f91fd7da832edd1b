/*
 * Binding for the recycle bin's delete dialog, created only by inflate. The private constructor
 * looks up the two sections, the four texts, the three buttons and the ad container by id. It
 * binds no variables and tracks no fields, so the ViewDataBinding hooks are empty or return false.
 */
package app.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import core.feature.gallery.R;

/** Binding of the recycle bin's delete dialog (media_dialog_recycled_cleanup). */
public class RecycledCleanupBinding extends ViewDataBinding {
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView dismissButton;
    public final TextView deleteButton;
    public final TextView cancelButton;
    public final FrameLayout adContainer;

    private RecycledCleanupBinding(View root) {
        // The (Object) cast picks ViewDataBinding's Object-taking constructor without a binding
        // component. A field count of 0 matches onFieldChange always returning false.
        super((Object) null, root, 0);
        primaryLayout = root.findViewById(R.id.primaryLayout);
        secondaryLayout = root.findViewById(R.id.secondaryLayout);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        subtitleText = root.findViewById(R.id.subtitleText);
        footerText = root.findViewById(R.id.footerText);
        dismissButton = root.findViewById(R.id.dismissButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static RecycledCleanupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the dialog root,
        // so the ids are searched from the parent. With false, the unattached dialog root is
        // returned.
        return new RecycledCleanupBinding(inflater.inflate(R.layout.media_dialog_recycled_cleanup, parent, attachToParent));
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
