/*
 * Abstract binding base for a titled layout, exposing its RecyclerView and a TextView named
 * tables, with the title text supplied through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleBinding extends ViewDataBinding {

    /**
     * flows and body are accepted but not stored; only list and tables remain reachable.
     */
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Flow flows, ConstraintLayout body, TextView tables) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.tables = tables;
    }

    public abstract void setTitle(CharSequence title);

    public static final int dataBindingId = 0;
    public CharSequence title;
    public final RecyclerView list;
    public final TextView tables;
}
