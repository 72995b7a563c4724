/*
 * Per-item record for a recycler view holding the item view, its current, old and pre-layout
 * positions, item id, view type, payloads, and a flag bit set in which -1 means unset. The query
 * methods read flag bits: 1 bound, 2 update, 4 invalid, 8 removed, 16 not recyclable, 32 returned
 * from scrap, 128 ignored, 256 temporarily detached. Adapter positions come from the owner
 * RecyclerView. offsetPosition, resetInternal and paired setIsRecyclable calls keep these fields
 * consistent.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public abstract class RecyclerViewHolder {
    public static final List emptyPayloads = Collections.EMPTY_LIST;
    public RecyclerAdapter bindingAdapter;
    public int flags;
    public WeakReference ownerRef;
    public ArrayList payloads;
    public int pendingCount;
    public int position;
    public int viewType;
    public RecyclerView owner;
    public int preLayoutPosition;
    public int oldPosition = -1;
    public long itemId = -1;
    public RecyclerViewHolder shadowedHolder = null;
    public RecyclerViewHolder shadowingHolder = null;
    public List unmodifiedPayloads = null;
    public int recyclableCount = 0;
    public ViewRecycler scrapContainer = null;
    public boolean changeScrap = false;
    public int wrapperPosition = -1;
    public final View itemView;

    public RecyclerViewHolder(View view) {
        // A null view reaches Logger.fail and then throw null, so construction never succeeds
        // without an item view.
        if (view != null) {
            this.itemView = view;
            this.position = -1;
            this.preLayoutPosition = -1;
            this.viewType = -1;
            return;
        }
        Logger.fail("itemView may not be null");
        throw null;
    }

    /**
     * Only sets bits; nothing here clears any of them.
     */
    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public final List getUnmodifiedPayloads() {
        // 1024: payloads were cleared and must not be handed out
        if ((this.flags & 1024) == 0) {
            ArrayList arrayList = this.payloads;
            // The unmodified view is handed out only while payloads exist and is non-empty;
            // otherwise the shared empty list is returned.
            if (arrayList != null && arrayList.size() != 0) {
                return this.unmodifiedPayloads;
            }
        }
        return emptyPayloads;
    }

    public final boolean isAttachedElsewhere() {
        // A parent that is not the owner RecyclerView means the view is attached somewhere else.
        if (this.itemView.getParent() != null && this.itemView.getParent() != this.owner) {
            return true;
        }
        return false;
    }

    public final boolean isBound() {
        if ((this.flags & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isInvalid() {
        if ((this.flags & 4) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isRemoved() {
        return (this.flags & 8) != 0;
    }

    public final boolean isScrap() {
        if (this.scrapContainer != null) {
            return true;
        }
        return false;
    }

    public final int getAbsoluteAdapterPosition() {
        RecyclerView recyclerView = this.owner;
        // Without an owner the position is unknown, so -1 is returned.
        if (recyclerView == null) {
            int i = 2 & (-1);
            return -1;
        }
        return recyclerView.E(this);
    }

    @Deprecated
    public final int getAdapterPosition() {
        return getBindingAdapterPosition();
    }

    public final RecyclerAdapter getBindingAdapter() {
        return this.bindingAdapter;
    }

    /**
     * Returns -1 when the binding adapter, the owner, the owner's adapter or the absolute position
     * is missing. Otherwise the owner's adapter maps the absolute position into the binding
     * adapter's own range.
     */
    public final int getBindingAdapterPosition() {
        if (this.bindingAdapter == null) {
            return -1;
        }
        RecyclerView recyclerView = this.owner;
        if (recyclerView == null) {
            return -1;
        }
        RecyclerAdapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int absolutePosition = this.owner.E(this);
        if (absolutePosition == -1) {
            return -1;
        }
        return adapter.findRelativeAdapterPositionIn(this.bindingAdapter, this, absolutePosition);
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final int getItemViewType() {
        return this.viewType;
    }

    public final int getLayoutPosition() {
        int i = this.preLayoutPosition;
        // The pre-layout position wins while it is set; position 7 with a pre-layout position of 5
        // reports 5.
        if (i == -1) {
            return this.position;
        }
        return i;
    }

    public final int getOldPosition() {
        return this.oldPosition;
    }

    @Deprecated
    public final int getPosition() {
        int i = this.preLayoutPosition;
        if (i == -1) {
            return this.position;
        }
        return i;
    }

    public final boolean isTmpDetached() {
        if ((this.flags & 256) != 0) {
            return true;
        }
        return false;
    }

    public final boolean needsUpdate() {
        if ((this.flags & 2) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Recyclable only when bit 16 is clear and the item view has no transient state.
     */
    public final boolean isRecyclable() {
        if ((this.flags & 16) == 0) {
            View view = this.itemView;
            WeakHashMap weakHashMap = ViewCompatUtils.viewMap;
            if (!view.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    public final void offsetPosition(int i, boolean z) {
        // The first offset copies position into oldPosition and preLayoutPosition, so later
        // offsets keep the original values.
        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }
        if (this.preLayoutPosition == -1) {
            this.preLayoutPosition = this.position;
        }
        // preLayoutPosition moves only when z is true. For example, position 4 offset by 2 with z
        // false leaves old and pre-layout at 4 and sets position to 6.
        if (z) {
            this.preLayoutPosition += i;
        }
        this.position += i;
        // Marks the insets dirty after the move; this assumes the layout params are
        // RecyclerLayoutParams.
        if (this.itemView.getLayoutParams() != null) {
            ((RecyclerLayoutParams) this.itemView.getLayoutParams()).insetsDirty = true;
        }
    }

    public final void resetInternal() {
        // A temporarily detached holder is reported through Diagnostics.fail and left unchanged
        // rather than reset.
        if (RecyclerView.C0 && isTmpDetached()) {
            Diagnostics.fail(this, ". ViewHolders should be fully detached before resetting.", "Attempting to reset temp-detached ViewHolder: ");
            return;
        }
        // Returns every position, the id, the recyclable count and the shadow links to their unset
        // values so the holder can be reused.
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutPosition = -1;
        this.recyclableCount = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        ArrayList arrayList = this.payloads;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.flags &= -1025;
        this.pendingCount = 0;
        this.wrapperPosition = -1;
        RecyclerView.i(this);
    }

    public final boolean isIgnored() {
        if ((this.flags & 128) != 0) {
            return true;
        }
        return false;
    }

    public final boolean isReturnedFromScrap() {
        if ((this.flags & 32) != 0) {
            return true;
        }
        return false;
    }

    public final void setIsRecyclable(boolean z) {
        int i = this.recyclableCount;
        // false increments a nesting count and true decrements it, so each false call needs a
        // matching true call.
        int i2 = z ? i - 1 : i + 1;
        this.recyclableCount = i2;
        // A count below zero is clamped back to 0, and depending on RecyclerView.C0 the call
        // either throws or only logs an error.
        if (i2 < 0) {
            this.recyclableCount = 0;
            if (RecyclerView.C0) {
                throw new RuntimeException("isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for ".concat(this.toString()));
            }
            Log.e("View", "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for ".concat(this.toString()));
        }
        // Bit 16 is set when the count first reaches 1 and cleared when it returns to exactly 0.
        // For example, false, false, true leaves the count at 1 and the holder still not
        // recyclable.
        if (!z && i2 == 1) {
            this.flags |= 16;
        } else if (z && i2 == 0) {
            this.flags &= -17;
        }
        if (RecyclerView.D0) {
            Log.d("RecyclerView", "setIsRecyclable val:" + z + ":" + this.toString());
        }
    }

    @Override
    public String toString() {
        String simpleName;
        int i = 0;
        // Anonymous subclasses have no simple name, so they are printed as "ViewHolder".
        if (getClass().isAnonymousClass()) {
            simpleName = "ViewHolder";
        } else {
            simpleName = getClass().getSimpleName();
        }
        // Starts with the class name, hex hash and positions, for example "MyHolder{1a2b
        // position=3 id=-1, oldPos=-1, pLpos:-1"; the state words follow in a fixed order.
        StringBuilder sb = new StringBuilder(simpleName + "{" + Integer.toHexString(hashCode()) + " position=" + this.position + " id=" + this.itemId + ", oldPos=" + this.oldPosition + ", pLpos:" + this.preLayoutPosition);
        if (isScrap()) {
            sb.append(" scrap ");
            if (this.changeScrap) {
                i = 1;
            }
            String str = "[attachedScrap]";
            if (i != 0) {
                str = "[changeScrap]";
            }
            sb.append(str);
        }
        if (isInvalid()) {
            sb.append(" invalid");
        }
        if (!isBound()) {
            sb.append(" unbound");
        }
        if ((this.flags & 2) != 0) {
            sb.append(" update");
        }
        if (isRemoved()) {
            sb.append(" removed");
        }
        if (isIgnored()) {
            sb.append(" ignored");
        }
        if (isTmpDetached()) {
            sb.append(" tmpDetached");
        }
        if (!isRecyclable()) {
            sb.append(" not recyclable(" + this.recyclableCount + ")");
        }
        // Bit 512 or an invalid holder both make the adapter position undefined.
        if ((this.flags & 512) != 0 || isInvalid()) {
            sb.append(" undefined adapter position");
        }
        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }
}
