/*
 * View holder that looks up its header-name text view once, during construction, from the given
 * item view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melviria.displaytester.R;

public final class CastHeaderViewHolder extends RecyclerViewHolder {
    public final TextView headerName;

    public CastHeaderViewHolder(View view) {
        super(view);
        this.headerName = (TextView) view.findViewById(R.id.mr_cast_header_name);
    }
}
