/*
 * Abstract binding base for a list screen holding a check box, a RecyclerView and confirm and
 * cancel buttons, with a ConsoleViewModel supplied through setViewModel. TableListBinding is the
 * concrete subclass that wires these views to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.list.ConsoleViewModel;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * The flows, body and title views are accepted to fit the signature but not kept as fields, so
     * only the four stored views are reachable.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, RecyclerView list, Button confirmButton, Flow flows, ConstraintLayout body, TextView title, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.list = list;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(ConsoleViewModel vmModel);

    public static final int dataBindingId = 0;
    public ConsoleViewModel viewModel;
    public final CheckBox checkBox;
    public final RecyclerView list;
    public final Button confirmButton;
    public final Button cancelButton;

}
