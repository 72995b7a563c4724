/*
 * Restores ParcelableSnapshotMutableState objects from a Parcel. It reads a value with a class
 * loader, then an int code that selects one of three change policies. Both createFromParcel
 * overloads go through a, and newArray makes arrays of that state type.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChangePolicy;
import unnamed.Logger;
import unnamed.EqualityPolicy;
import unnamed.Strings;
import unnamed.UnequalPolicy;

public final class c implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return c.a(in, loader);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return c.a(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSnapshotMutableState[size];
    }

    public static ParcelableSnapshotMutableState<Object> a(Parcel parcel, ClassLoader loader) {
        if (loader == null) {
            // When no loader is given, this class's own loader resolves the value.
            loader = c.class.getClassLoader();
        }
        Object value = parcel.readValue(loader);
        int policyCode = parcel.readInt();
        ChangePolicy policy;
        switch (policyCode) {
            case 0: {
                policy = UnequalPolicy.INSTANCE;
                break;
            }
            case 1: {
                policy = EqualityPolicy.DEFAULT;
                break;
            }
            case 2: {
                policy = EqualityPolicy.IDENTITY;
                break;
            }
            default: {
                // Codes outside 0 to 2 are reported and restore as null instead of a state.
                Logger.reportError(Strings.surround(policyCode, "Unsupported MutableState policy ", " was restored"));
                return null;
            }
        }
        ParcelableSnapshotMutableState<Object> snapshotMutableState = new ParcelableSnapshotMutableState<>(value, policy);
        return snapshotMutableState;
    }
}
