package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melviria.displaytester.tests.tabs.develop.ghosttouch.showpattern.ShowPatternActivity;

/**
 * Click listener chosen by kind; kind 1 opens the full-screen ghost-touch pattern of the tapped
 * tile.
 */
public final class ClickListenerLambda implements View.OnClickListener {
    public final int kind;
    public final PatternViewHolder holder;
    public final Context context;

    public ClickListenerLambda(int kind, PatternViewHolder holder, Context context) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            // The header is row 0, so the tile at row n shows pattern n - 1.
            Intent intent = new Intent(context, ShowPatternActivity.class);
            intent.putExtra("key_pattern_number", holder.getBindingAdapterPosition() - 1);
            context.startActivity(intent);
        }
    }
}
