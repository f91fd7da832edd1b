/*
 * Abstract binding base for a row that shows one ConsoleItem through a label TextView and a value
 * TextView. FlowBinding implements setData to store the item and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.console.list.AbsConsoleFragment.ConsoleItem;

public abstract class FlowBindingBase extends ViewDataBinding {

    /**
     * Only the label and value views are kept; contentFlow is taken to fit the constructor
     * signature but dropped.
     */
    public FlowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Flow contentFlow, TextView flowLabel, TextView flowValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLabel = flowLabel;
        this.flowValue = flowValue;
    }

    public abstract void setData(ConsoleItem data);

    public static final int dataBindingId = 0;
    public ConsoleItem data;
    public final TextView flowLabel;
    public final TextView flowValue;
}
