/*
 * Feeds a RecyclerView with tiles from a list of PatternItem entries, where each item's viewType
 * picks both the inflated layout and the binding. getItemViewType returns the enum ordinal,
 * onCreateViewHolder maps it back to PatternViewType for its layout, and onBindViewHolder gives
 * pattern tiles a title, a scaled thumbnail and a click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter z listą kafelków z wzorami.
 */
public final class PatternListAdapter extends RecyclerView.Adapter {
    /**
     * Held as given; every method indexes into it by adapter position.
     */
    public final List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatternViewHolder patternHolder = (PatternViewHolder)holder;
        Context context = patternHolder.itemView.getContext();
        // Uses the type stored in the holder, which matches the ordinal from getItemViewType.
        if (PatternViewType.values()[patternHolder.type] == PatternViewType.PATTERN) {
            patternHolder.titleView.setText(((PatternItem)this.items.get(position)).title);
            ImageView imageView = patternHolder.imageView;
            if (imageView != null) {
                // Decoded, drawn over a solid background, then scaled to 60 dp wide with the
                // aspect ratio kept; e.g. 300×150 at a 180 px width becomes 180×90.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ((PatternItem)this.items.get(position)).imageRes);
                int oldW = bitmap.getWidth();
                int oldH = bitmap.getHeight();
                float wantedW = DensityUtils.dpToPx(60.0F);
                Bitmap background = Bitmap.createBitmap(oldW, oldH, Bitmap.Config.ARGB_8888);
                // light grey shows through transparent parts of the pattern
                background.eraseColor(-3487030);
                Canvas canvas = new Canvas(background);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                // Each intermediate bitmap is recycled once copied, leaving only the scaled one.
                bitmap.recycle();
                bitmap = Bitmap.createScaledBitmap(background, (int)wantedW, (int)(wantedW * (float)oldH / (float)oldW), false);
                background.recycle();
                imageView.setImageBitmap(bitmap);
            }

            patternHolder.itemView.setOnClickListener(new ClickListenerLambda(1, patternHolder, context));
        } else {
            // Cleared so a reused holder does not keep a listener from an earlier pattern tile.
            patternHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder relies on this same ordinal to look the type back up.
        return ((PatternItem)this.items.get(position)).viewType.ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        int layoutId = PatternViewType.values()[viewType].layoutRes;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new PatternViewHolder(view, viewType);
    }

    public PatternListAdapter(List items) {
        super();
        this.items = items;
    }
}
