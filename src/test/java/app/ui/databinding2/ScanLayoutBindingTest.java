/*
 * Inflates a layout with no parent and builds the binding directly on its root. The test checks
 * that each binding field is the view found by the matching ViewIds id, and that the binding is
 * registered on the root.
 */
package app.ui.databinding2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resource.ids.ViewIds;
import net.ixranix.qectswifi.R;

@RunWith(RobolectricTestRunner.class)
public class ScanLayoutBindingTest {
    @Test
    public void bindsTheViewsOfItsLayoutByTheirPinnedIds() {
        // With a null parent, inflate returns the layout's own root view, which the binding then
        // takes as rootLayout.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.vest_clean_header, null);
        // The module mapper builds it this way once the layout's tag matched.
        ScanLayoutBinding binding = new ScanLayoutBinding(null, root);

        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(ViewIds.scan_status), binding.titleView);
        assertSame(root.findViewById(ViewIds.scan_action), binding.actionView);
        assertSame(root.findViewById(ViewIds.scan_action_status), binding.buttonLayout);
        assertSame(root.findViewById(ViewIds.smile_icon), binding.imageView);
        // A null tag together with getBinding returning this binding shows that building it
        // cleared the root's tag and attached the binding to the root.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
