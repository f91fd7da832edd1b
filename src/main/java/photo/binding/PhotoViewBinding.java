package photo.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo.picture.PictureActivity;

public abstract class PhotoViewBinding extends ViewDataBinding {

    // Click handler of the picture screen (for save and close)
    public PictureActivity.ClickListener model;

    // Close button
    public final AppCompatImageButton closeButton;

    // Save button
    public final android.widget.ImageButton saveButton;

    // View showing the photo
    public final PhotoView imageView;

    // TextView displaying the photo's title
    public final android.widget.TextView titleText;

    /**
     * Constructor to bind the layout's UI components.
     *
     * @param bindingComponent Data binding component
     * @param rootView Root view of the layout
     * @param viewIndex Number of local fields
     * @param backgroundView Background view reference
     * @param closeButton Close button reference
     * @param saveButton Save button reference
     * @param imageView Photo view component
     * @param titleText TextView for displaying photo title
     */
    public PhotoViewBinding(Object bindingComponent, View rootView, int viewIndex, View backgroundView,
                            AppCompatImageButton closeButton, android.widget.ImageButton saveButton,
                            PhotoView imageView, android.widget.TextView titleText) {
        super(bindingComponent, rootView, viewIndex);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Sets the click handler for this layout.
     *
     * @param model Handler for save and close actions
     */
    public abstract void setModel(PictureActivity.ClickListener model);
}
