/*
 * Binds the preview page's image and select button, each found once in the constructor. The
 * binding callbacks do nothing, since no variables are declared.
 */
package app.cleanup.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ixranix.qectswifi.R;

/** Binding of a preview page (cleanupx_item_gallery_preview): the views its code uses. */
public class GalleryPreviewBinding extends ViewDataBinding {
    public final ImageView image;
    public final View selectButton;

    /**
     * Zero local fields means nothing observable is tracked. Either lookup yields null when its id
     * is absent, and setRootTag then ties the binding to the page's root view.
     */
    public GalleryPreviewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        image = root.findViewById(R.id.image);
        selectButton = root.findViewById(R.id.selectButton);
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
