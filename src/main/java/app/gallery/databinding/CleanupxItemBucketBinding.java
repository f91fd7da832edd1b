/*
 * Binding for one album cell. It finds the empty-cover view, the cover frame and image, the name
 * and the extra mark by id once, then tags the root with itself. It declares no variables, so
 * executeBindings has nothing to apply.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import core.feature.gallery.R;

/** Binding of an album cell (cleanupx_item_bucket): cover or empty cover, name and the extra mark. */
public class CleanupxItemBucketBinding extends ViewDataBinding {
    public final View emptyCover;
    public final View coverContainer;
    public final ImageView ivCover;
    public final TextView tvName;
    public final ImageView ivExtra;

    public CleanupxItemBucketBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each field stays null when its id is missing from the inflated cell.
        emptyCover = root.findViewById(R.id.bucket_empty_cover);
        coverContainer = root.findViewById(R.id.bucket_cover_container);
        ivCover = root.findViewById(R.id.bucket_cover);
        tvName = root.findViewById(R.id.bucket_name);
        ivExtra = root.findViewById(R.id.bucket_extra);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, because nothing is ever queued for executeBindings.
     */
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
