/*
 * Abstract data binding base for a card layout: a subclass passes in the mapped views, and only
 * the CardView given as mainPage is kept, exposed under the field name cardView.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final CardView cardView;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CardView mainPage, TextView titleTv, ImageView itemIv,
      TextView itemNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Callers must use cardView to reach the view that was passed as mainPage.
    this.cardView = mainPage;
  }
}
