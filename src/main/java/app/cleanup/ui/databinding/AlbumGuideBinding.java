/*
 * Binds the album guide dialog's eight views once in the constructor and exposes them as public
 * final fields. The layout declares no variables, so every binding callback does nothing.
 */
package app.cleanup.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import core.feature.gallery.R;

/** Binding of the album guide dialog (cleanupx_dialog_album_guide): the views its code uses. */
public class AlbumGuideBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView hintText;
    public final View selectButton;
    public final View cancelButton;
    public final View confirmButton;
    public final View stepGroup;
    public final View hintGroup;
    public final LottieAnimationView animationView;

    /**
     * Each findViewById yields null when its id is absent, leaving that field null. setRootTag
     * runs last and ties this binding to the dialog's root.
     */
    public AlbumGuideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.titleText);
        hintText = root.findViewById(R.id.hintText);
        selectButton = root.findViewById(R.id.selectButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
        stepGroup = root.findViewById(R.id.stepGroup);
        hintGroup = root.findViewById(R.id.hintGroup);
        animationView = root.findViewById(R.id.animationView);
        setRootTag(root);
    }

    /**
     * Empty because there are no expressions to evaluate; to match, hasPendingBindings always
     * reports false.
     */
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
