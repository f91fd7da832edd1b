/*
 * Concrete binding for one ConsoleItem row. The constructor maps the inflated views, stores itself
 * as the root's tag and marks everything dirty. setData then records the item and requests a
 * rebind, and executeBindings copies the item's label and a cached value string into the two
 * TextViews. The dirty bits are shared state guarded by synchronizing on the binding: 0x1 means
 * new data and 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.console.core.main.ViewIds;
import app.console.list.AbsConsoleFragment.ConsoleItem;
import app.strings.ObfuscatedStringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import support.binding.adapter.text.Collector;

public class FlowBinding extends FlowBindingBase {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps content_flow to slot 3 of the bindings array; slots 0 to 2 hold the root and the
        // two TextViews read in the constructor.
        sparseIntArray.put(ViewIds.content_flow, 3);
    }

    private FlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Flow) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.flowLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flowValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public FlowBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers exactly the slots 0 to 3 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setData that arrives during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsoleItem data = FlowBinding.this.data;
        String dataValue = null;
        CharSequence dataLabel = null;

        // Mask 0x3 covers both the data bit and the refresh bit; with a null item the texts stay
        // null and the setText calls below still run.
        if ((dirtyFlags & 0x3L) != 0 && (data) != null) {
            // read data.label
            dataLabel = data.label;
            // the value text is built once and cached on the item
            String cachedValue = data.value;
            // The built string is written back into data.value, so later binds reuse it; for
            // example index 4 and name x give 5, then the decoded text, then x and a colon.
            if (cachedValue == null || cachedValue.length() == 0) {
                data.value = new StringBuilder().append(data.index + 1)
                        .append(ObfuscatedStringDecoder.decode(new byte[] {}, 26)).append(data.name).append(':').toString();
            }
            // read data.value
            dataValue = data.value;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            Collector.setText(this.flowLabel, dataLabel);
            Collector.setText(this.flowValue, dataValue);
        }
    }

    @Override
    public void setData(ConsoleItem data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 0x2 alone already makes executeBindings
            // rebind everything.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
