/*
 * Routes the close and save clicks of the picture screen's binding to the activity held in that
 * binding's model. PhotoViewBindingImpl builds two instances, passing itself as the target with id
 * 1 or 2, and onClick switches on that id. The model is read at click time, so a handler set later
 * through setModel still applies, and a click with no model set does nothing. Close records
 * analytics events and finishes the activity; save records its own events, opens a route carrying
 * the picture id, then finishes.
 */
package app.photo.module.main.click.handler;

import android.view.View;

import java.util.Objects;

import app.analytics.tracking.EventDispatcher;
import app.log.filter.LoggerFactory;
import app.camera.CameraConfig;
import photo.binding.PhotoViewBinding;
import photo.binding.PhotoViewBindingImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;
import app.photo.picture.PictureActivity;

// Handles click events
public final class ClickListener implements View.OnClickListener {

    /**
     * Held as the marker type, but onClick casts it to PhotoViewBindingImpl, so any other
     * ClickTarget fails with a ClassCastException on click.
     */
    public final ClickTarget target;
    /**
     * 1 selects the close branch and 2 the save branch; any other value falls to default and does
     * nothing.
     */
    public final int viewId;

    public ClickListener(ClickTarget target, int viewId) {
        this.target = target;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view) {
        // Handle different button clicks

        PhotoViewBinding binding = (PhotoViewBindingImpl) target;
        Objects.requireNonNull(binding);
        PictureActivity.ClickListener listener = binding.model;
        // Every action is guarded by this flag, so clicks made before setModel are ignored.
        boolean hasModel = (listener != null);

        switch (viewId) {
            case 1:  // Close button
                if (hasModel) {
                    Objects.requireNonNull(listener);

                    EventDispatcher.INSTANCE.trackEvent(StringDecoder.decode(new byte[]{}, 101));
                    CameraConfig.INSTANCE.recordType(StringDecoder.decode(new byte[]{}, 28));

                    // Finish the current activity
                    listener.activity.finish();
                }
                break;

            case 2:  // Save button
                if (hasModel) {
                    Objects.requireNonNull(listener);

                    LoggerFactory.getLogger(ByteStringDecoder.decode(new byte[]{}, 12));
                    EventDispatcher.INSTANCE.trackEvent(StringDecoder.decode(new byte[]{}, 195));
                    CameraConfig.INSTANCE.recordType(StringDecoder.decode(new byte[]{}, 123));

                    PictureActivity activity = listener.activity;
                    Objects.requireNonNull(activity);
                    // The route is opened with the activity's pictureId as a string extra before
                    // finish is called on the same activity.
                    ARouter.getInstance()
                            .build(ByteStringDecoder.decode(new byte[]{}, 251))
                            .withString(ByteStringDecoder.decode(new byte[]{}, 163), activity.pictureId)
                            .navigation();

                    // Finish the current activity
                    activity.finish();
                }
                break;

            default:
                break;
        }
    }

    public interface ClickTarget {
        // Marker interface for click target
    }
}
