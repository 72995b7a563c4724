package com.norlebex.moreapps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.MoreAppsData;
import unnamed.MoreAppsIds;
import unnamed.MoreAppsLayouts;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MoreAppsFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public class MoreAppsFragment extends Fragment {

    public static final String TAG = MoreAppsFragment.class.getName();

    /**
     * Filled once in onCreate and handed to the adapter by reference, so adapter and fragment
     * share the same list.
     */
    public final ArrayList<Integer> appIds = new ArrayList<>();

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * @see MoreAppsData
     */
    @NonNull
    public static MoreAppsFragment newInstance(@Nullable final int[] appsToDisplay) {

        final MoreAppsFragment fragment = new MoreAppsFragment();

        // Transmit appsToDisplay in Fragment Arguments.
        if (appsToDisplay != null) {

            Bundle args = new Bundle();
            args.putIntArray("keyAppsToDisplay", appsToDisplay);
            fragment.setArguments(args);
        }
        return fragment;
    }


    public MoreAppsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment skips onCreate on configuration changes, so appIds is not filled a
        // second time.
        setRetainInstance(true);

        // Get AppsToDisplay from Fragment Arguments.
        Bundle args = getArguments();
        int[] appsToDisplay = MoreAppsData.DEFAULT_APPS;

        if ((args != null) && (args.getIntArray("keyAppsToDisplay") != null)) {
            final int[] a = args.getIntArray("keyAppsToDisplay");

            // An empty array also falls back to the defaults.
            if (a.length > 0)
                appsToDisplay = a;
        }

        // Each id is used directly as a row index into APP_INFOS and must be in range, or this
        // loop throws. Column 4 holds the minimum SDK level: an entry with 21 is kept on API 21
        // and above and dropped on 19.
        for (int i = 0; i < appsToDisplay.length; i++) {
            int appUniqueID = appsToDisplay[i];

            // Only show apps whose minimum Android version is not above the OS running.
            if (Build.VERSION.SDK_INT >= MoreAppsData.APP_INFOS[appUniqueID][4])
                appIds.add(appUniqueID);
        }
    }


    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup v = (ViewGroup) inflater.inflate(MoreAppsLayouts.moreapps_fragment, container, false);

        recyclerView = v.findViewById(MoreAppsIds.moreapps_fragment_recview);

        // The item count stays the same after onCreate, so the RecyclerView need not re-measure
        // itself when contents change.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        AppsAdapter mAdapter = new AppsAdapter(appIds);
        recyclerView.setAdapter(mAdapter);

        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * ViewHolder does the holding the views and supplying them in bindViewHolder
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public TextView title;
        public TextView text;

        @Nullable
        public OnAppClickListener listener = null;

        /**
         * With a null listener the holder still takes clicks but ignores them.
         */
        public AppViewHolder(@NonNull View itemView, @Nullable OnAppClickListener listener) {
            super(itemView);
            image = itemView.findViewById(MoreAppsIds.moreapps_moreapps_cell_card_img);
            title = itemView.findViewById(MoreAppsIds.moreapps_moreapps_cell_card_title);
            text = itemView.findViewById(MoreAppsIds.moreapps_moreapps_cell_card_txt);
            this.listener = listener;

              /*
                  The OnClickListener is set in the AppViewHolder class,
                  so it knows the position of the item that was clicked,
                  which we can get by calling getAdapterPosition().
               */
            itemView.setOnClickListener(this);
        }

        /**
         * Forwards the click together with the item's adapter position to the listener.
         *
         * @param v vew
         */
        @Override
        public void onClick(@NonNull View v) {
            if (listener == null)
                return;

            listener.onAppClicked(v.getContext(), this.getAdapterPosition());
        }

        /**
         * Interface invoked when onClick() is called
         *
         */
        public interface OnAppClickListener {
            /**
             * Interface invoked when onClick() is called
             *
             * @param context     context
             * @param appPosition app position
             */
            void onAppClicked(@NonNull Context context, int appPosition);
        }
    } // `AppViewHolder` CLASS DECLARATION


    /**
     * This class the binding between the underlying data and the layout file.
     */
    public static class AppsAdapter extends RecyclerView.Adapter<AppViewHolder> implements AppViewHolder.OnAppClickListener {

        public final ArrayList<Integer> appIds;

        public AppsAdapter(@NonNull final ArrayList<Integer> appIds) {
            this.appIds = appIds;
        }

        @Override
        public void onAppClicked(@NonNull Context context, int appPosition) {
            // The position maps to an id through appIds. Column 3 of APP_INFOS is a string
            // resource whose text becomes the package suffix, e.g. text "foo" gives
            // "com.example.foo".
            final int uniqueId = appIds.get(appPosition);
            final CharSequence appName = context.getText(MoreAppsData.APP_INFOS[uniqueId][3]);
            String fullPackName = "com.example.";
            fullPackName += appName;
            // The market: URI needs a store app; without one ActivityNotFoundException falls
            // through to the web URL. If no browser handles that either, the failure is only
            // logged.
            try {
                // Open in Google Play store:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + fullPackName));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                try {
                    // Open in browser:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + fullPackName));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    Log.e(TAG, e2.getMessage());
                }
            }
        }


        /**
         * Required Override
         *
         * @return count of items to display
         */
        @Override
        public int getItemCount() {
            return this.appIds.size();
        }

        /**
         * Binds the title, text and image of the app at the given position to the holder's views.
         *
         * @param holder   the viewholder
         * @param position the position if the item
         */
        @Override
        public void onBindViewHolder(@NonNull final AppViewHolder holder, int position) {

            // Columns 0 and 1 are string resources for title and text, and column 2 is a drawable
            // resource.
            int[] infos = MoreAppsData.APP_INFOS[this.appIds.get(position)];
            holder.title.setText(infos[0]);
            holder.text.setText(infos[1]);
            holder.image.setImageResource(infos[2]);
        }

        /**
         * Inflates the cell layout and wraps it in a viewholder.
         *
         * @param parent   view group Class
         * @param viewType type
         * @return the viewholder for a single "item" of data
         */
        @NonNull
        @Override
        public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout file is inflated into the viewholder
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(MoreAppsLayouts.moreapps_cell_card, parent, false);

            // call the constructor using our viewholder
            return new AppViewHolder(itemView, this);
        }

    } // `AppsAdapter` CLASS DECLARATION


}
