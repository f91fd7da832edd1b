/*
 * Binding for the local picker page, exposing its RecyclerView to the code that fills it.
 */
package photo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.module.main.R;

/** Binding of the local picker's page (photo_fragment_photo_list): its photo grid. */
public abstract class PhotoRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PhotoRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static PhotoRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent instead of the layout's
        // root, and the binding is built on that.
        return new PhotoListBindingImpl(null, inflater.inflate(R.layout.photo_fragment_photo_list, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so setting a binding variable never changes this layout.
        return false;
    }
}
