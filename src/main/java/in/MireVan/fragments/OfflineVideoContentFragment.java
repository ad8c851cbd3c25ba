/*
 * Inflates a layout holding a grid. When a list was passed in, it binds the list through
 * OfflineVideoAadapter together with the inflater and the given activity. The list and activity
 * arrive only through the two-argument constructor. The framework re-creates fragments with the
 * empty one, which leaves both null, so a re-created fragment shows an empty grid.
 */
package in.MireVan.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

import in.MireVan.adapter.OfflineVideoAadapter;
import in.MireVan.headlines.R;
import in.MireVan.parser.IMessage;

/**
 * Shows the offline videos in a grid.
 */
public class OfflineVideoContentFragment extends Fragment {
    private List<IMessage> results;
    private Activity context;

    public OfflineVideoContentFragment() {
    }

    /**
     * Lint's ValidFragment check is suppressed because the values given to this constructor are
     * not restored when the fragment is re-created.
     */
    @SuppressLint("ValidFragment")
    public OfflineVideoContentFragment(Activity context, List<IMessage> mOfflineVideoList) {
        this.context = context;
        this.results = mOfflineVideoList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View offlineView = inflater.inflate(R.layout.custom_offline_view, container, false);
        GridView mOfflineContents = offlineView.findViewById(R.id.offline_contents);
        if (results != null) {
            mOfflineContents.setAdapter(new OfflineVideoAadapter(inflater, context, results));
        }
        return offlineView;
    }
}
