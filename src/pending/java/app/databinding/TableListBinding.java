/*
 * Binds a list screen to a ConsoleViewModel. The check box mirrors the view model's
 * checkedLiveData in both directions. The confirm button uses a ViewClickListener that launches an
 * update on the view model, and the cancel button opens a confirmation dialog from the host
 * activity. Dirty bits guarded by synchronizing on the binding drive executeBindings: 0x1 means
 * the LiveData changed, 0x2 a new view model and 0x4 a full refresh. The constructor must create
 * onContinueClick before invalidateAll, because the first bind attaches it to the confirm button.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.console.core.main.ViewIds;
import app.console.core.main.list.ConfirmDialogFragment;
import app.console.list.ConsoleViewModel;
import app.console.core.main.list.DialogCallback;
import app.ui.listener.ViewClickListener;
import app.runtime.async.coroutine.scope.util.CoroutineUtils;
import app.strings.ObfuscatedStringDecoder;
import framework.databinding.CheckedListener;
import androidx.databinding.DataBindingComponent;
import framework.databinding.adapters.CheckedListenerWrapper;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentManager;
import framework.lifecycle.MutableLiveData;
import app.strings.StringDecoder;
import lib.lang.checks.Preconditions;
import rx.core.ops.dialogs.Dialogs;

public class TableListBinding extends ListBinding implements ViewClickListener.ClickOwner {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 4 to 7 hold the views looked up by id; slots 0 to 3 are the root, check box,
        // confirm button and cancel button read in the constructor.
        sparseIntArray.put(ViewIds.title, 4);
        viewIdMap.put(ViewIds.list, 5);
        viewIdMap.put(ViewIds.tables, 6);
        viewIdMap.put(ViewIds.table_flows, 7);
    }

    private TableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single checkedLiveData registration
        // under id 0.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (RecyclerView) bindings[5]
                , (Button) bindings[2]
                , (Flow) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[4]
                , (Button) bindings[3]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created here so it exists before invalidateAll triggers the first bind;
        // ViewClickListener does not keep the id argument.
        this.onContinueClick = new ViewClickListener(this, 1);

        this.invalidateAll();
    }

    public TableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the checkedLiveData registered in executeBindings, so its
                // changes end up setting bit 0x1.
                return onChangeViewModelCheckedLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckedLiveData(MutableLiveData<Boolean> ViewModelCheckedLiveData, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelCheckedLiveDataGetValue = null;
        ConsoleViewModel viewModel = this.viewModel;
        ContinueClickListener listener = null;
        boolean viewModelCheckedLiveDataGetValue1 = false;
        LiveData<Boolean> viewModelCheckedLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read ViewModel.checkedLiveData
                viewModelCheckedLiveData = viewModel.checkedLiveData;
            }
            // Registering under id 0 replaces any LiveData observed before, so a new view model
            // stops updates from the old one, and null drops observation.
            this.updateLiveDataRegistration(0, viewModelCheckedLiveData);


            if (viewModelCheckedLiveData != null) {
                // read ViewModel.checkedLiveData.getValue()
                viewModelCheckedLiveDataGetValue = viewModelCheckedLiveData.getValue();
            }


            // read safeUnbox(ViewModel.checkedLiveData.getValue())
            viewModelCheckedLiveDataGetValue1 = ViewDataBinding.safeUnbox(viewModelCheckedLiveDataGetValue);


            // The cancel listener is needed only for a new view model (0x2) or a full refresh
            // (0x4), not when just the checked value changed.
            if ((dirtyFlags & 0x6L) != 0) {

                if ((viewModel) != null) {

                    // One ContinueClickListener is created lazily, reused across binds and only
                    // repointed at the current view model.
                    listener = this.clickListener;

                    if ((this.clickListener) == null) {

                        listener = new ContinueClickListener();

                        this.clickListener = listener;

                    }

                    listener.viewModel = viewModel;

                }

            }

        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The check box only changes when the LiveData value differs; a user tap already
            // pushed into the LiveData by checkedListener comes back here with equal state and
            // does nothing.
            if (TableListBinding.this.checkBox.isChecked() != viewModelCheckedLiveDataGetValue1) {
                TableListBinding.this.checkBox.setChecked(viewModelCheckedLiveDataGetValue1);
            }

        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because neither the checked listener nor
            // onContinueClick depends on the view model.
            CompoundButton.OnCheckedChangeListener value = null;
            if (checkedListener == null) {
                value = null;
            } else {
                value = new CheckedListenerWrapper(null, checkedListener);
            }
            checkBox.setOnCheckedChangeListener(value);
            this.confirmButton.setOnClickListener(this.onContinueClick);

        }

        if ((dirtyFlags & 0x6L) != 0) {
            // listener stays null when no view model is set, which clears the cancel button's
            // click handler.
            this.cancelButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setViewModel(ConsoleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the refresh bit, which is enough to run every
            // binding branch.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener onContinueClick;

    public ContinueClickListener clickListener;

    /**
     * Cancel-button handler: finds the activity behind the clicked view and shows a
     * ConfirmDialogFragment with an empty argument bundle through the activity's support
     * FragmentManager, passing DialogCallback.INSTANCE to Dialogs.launch. If no activity is found,
     * the click does nothing.
     */
    public static class ContinueClickListener implements View.OnClickListener {
        public ConsoleViewModel viewModel;

        @Override
        public void onClick(View v) {
            // A click before executeBindings has set viewModel throws NullPointerException here.
            Objects.requireNonNull(this.viewModel) ;

            Preconditions.checkNotNull(v, ObfuscatedStringDecoder.decode(new byte[] {}, 73));
            Context context = v.getContext();
            Preconditions.checkArgument(context, ObfuscatedStringDecoder.decode(new byte[] {}, 148));
            FragmentActivity fragmentActivity = CoroutineUtils.findActivity(context, null, 1);
            if ((fragmentActivity != null)) {
                ConfirmDialogFragment.Options defaults = ConfirmDialogFragment.defaults;
                Bundle bundle = new Bundle();
                ConfirmDialogFragment fragment = new ConfirmDialogFragment();
                fragment.setArguments(bundle);
                FragmentManager childFragmentManager = fragmentActivity.getSupportFragmentManager();
                Preconditions.checkArgument(childFragmentManager, StringDecoder.decode(new byte[] {}, 120));
                Dialogs.launch(fragment.showDialog(childFragmentManager, StringDecoder.decode(new byte[] {}, 6)), null, null, DialogCallback.INSTANCE, 3);
            }
        }
    }

    /**
     * The reverse half of the two-way binding: copies the check box state into checkedLiveData,
     * doing nothing when the view model or its LiveData is missing.
     */
    public CheckedListener checkedListener = new CheckedListener() {
        @Override
        public void onChecked() {
            boolean checked = checkBox.isChecked();
            if ((viewModel) != null) {
                MutableLiveData<Boolean> liveData = viewModel.checkedLiveData;
                if ((liveData) != null) {
                    // The new value comes back through onChangeViewModelCheckedLiveData and
                    // executeBindings, where the equal-state check stops it from being applied
                    // again.
                    liveData.setValue(checked);
                }
            }
        }
    };

    // The layout declares no variables, as the binding compiler writes it for such a layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
