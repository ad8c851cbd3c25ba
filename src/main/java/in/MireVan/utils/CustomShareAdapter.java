/*
 * Adapter that fills each share-dialog row from an AppModel, reusing ArrayAdapter's row inflation
 * and then overwriting the text view's text and left icon.
 */
package in.MireVan.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Rows of the share dialog: each app's icon and name. */
public class CustomShareAdapter extends ArrayAdapter<AppModel> {

    public CustomShareAdapter(Activity activity, int resource, List<AppModel> apps) {
        // The text1 id tells ArrayAdapter which TextView in the row layout to use, so the layout
        // given must contain it.
        super(activity, resource, android.R.id.text1, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        TextView tv = v.findViewById(android.R.id.text1);
        AppModel app = getItem(position);
        tv.setText(app.getName());
        tv.setCompoundDrawablesWithIntrinsicBounds(app.getIcon(), null, null, null);
        return v;
    }
}
