/*
 * Renders ColorGroup rows in a RecyclerView as a pluggable item delegate. onCreateViewHolder
 * inflates the color item layout and looks up every required child view, packing them into a
 * binding held by a ColorItemViewHolder. If any of those views is absent it throws, naming the
 * first one it could not find. onBindViewHolder writes the group's label and tints two chips with
 * the group's resolved colors, and shows each color's label. It attaches debounced click listeners
 * to both chips and both labels, each tagged with the group and an index.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.melviria.displaytester.R;
import com.google.android.material.chip.Chip;

import java.util.List;

public final class ColorItemAdapterDelegate extends ItemDelegate {
    public final DispatchFunction listener;

    public ColorItemAdapterDelegate(DispatchFunction listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(List items, Object item) {
        // A null item passes the cast and fails the instanceof test, so it yields false.
        ColorGroup colorGroup = (ColorGroup) item;
        return colorGroup instanceof ColorGroup;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.testactivity_materialyoucolors_item_color, parent, false);
        // Every required child view is looked up in turn; the first missing one is reported by name
        int missingId = R.id.color1;
        Chip color1Chip = (Chip) ViewBindings.findChildViewById(view, R.id.color1);
        if (color1Chip != null) {
            missingId = R.id.color1Name;
            AppCompatTextView color1Name = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.color1Name);
            if (color1Name != null) {
                missingId = R.id.color1Type;
                AppCompatTextView color1Type = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.color1Type);
                if (color1Type != null) {
                    missingId = R.id.color2;
                    Chip color2Chip = (Chip) ViewBindings.findChildViewById(view, R.id.color2);
                    if (color2Chip != null) {
                        missingId = R.id.color2Name;
                        AppCompatTextView color2Name = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                R.id.color2Name);
                        if (color2Name != null) {
                            missingId = R.id.color2Type;
                            // color2Type and color3Type are only checked for presence; neither is
                            // passed to the binding constructor.
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.color2Type) != null) {
                                missingId = R.id.color3;
                                Chip color3Chip = (Chip) ViewBindings.findChildViewById(view, R.id.color3);
                                if (color3Chip != null) {
                                    missingId = R.id.color3Name;
                                    AppCompatTextView color3Name = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.color3Name);
                                    if (color3Name != null) {
                                        missingId = R.id.color3Type;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.color3Type)
                                                != null) {
                                            missingId = R.id.colorRole;
                                            AppCompatTextView colorRole = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.colorRole);
                                            if (colorRole != null) {
                                                // With attachToRoot false, inflate returns the
                                                // layout's own root, which must be a
                                                // ConstraintLayout or this cast throws
                                                // ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                TestactivityMaterialyouColorsItemColorBinding binding =
                                                        new TestactivityMaterialyouColorsItemColorBinding(root, color1Chip,
                                                                color1Name, color1Type, color2Chip, color2Name, color3Chip,
                                                                color3Name, colorRole);
                                                return new ColorItemViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still holds that view's ID. For
        // example, if color2 is absent, missingId was set to R.id.color2 just before its lookup,
        // so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // payloads is not consulted, so every bind, partial or full, rewrites the whole row.
        ColorGroup colorGroup = (ColorGroup) item;

        // A holder of another type, or one with no binding, is left as it is rather than failing.
        ColorItemViewHolder holderColorItem = holder instanceof ColorItemViewHolder ? (ColorItemViewHolder) holder : null;
        if (holderColorItem == null) return;

        TestactivityMaterialyouColorsItemColorBinding binding = holderColorItem.binding;
        if (binding == null) return;

        AppCompatTextView color1Name = binding.color1Name;
        Chip color1Chip = binding.color1Chip;
        AppCompatTextView color2Name = binding.color2Name;
        Chip color2Chip = binding.color2Chip;
        Chip hiddenChip = binding.hiddenChip;
        // Each array holds exactly one color to pair with the single state set given to
        // ColorStateList.
        int[] color1Array = new int[1];
        int[] color2Array = new int[1];

        Context context = binding.root.getContext();

        AppCompatTextView colorRole = binding.colorRole;

        String label = colorGroup.name;
        NamedColor color1 = colorGroup.color1;
        NamedColor color2 = colorGroup.color2;

        colorRole.setText(label);

        // Rows are recycled between items, so these resets undo anything an earlier bind may have
        // left visible or clickable.
        hiddenChip.setVisibility(View.GONE);
        binding.color1Type.setVisibility(View.GONE);
        binding.color2Type.setVisibility(View.GONE);
        hiddenChip.setOnClickListener(null);

        int color2Value = ContextCompat.getColor(context, color2.colorResId);
        color2Array[0] = color2Value;
        // One empty state set matches every view state, so getColorForState returns color2Value
        // whether the chip is pressed, checked or idle.
        int[][] states2 = new int[][]{new int[0]};
        ColorStateList colorList2 = new ColorStateList(states2, color2Array);
        color2Chip.setChipBackgroundColor(colorList2);
        // Index 0 tags the second color and index 1 the first, in both the chip and the label
        // listeners. All four share the same group.
        ColorChipClickListener onClickListener2 = new ColorChipClickListener(this, colorGroup, context, 0);
        // All four views are wired through the same debounced helper with the same 333L argument.
        BrightnessOverlayKt.setOnDebouncedClickListener(color2Chip, 333L, onClickListener2);
        color2Name.setText(color2.label);
        ViewClickHandler click2Listener = new ViewClickHandler(this, colorGroup, 0);
        BrightnessOverlayKt.setOnDebouncedClickListener(color2Name, 333L, click2Listener);

        int color1Value = ContextCompat.getColor(context, color1.colorResId);
        color1Array[0] = color1Value;
        int[][] states1 = new int[][]{new int[0]};
        ColorStateList colorList1 = new ColorStateList(states1, color1Array);
        color1Chip.setChipBackgroundColor(colorList1);
        ColorChipClickListener onClickListener1 = new ColorChipClickListener(this, colorGroup, context, 1);
        BrightnessOverlayKt.setOnDebouncedClickListener(color1Chip, 333L, onClickListener1);
        color1Name.setText(color1.label);
        ViewClickHandler click1Listener = new ViewClickHandler(this, colorGroup, 1);
        BrightnessOverlayKt.setOnDebouncedClickListener(color1Name, 333L, click1Listener);
    }
}
