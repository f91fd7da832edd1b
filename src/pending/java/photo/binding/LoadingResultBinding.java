package photo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

/**
 * Abstract base binding class for the Loading Result screen.
 * This class provides access to the UI components of the loading layout.
 */
public abstract class LoadingResultBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    /**
     * The FrameLayout bound to the ad view.
     */
    public final FrameLayout adContainer;

    /**
     * The back ImageButton.
     */
    public final AppCompatImageButton backButton;

    /**
     * The AppCompatImageView bound to the scan face icon.
     */
    public final AppCompatImageView firstScanImage;

    /**
     * The AppCompatImageView bound to the scan face image.
     */
    public final AppCompatImageView twoScanImage;

    /**
     * The ProgressBar showing the progress of a scan.
     */
    public final ProgressBar progressBar;

    /**
     * The AppCompatTextView bound to the scan progress text.
     */
    public final AppCompatTextView progressText;

    /**
     * The AppCompatTextView displaying the title of the screen.
     */
    public final AppCompatTextView titleText;

    /**
     * Constructor for the LoadingResultBinding class.
     *
     * @param bindingComponent     the DataBindingComponent
     * @param root                 the root View for data binding
     * @param localFieldCount      the number of local fields
     * @param adContainer          the ad container
     * @param backButton           the back button
     * @param firstScanLoading     the first scan loading view
     * @param firstScanImage       the scan face icon
     * @param twoScanImage         the scan face image
     * @param progressBar          the progress bar
     * @param progressStateText    the progress state text
     * @param progressText         the progress text
     * @param titleText            the title text
     * @param loadingResultToolbar the toolbar layout
     * @param twoScanLoading       the second scan loading view
     */
    public LoadingResultBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout adContainer,
            AppCompatImageButton backButton,
            RotateLoading firstScanLoading,
            AppCompatImageView firstScanImage,
            AppCompatImageView twoScanImage,
            ProgressBar progressBar,
            AppCompatTextView progressStateText,
            AppCompatTextView progressText,
            AppCompatTextView titleText,
            ConstraintLayout loadingResultToolbar,
            RotateLoading twoScanLoading) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.firstScanImage = firstScanImage;
        this.twoScanImage = twoScanImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.titleText = titleText;
    }
}
