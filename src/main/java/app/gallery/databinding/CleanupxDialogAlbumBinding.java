/*
 * Binding for the album picker dialog. It finds the action button and the album list by id once,
 * then registers itself on the root. With no binding variables, it never has pending work.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import core.feature.gallery.R;

/** Binding of the album picker dialog (cleanupx_dialog_album): the album grid and its close button. */
public class CleanupxDialogAlbumBinding extends ViewDataBinding {
    public final TextView actionButton;
    public final RecyclerView recyclerView;

    public CleanupxDialogAlbumBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        actionButton = root.findViewById(R.id.album_action_button);
        recyclerView = root.findViewById(R.id.album_recycler);
        setRootTag(root);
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
        // False tells the caller this binding has no variable with that id, so the value is
        // dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
