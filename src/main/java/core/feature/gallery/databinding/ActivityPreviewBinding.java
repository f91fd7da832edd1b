/*
 * The constructor looks up each view once by id in the root, keeps it in a final field, and tags
 * the root so DataBindingUtil can find this binding again. With no variables and no observed
 * fields, executeBindings and invalidateAll do nothing, hasPendingBindings is always false, and
 * setVariable and onFieldChange refuse every id. A view missing from the layout leaves its field
 * null.
 */
package core.feature.gallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ixranix.qectswifi.R;

/** Binding of the bin's preview (cleanupx_activity_preview): the views its code uses. */
public class ActivityPreviewBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final View vMask;
    public final View btnSettings;
    public final View ivMask;
    public final TextView index;
    public final TextView info;

    public ActivityPreviewBinding(DataBindingComponent component, View root) {
        // Zero observed local fields, which matches onFieldChange answering false.
        super(component, root, 0);
        viewPager = root.findViewById(R.id.viewPager);
        vMask = root.findViewById(R.id.vMask);
        btnSettings = root.findViewById(R.id.btnSettings);
        ivMask = root.findViewById(R.id.ivMask);
        index = root.findViewById(R.id.index);
        info = root.findViewById(R.id.info);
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
