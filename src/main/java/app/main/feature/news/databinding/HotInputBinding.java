/*
 * Holds the hot-search input page's close button, keyword box and submit button, each found once
 * in the constructor, and tags the root with this binding. There are no variables, so every
 * binding hook is empty or returns false.
 */
package app.main.feature.news.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.feature.news.R;

/** Binding of the hot-search input page (news_activity_hot_input): the keyword box and its two buttons. */
public class HotInputBinding extends ViewDataBinding {
    public final View closeButton;
    public final EditText inputView;
    public final View submitButton;

    public HotInputBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id the layout lacks, so these fields can be null
        // instead of failing here.
        closeButton = root.findViewById(R.id.close_button);
        inputView = root.findViewById(R.id.input_view);
        submitButton = root.findViewById(R.id.submit_button);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
