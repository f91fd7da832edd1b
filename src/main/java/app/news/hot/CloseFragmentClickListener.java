/*
 * Click handler that closes the activity hosting a HotNewsFragment.
 */
package app.news.hot;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class CloseFragmentClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // getActivity returns null when the fragment is detached, so this check turns a late click
        // into a no-op.
        if (activity != null) {
            activity.finish();
        }
    }

    public CloseFragmentClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
