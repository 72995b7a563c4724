/*
 * Shows a grid of apps in a dialog-styled activity and opens the store page of whichever entry is
 * tapped. The launch intent must carry an int array of indexes into AppCatalog.entries under
 * keyAppsToDisplay, or the activity closes at once. The private adapter reads those indexes to
 * fill each cell with an icon and title and to resolve the package suffix used in the store link.
 * The window is sized to most of the screen within fixed limits.
 */
package com.melviria.library.moreapps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**************************************************************************************************
 *
 * This activity shows My Apps on a dialog
 *
 **************************************************************************************************/
public class Dialog_MoreApps extends Activity {
    private GridView gridView = null;
    private AppsAdapter adapter = null;
    /**
     * Indexes into AppCatalog.entries, one per grid cell; getCount and getView read it, so it must
     * be set before the adapter is attached.
     */
    private int[] appIndexes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            appIndexes = extra.getIntArray("keyAppsToDisplay");
        }
        // An empty array passes this check and simply yields an empty grid.
        if (appIndexes == null) {
            this.finish();
            return;
        }

        setContentView(R.layout.moreapps_dialog);

        gridView = (GridView) findViewById(R.id.dialog_moreapps_gridview);

        adapter = new AppsAdapter(Dialog_MoreApps.this);
        gridView.setAdapter(adapter);

        // Dialog dimensions settings
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The window takes 95% of each screen dimension but at most 378x672 dp; for example a
        // 1080x1920 px screen at density 3 wants 1026x1824 px, and the caps of 1134x2016 px leave
        // that unchanged.
        int desiredHeight = (int) (metrics.heightPixels * 0.95f);
        int desiredWidth = (int) (metrics.widthPixels * 0.95f);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int maxHeightPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 672, dm);
        int maxWidthPX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 378, dm);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = Math.min(desiredHeight, maxHeightPX);
        layoutParams.width = Math.min(desiredWidth, maxWidthPX);
        getWindow().setAttributes(layoutParams);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent appsIntent = new Intent(Intent.ACTION_VIEW);
                // The store package name is "com.melviria." followed by the entry's string
                // resource, for example "com.melviria.xyz".
                appsIntent.setData(Uri.parse("market://details?id=com.melviria." + adapter.getAppId(position)));
                try {
                    startActivity(appsIntent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device can open the store link; nothing is opened.
                }
                // The dialog closes after a tap whether or not the store link could be opened.
                Dialog_MoreApps.this.finish();
            }
        });
    }


    private final class AppsAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Context context;

        /**
         * Constructor
         *
         * @param context Context used for inflating views and reading strings
         */
        public AppsAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
        }

        /**
         * @return the number of items in the Adapter
         */
        public final int getCount() {
            return appIndexes.length;
        }


        /**
         * Returns the position itself, boxed; cells are resolved through appIndexes, not through
         * this item.
         */
        public final Object getItem(int position) {
            return position;
        }

        /**
         * Uses the position as ID
         */
        public final long getItemId(int position) {
            return position;
        }


        /**
         * Returns the View, which represents a grid entry
         */
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Check if we can re-use the view, or construct a new one
            if (convertView == null) {
                // Inflating without a parent means the cell layout's root layout parameters are
                // not applied; the holder is stored in the tag so recycled cells skip the view
                // lookups.
                convertView = inflater.inflate(R.layout.moreapps_gridcell, null);

                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.gridcell_moreapps_imageview);
                holder.title = (TextView) convertView.findViewById(R.id.gridcell_moreapps_textview);

                convertView.setTag(holder);
            } else {
                // Get the View's in it
                holder = (ViewHolder) convertView.getTag();
            }

            // Each catalog entry is an int array of resource IDs: element 0 is the title string,
            // element 2 the icon drawable, and element 3 the string that getAppId resolves.
            int[] app = AppCatalog.entries[appIndexes[position]];
            holder.icon.setImageResource(app[2]);
            holder.title.setText(app[0]);

            return convertView;
        }

        /**
         * Resolves the entry's package suffix string for the item-click listener's store link.
         */
        public final String getAppId(int position) {
            int[] app = AppCatalog.entries[appIndexes[position]];
            return context.getString(app[3]);
        }
    }

    /**
     * This class holds the views of a grid cell
     */
    private static final class ViewHolder {
        public ImageView icon;
        public TextView title;
    }
}
