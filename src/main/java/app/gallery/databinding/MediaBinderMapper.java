/*
 * Tells the data binding runtime which binding class to build for a layout id. getDataBinder
 * compares the id against a fixed list of layouts from several modules and builds the matching
 * binding over the given view. Multi-root lookups, tag lookups and BR-name lookups all answer with
 * nothing, so only the listed single-root layouts can be bound through this mapper.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.gallery.databinding.DayUsedBinding;
import core.feature.gallery.R;
import photo.binding.PhotoViewBindingImpl;

/**
 * Maps the recycle bin's, the album picker's and the picture screen's layouts to their bindings, as the binding compiler's
 * mappers do. The modules' own mappers (com.vellafen.gallery, com.mc.cpyr.module_photo) wait in
 * src/pending: they name their bindings under other names and compare hidden layout tags.
 */
public class MediaBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The checks run in order and the first match wins. Each binding constructor finds its
        // views by id, so the view passed in must come from that same layout. For example, a
        // cleanupx_fragment_recycled root gives a CleanupRecycledBinding.
        if (layoutId == R.layout.cleanupx_fragment_recycled) return new CleanupRecycledBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_recycled) return new DayUsedBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_album) return new CleanupxDialogAlbumBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_bucket) return new CleanupxItemBucketBinding(component, view);
        if (layoutId == R.layout.magic_fragment_tab) return new com.photo.editor.magic.databinding.MagicFragmentTabBinding(component, view);
        if (layoutId == R.layout.cleanupx_activity_preview) return new core.feature.gallery.databinding.ActivityPreviewBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_gallery_preview) return new app.cleanup.gallery.databinding.GalleryPreviewBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_video) return new VideoDialogBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_album_guide) return new app.cleanup.ui.databinding.AlbumGuideBinding(component, view);
        if (layoutId == R.layout.change_bg_fragment_model_show) return new app.feature.common.changebg.databinding.ChangeBgFragmentModelShowBinding(component, view);
        if (layoutId == R.layout.photo_activity_result_picture) return new PhotoViewBindingImpl(component, view);
        if (layoutId == R.layout.change_bg_dialog_share) return new app.changebg.databinding.ChangeBgDialogShareBinding(component, view);
        if (layoutId == R.layout.scratch_fragment_mirorio) return new app.games.core.mirorio.databinding.MirorioBinding(component, view);
        // An unlisted layout id returns null, which means this mapper has no binding for that
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returning 0 means no tag maps to a layout, so tag-based lookups never match here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
