/*
 * Binding for the sample picker page, exposing its RecyclerView to the code that fills it.
 */
package photo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.module.main.R;

/** Binding of the sample picker's page (photo_fragment_model_picture): its sample photo grid. */
public abstract class ModelPictureRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ModelPictureRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ModelPictureRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent instead of the layout's
        // root, and that view becomes the binding's root.
        return new ModelPictureListBindingImpl(null, inflater.inflate(R.layout.photo_fragment_model_picture, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so setting a binding variable never changes this layout.
        return false;
    }
}
