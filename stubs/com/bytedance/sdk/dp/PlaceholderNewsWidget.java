// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// The widget's fragment lists plain placeholder stories; it reports the refresh and each tap (as an
// item click, then the detail enter) to the widget's IDPNewsListener.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

final class PlaceholderNewsWidget implements IDPWidget {

    static final int TAB_COUNT = 3;
    static final int STORIES_PER_TAB = 5;

    private final NewsFragment fragment;

    PlaceholderNewsWidget(DPWidgetNewsParams params, int tabs) {
        fragment = new NewsFragment();
        fragment.params = params;
        fragment.tabs = tabs;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public static final class NewsFragment extends Fragment {
        DPWidgetNewsParams params;
        int tabs = 1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
            for (int tab = 1; tab <= tabs; tab++) {
                for (int i = 1; i <= STORIES_PER_TAB; i++) {
                    TextView row = new TextView(inflater.getContext());
                    String title = "Placeholder story " + tab + "." + i;
                    row.setText(title);
                    row.setPadding(pad, pad, pad, pad);
                    row.setOnClickListener(v -> onStoryClick(title));
                    list.addView(row);
                }
            }
            ScrollView scroll = new ScrollView(inflater.getContext());
            scroll.addView(list);
            return scroll;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            IDPNewsListener listener = params == null ? null : params.mListener;
            if (listener != null) listener.onDPRefreshFinish();
        }

        private void onStoryClick(String title) {
            IDPNewsListener listener = params == null ? null : params.mListener;
            if (listener == null) return;
            Map<String, Object> data = new HashMap<>();
            data.put("title", title);
            listener.onDPNewsItemClick(data);
            listener.onDPNewsDetailEnter(data);
        }
    }
}
