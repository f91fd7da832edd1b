/*
 * Abstract data-binding base for a progress layout. Its constructor takes three text views, an
 * image view and a progress bar, but keeps only the progress bar; ViewDataBinding handles the
 * rest.
 */
package net.ixranix.qectswifi.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar2, TextView textView3) {
        super(obj, view, i);
        this.progressBar = progressBar2;
    }
}
