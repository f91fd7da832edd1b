package app.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.gallery.databinding.DayUsedBinding;
import core.feature.gallery.R;

/**
 * Maps the recycle bin's layouts to their bindings, as the binding compiler's mapper does. The gallery
 * module's own mapper (com.vellafen.gallery.DataBinderMapperImpl) waits in src/pending: it names its
 * bindings under other names and compares hidden layout tags.
 */
public class GalleryBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.cleanupx_fragment_recycled) return new CleanupRecycledBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_recycled) return new DayUsedBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
