/*
 * Binding for the scratch card page that splits its views into two nested holders. The constructor
 * finds the top bar and card roots by id and builds a Container and a Content from them, and each
 * holder finds its own child views under its root. inflate goes through DataBindingUtil, which
 * asks the registered mapper, such as MediaBinderMapper, to build this class for the layout.
 */
package app.games.core.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import app.games.core.mirorio.R;

/** Binding of the scratch card page (scratch_fragment_mirorio, its card scratch_layout_mirorio): the views its code uses. */
public class MirorioBinding extends ViewDataBinding {
    public final Container container;
    public final Content content;

    public MirorioBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Both ids must exist in the layout. If either root is missing, the nested constructor
        // calls findViewById on null and throws.
        container = new Container(root.findViewById(R.id.mirorio_container));
        content = new Content(root.findViewById(R.id.mirorio_content));
        setRootTag(root);
    }

    public static MirorioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic inflate result is returned as a MirorioBinding without a cast. This holds
        // only when the mapper builds this class for scratch_fragment_mirorio.
        return DataBindingUtil.inflate(inflater, R.layout.scratch_fragment_mirorio, root, attachToRoot);
    }

    /** The page's top bar. */
    public static class Container {
        public final View exitButton;

        Container(View root) {
            exitButton = root.findViewById(R.id.exitButton);
        }
    }

    /** The card (scratch_layout_mirorio). */
    public static class Content {
        public final ImageView image;
        public final View button;
        public final ViewGroup buttonContainer;
        public final LottieAnimationView animationView;

        Content(View root) {
            image = root.findViewById(R.id.mirorio_image);
            button = root.findViewById(R.id.button);
            buttonContainer = root.findViewById(R.id.buttonContainer);
            animationView = root.findViewById(R.id.animationView);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
