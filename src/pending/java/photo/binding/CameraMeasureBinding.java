package photo.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

/**
 * Binding class for the Camera and Measurement UI elements.
 */
public abstract class CameraMeasureBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final SeekBar zoomSeekBar;

    public final AppCompatImageButton backButton;

    public final android.widget.ImageButton flashButton;

    public final android.widget.ImageButton captureButton;

    public final android.widget.ImageButton switchButton;

    public final android.widget.ImageButton gridButton;

    public final CameraMeasureFrameLayout measureFrame;

    public final android.widget.ImageButton settingsButton;

    public final TextView hintText;

    /**
     * Constructor to bind the UI components of the camera measurement layout.
     *
     * @param dataBindingComponent Data binding component
     * @param rootView Root view of the layout
     * @param viewIndex Number of local fields
     * @param zoomSeekBar SeekBar
     * @param backButton Back button
     * @param flashButton Flash button
     * @param captureButton Capture button
     * @param switchButton Switch button
     * @param previewImage ImageView
     * @param gridButton Grid button
     * @param measureFrame Measurement frame layout
     * @param counter RelativeLayout
     * @param cons_measure RelativeLayout
     * @param settingsButton Settings button
     * @param hintText Hint TextView
     */
    public CameraMeasureBinding(Object dataBindingComponent, View rootView, int viewIndex,
                                SeekBar zoomSeekBar,
                                AppCompatImageButton backButton,
                                android.widget.ImageButton flashButton,
                                android.widget.ImageButton captureButton,
                                android.widget.ImageButton switchButton, ImageView previewImage,
                                android.widget.ImageButton gridButton,
                                CameraMeasureFrameLayout measureFrame,
                                RelativeLayout counter,
                                RelativeLayout cons_measure,
                                android.widget.ImageButton settingsButton,
                                TextView hintText) {
        super(dataBindingComponent, rootView, viewIndex);
        this.zoomSeekBar = zoomSeekBar;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.captureButton = captureButton;
        this.switchButton = switchButton;
        this.gridButton = gridButton;
        this.measureFrame = measureFrame;
        this.settingsButton = settingsButton;
        this.hintText = hintText;
    }
}
