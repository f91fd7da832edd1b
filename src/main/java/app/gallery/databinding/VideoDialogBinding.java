/*
 * Binding for the video preview dialog. It finds its VideoView by id once, tags the root with
 * itself, and binds no variables.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ixranix.qectswifi.R;

/** Binding of the video preview dialog (cleanupx_dialog_video): the views its code uses. */
public class VideoDialogBinding extends ViewDataBinding {
    public final VideoView videoView;

    public VideoDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when the inflated layout has no view with this id, and that
        // leaves videoView null.
        videoView = root.findViewById(R.id.videoView);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
