/*
 * The binding has no variables. The constructor looks each view up by id once and keeps it in a
 * public final field, and every binding hook does nothing, so the framework never finds work
 * pending. inflate relies on DataBindingUtil's mapper to produce this class for the
 * change_bg_fragment_model_show layout id.
 */
package app.feature.common.changebg.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ixranix.qectswifi.R;

/** Binding of the template carousel (change_bg_fragment_model_show): the views its code uses. */
public class ChangeBgFragmentModelShowBinding extends ViewDataBinding {
    public final View btnBack;
    public final TextView titleText;
    public final ViewPager2 viewPager;
    public final TextView descText;
    public final View actionButton;
    public final ImageView imageView;

    public ChangeBgFragmentModelShowBinding(DataBindingComponent component, View root) {
        // Zero local fields, as nothing is observed.
        super(component, root, 0);
        // findViewById gives null for an id the layout lacks, so any of these fields can be null
        // rather than failing here.
        btnBack = root.findViewById(R.id.btnBack);
        titleText = root.findViewById(R.id.titleText);
        viewPager = root.findViewById(R.id.viewPager);
        descText = root.findViewById(R.id.descText);
        actionButton = root.findViewById(R.id.actionButton);
        imageView = root.findViewById(R.id.imageView);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
    }

    public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_model_show, root, attachToRoot);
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
