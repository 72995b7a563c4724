/*
 * Shows a scrolling list of license entries, optionally followed by one button row. newInstance
 * packs an optional base bundle, a ButtonInfo and LicenseInfo varargs into the fragment arguments.
 * onViewCreated reads them back, wraps each non-null license as view type 0 and the button as view
 * type 1 at the end, and hands the list to LicenseAdapter. The adapter uses that view type both to
 * choose the holder class in onCreateViewHolder and to cast the holder in onBindViewHolder, so the
 * two switches must stay in step.
 */
package com.norlebex.baseutils.apputils.showlicenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BundleWrapper;
import unnamed.ButtonViewHolder;
import unnamed.LicenseListItem;
import unnamed.LicenseViewHolder;
import unnamed.ShowLicenseIds;
import unnamed.ShowLicenseLayouts;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ShowLicensesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShowLicensesFragment extends Fragment {

    public RecyclerView recyclerView;
    public LicenseAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Use this factory method to create a new ShowLicensesFragment instance.
     *
     * @return A new instance of fragment ShowLicensesFragment.
     */
    @NonNull
    public static ShowLicensesFragment newInstance(@Nullable BundleWrapper baseBundle, @Nullable ButtonInfo buttonInfo, @Nullable LicenseInfo... licenses) {
        ShowLicensesFragment f = new ShowLicensesFragment();

        // Set arguments (set all params in a Bundle)
        Bundle argsToUse;
        // A null base gives an empty bundle. Otherwise the wrapper's bundle is the starting point
        // and the entries below are added to it.
        if (baseBundle == null) {
            argsToUse = new Bundle();
        } else {
            // Use supplied Bundle as base.
            argsToUse = baseBundle.toBundle();
        }
        if (buttonInfo != null)
            ButtonInfo.putToBundle(argsToUse, buttonInfo);
        // A call with no licenses passes an empty varargs array, which is skipped just like null,
        // so nothing is stored for licenses.
        if (licenses != null && licenses.length > 0)
            LicenseInfo.putToBundle(argsToUse, licenses);
        f.setArguments(argsToUse);

        return f;
    }

    public ShowLicensesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(ShowLicenseLayouts.showlicense_fragment, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are assigned here rather than in onCreateView, so they refer to the current view
        // each time it is recreated.
        recyclerView = view.findViewById(ShowLicenseIds.recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        Bundle args = getArguments();

        LicenseInfo[] licenses = LicenseInfo.fromBundle(args);
        // A missing license array becomes empty, so the loop below runs zero times.
        if (licenses == null)
            licenses = new LicenseInfo[]{};

        List<LicenseListItem> infos = new ArrayList<>();
        for (LicenseInfo i : licenses) {
            // Null entries are dropped: for licenses {A, null, B} the list gets two license rows.
            if (i != null) {
                // view type 0: license entry
                infos.add(new LicenseListItem(i, 0));
            }
        }

        // Add ButtonInfo (view type 1: button entry)
        ButtonInfo btnInfo = ButtonInfo.fromBundle(args);
        // Added after every license, so when present the button is always the last row.
        if (btnInfo != null)
            infos.add(new LicenseListItem(btnInfo, 1));

        adapter = new LicenseAdapter(infos);
        recyclerView.setAdapter(adapter);
    }

    ///////////////////////////////////////
    // LICENSE LIST ADAPTER
    ///////////////////////////////////////

    public static class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The constructor copies the given list into this one, so later edits to the caller's list
         * don't change what is shown.
         */
        public final List<LicenseListItem> items = new ArrayList<>();

        /**
         * @param itemsToShow data
         */
        public LicenseAdapter(@NonNull List<LicenseListItem> itemsToShow) {
            items.clear();
            items.addAll(itemsToShow);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The item's own type, 0 or 1, is what RecyclerView passes to onCreateViewHolder when
            // it needs a new holder.
            return items.get(position).getViewType();
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Switches on the same type that getItemViewType returned, so each cast matches the
            // holder built for it. Both holder kinds receive the whole list plus the position.
            switch (items.get(position).getViewType()) {
                case 0:
                    LicenseViewHolder hh = (LicenseViewHolder) holder;
                    hh.bind(position, items);
                    break;
                case 1:
                    ButtonViewHolder hhh = (ButtonViewHolder) holder;
                    hhh.bind(position, items);
                    break;
                default:
                    throw new RuntimeException("Unknown viewType!");
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than 0 or 1 ends in a RuntimeException, here and in onBindViewHolder
            // alike.
            switch (viewType) {
                case 0:
                    return new LicenseViewHolder(LicenseViewHolder.createView(parent));
                case 1:
                    return new ButtonViewHolder(ButtonViewHolder.createView(parent));
                default:
                    throw new RuntimeException("Unknown viewType!");
            }
        }

    }


}
