/*
 * Binds a screen whose root ConstraintLayout holds an inset view, a back button, a title, a
 * sticker container, sticker and background image views, and three included edit-image sections,
 * each wrapped in a LinearLayout. The public constructor walks the view tree once into a 13-slot
 * array, and the private one casts those slots into the base binding and links each included
 * binding back to this one. Changes reported by the includes set bits in dirtyFlags.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner act on this binding
 * first and then pass the same call to each include.
 */
package app.changebg.module.background.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ad.status.LayoutIds;
import app.ad.status.ViewIds;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

public class AdCardsBinding extends BaseDataBinding {

    /**
     * Slots 1 to 3 are the LinearLayouts that each contain one included layout, registered with
     * that layout's id.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Plain view ids map to slots 7 to 12. Slot 0 is the root, and slots 4 to 6 hold the included
     * bindings.
     */
    public static final SparseIntArray viewIdToIndex;


    public final ConstraintLayout rootLayout;

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change from the include watched as local field 0, 1 or 2, and
     * invalidateAll sets 0x8. Starting at -1 sets every bit, so the binding reads as pending until
     * its first run.
     */
    public long dirtyFlags = -1L;

    static {
        // The size 13 must match the count passed to mapBindings, or slot indices would fall
        // outside the array.
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part1});
        INCLUDES.setIncludes(2, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part2});
        INCLUDES.setIncludes(3, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part3});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.autoInsetView, 7);
        viewIdToIndex.put(ViewIds.btn_back, 8);
        viewIdToIndex.put(ViewIds.title, 9);
        viewIdToIndex.put(ViewIds.ll_stick, 10);
        viewIdToIndex.put(ViewIds.image_sticker, 11);
        viewIdToIndex.put(ViewIds.image_bg, 12);
    }

    public AdCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root only once and fills the array by the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, viewIdToIndex));
    }

    // The views are mapped once and then handed to the base binding.
    private AdCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3, (AutoInsetView) bindings[7], (AppCompatImageButton) bindings[8], (ChangeBgPartBinding1) bindings[4], (AsyncBridge) bindings[5], (ChangeBgPartBinding3) bindings[6], (AppCompatImageView) bindings[12], (StickerView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[9]);
        // Each include present in its slot gets this binding set as its parent field.
        if (this.includedLayout1 != null) {
            this.includedLayout1.o00o00o0_3 = this;
        }
        if (this.includedLayout2 != null) {
            this.includedLayout2.o00o00o0_3 = this;
        }
        if (this.includedLayout3 != null) {
            this.includedLayout3.o00o00o0_3 = this;
        }
        // Clears the tags the mapper used to find these containers.
        this.imagePart1Layout.setTag(null);
        this.imagePart2Layout.setTag(null);
        this.imagePart3Layout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLayout1((ChangeBgPartBinding3) object, fieldId);
            case 1:
                return onChangeIncludeLayout2((AsyncBridge) object, fieldId);
            case 2:
                return onChangeIncludeLayout3((ChangeBgPartBinding1) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeLayout1(ChangeBgPartBinding3 changeBgPartBinding3, int fieldId) {
        // Only fieldId 0, the id for the object as a whole, sets a bit and returns true; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeLayout2(AsyncBridge asyncBridge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeLayout3(ChangeBgPartBinding1 changeBgPartBinding1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets a fresh bit and stays pending.
            this.dirtyFlags = 0L;
        }
        this.includedLayout1.executePendingBindings();
        this.includedLayout2.executePendingBindings();
        this.includedLayout3.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any per-include bits, since each include is invalidated just
            // below.
            this.dirtyFlags = 0x8L;
        }
        this.includedLayout1.invalidateAll();
        this.includedLayout2.invalidateAll();
        this.includedLayout3.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the lock, while the includes are asked after it is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout1.hasPendingBindings()) {
            return true;
        }
        if (includedLayout2.hasPendingBindings()) {
            return true;
        }
        if (includedLayout3.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so the includes observe with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout1.setLifecycleOwner(lifecycleOwner);
        includedLayout2.setLifecycleOwner(lifecycleOwner);
        includedLayout3.setLifecycleOwner(lifecycleOwner);

    }
}
