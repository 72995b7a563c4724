/*
 * Rebuilds Parcelable objects of many unrelated classes from a Parcel, with one creator instance
 * per class chosen by a byte code fixed at construction. createFromParcel switches on that code
 * and reads fields in exactly the order the matching writer put them, since a Parcel carries no
 * field names and one mismatched read shifts every later one. Codes 0 to 24 read plain sequential
 * layouts or hand the parcel to the class's own Parcel constructor, while codes 25 to 28 and every
 * other value parse the SafeParcelReader header-and-field format. newArray uses the same code to
 * allocate a correctly typed array.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.MediaDescription;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.norlebex.banneradhandler3.config.AdmobContentLevelEnum;
import com.norlebex.banneradhandler3.config.DimensionConfig;
import com.norlebex.banneradhandler3.config.ReleaseTestDeviceData;
import com.norlebex.baseutils.apputils.classes.LanguageStorage;
import com.norlebex.baseutils.classes.AndroidVersions;
import com.norlebex.baseutils.classes.activity.systembarsactivity.ContentMetricsData;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.baseutils.utils.MySnackBarsUtils;
import com.norlebex.moreapps.MoreAppsEnum;
import com.norlebex.myaboutlibs.aboutlibraries.LibraryData;
import com.norlebex.mycomposelib.theme.ThemeColors;
import com.melviria.displaytester.tests.tabs.develop.listdrawables.classes.DrwValue;
import com.melviria.displaytester.utils.MeasuredRealScreenData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so callers receive Object and must cast to the class that
 * the code selects.
 */
public final class ParcelCreatorByType implements Parcelable.Creator {
    /**
     * Selects the target class; the same value drives both createFromParcel and newArray, and both
     * switches map each code to the same class, so they always agree.
     */
    public final byte type;

    /**
     * A creator built with code 3, for example, decodes ContentMetricsData; any value outside 0 to
     * 28 falls to the default SafeParcelReader branch.
     */
    public ParcelCreatorByType(byte type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after its
     * last field, so a caller reading several objects in sequence depends on each case consuming
     * exactly what was written.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (type) {
            case 0: {
                // The result code comes first, then an int presence flag: nonzero means a full
                // Intent follows, zero means the data is null and nothing more is read.
                int resultCode = in.readInt();
                Intent data = in.readInt() != 0 ? (Intent)Intent.CREATOR.createFromParcel(in) : null;
                return new ActivityResult(resultCode, data);
            }
            case 1:
                // The enum is stored by constant name; a name with no matching constant makes
                // valueOf throw IllegalArgumentException, and a null name throws
                // NullPointerException.
                return AdmobContentLevelEnum.valueOf(in.readString());
            case 2: {
                int version = in.readInt();
                String appName = in.readString();
                String androidName = in.readString();
                String sdkVersion = in.readString();
                String extraInfo = in.readString();
                // numericVersion is the last value on the wire but the second constructor
                // argument, so the reads follow the wire order, not the constructor's parameter
                // order.
                int numericVersion = in.readInt();
                return new AndroidVersions.AndroidVersionEntry(version, numericVersion, appName, androidName, sdkVersion, extraInfo);
            }
            case 3: {
                int zoneDensity = in.readInt();
                // rightCutOutWidth is read second but passed fourth, and the two booleans travel
                // as ints where nonzero means true; the local reads keep the wire order intact.
                int rightCutOutWidth = in.readInt();
                boolean hasExclusionRects = in.readInt() != 0;
                boolean isFullScreenBottomSwipe = in.readInt() != 0;
                int leftCutoutWidth = in.readInt();
                return new ContentMetricsData(zoneDensity, hasExclusionRects, isFullScreenBottomSwipe, rightCutOutWidth, leftCutoutWidth);
            }
            case 4: {
                float defaultValue = in.readFloat();
                // Each nullable bound is a presence int followed by the value only when present:
                // flag 0 gives null and consumes four bytes, while flag 1 then 48 gives 48 and
                // consumes eight.
                Integer minDp = in.readInt() == 0 ? null : in.readInt();
                // Same encoding as minDp with the condition inverted; in both forms the ternary
                // condition is evaluated first, so the flag is always read before the value.
                Integer maxDp = in.readInt() != 0 ? in.readInt() : null;
                return new DimensionConfig(defaultValue, minDp, maxDp);
            }
            case 5: {
                String drId = in.readString();
                String groupId = in.readString();
                int apiVersion = in.readInt();
                return new DrwValue(drId, groupId, apiVersion);
            }
            case 6: {
                // The sender is resolved with IntentSender's own class loader.
                IntentSender intentSender = in.readParcelable(IntentSender.class.getClassLoader());
                // getClass() dereferences the sender, so a null sender throws NullPointerException
                // here instead of being stored in the request.
                intentSender.getClass();
                IntentSender intentSender2 = intentSender;
                // Java evaluates arguments left to right, so the optional fill-in Intent is read
                // before the two ints, which follow it in the order of the constructor's last two
                // parameters.
                return new IntentSenderRequest(intentSender2, in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
            }
            case 7: {
                // Language code then country code, each read as a possibly null string.
                String langCode = in.readString();
                String countryCode = in.readString();
                return new LanguageStorage(langCode, countryCode);
            }
            case 8: {
                // Both StringResource values are resolved through LibraryData's class loader,
                // which must be able to load the StringResource class.
                StringResource libName = in.readParcelable(LibraryData.class.getClassLoader());
                StringResource licence = in.readParcelable(LibraryData.class.getClassLoader());
                return new LibraryData(libName, licence);
            }
            case 9: {
                boolean hasSoftKeyButtons = in.readInt() != 0;
                // The size point and the three ratio points are nested Parcelables read with this
                // class's loader, in the same order the constructor takes them.
                Point pointBySize = in.readParcelable(MeasuredRealScreenData.class.getClassLoader());
                PointF screenRatioOpt = in.readParcelable(MeasuredRealScreenData.class.getClassLoader());
                PointF screenRatioRnd = in.readParcelable(MeasuredRealScreenData.class.getClassLoader());
                PointF screenRatioXy = in.readParcelable(MeasuredRealScreenData.class.getClassLoader());
                float xdpiReal = in.readFloat();
                float ydpiReal = in.readFloat();
                // The optimal aspect ratio travels as a Serializable; a stream holding any other
                // type fails the cast with ClassCastException.
                AspectRatio aspectRatioOptimal = (AspectRatio) in.readSerializable();
                int softKeysHeightPortrait = in.readInt();
                int softKeysHeightLandscape = in.readInt();
                String formattedInfoMeasuredScreen = in.readString();
                // A count prefix precedes the display list: a count of 3 reads three floats, each
                // boxed into the list, while a negative count makes the ArrayList constructor
                // throw IllegalArgumentException.
                int availableDisplays_size = in.readInt();
                ArrayList availableDisplays = new ArrayList(availableDisplays_size);
                for (int i = 0; i != availableDisplays_size; i++) {
                    availableDisplays.add(in.readFloat());
                }
                // The formatted list uses the platform's own length-prefixed string list encoding
                // rather than a manual loop like the one above.
                ArrayList<String> formattedAvailableDisplays = in.createStringArrayList();
                float screenTouchFastDragPressure0000_thr = in.readFloat();
                float screenTouchFastDragPressure0040_thr = in.readFloat();
                String aspectRatioDescription = in.readString();
                // Five boolean flags follow as ints, nonzero meaning true, in the fixed order of
                // the constructor parameters.
                boolean isScreenFourByThree = in.readInt() != 0;
                boolean isScreenWideScreen = in.readInt() != 0;
                boolean isScreenPhoneSized = in.readInt() != 0;
                boolean isScreenUltraWide = in.readInt() != 0;
                boolean isHuaweiLokiPhone = in.readInt() != 0;
                // A nullable Boolean takes one or two ints: 0 gives null, 1 then 0 gives false,
                // and 1 then 1 gives true; the ternary tests the presence flag first, so it is
                // consumed before the value.
                Boolean hasGestureBar = in.readInt() == 0 ? null : in.readInt() != 0;
                Boolean hasGestureBarAdvanced;
                // Same two-int tristate as hasGestureBar, written out as an if so the presence
                // flag is again read before the value.
                if (in.readInt() != 0) {
                    hasGestureBarAdvanced = (in.readInt() != 0);
                } else {
                    hasGestureBarAdvanced = null;
                }
                
                return new MeasuredRealScreenData(hasSoftKeyButtons, pointBySize, screenRatioOpt, screenRatioRnd, screenRatioXy, xdpiReal, ydpiReal, aspectRatioOptimal, softKeysHeightPortrait, softKeysHeightLandscape, formattedInfoMeasuredScreen, availableDisplays, formattedAvailableDisplays, screenTouchFastDragPressure0000_thr, screenTouchFastDragPressure0040_thr, aspectRatioDescription, isScreenFourByThree, isScreenWideScreen, isScreenPhoneSized, isScreenUltraWide, isHuaweiLokiPhone, hasGestureBar, hasGestureBarAdvanced);
            }
            case 10:
                // These compat media types read their own fields through their Parcel
                // constructors, so their layout is defined by those classes rather than here.
                return new MediaBrowserCompat.MediaItem(in);
            case 11:
                // The parcel holds the platform MediaDescription layout, which is decoded first
                // and then converted to the compat form.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(in));
            case 12:
                return new MediaMetadataCompat(in);
            case 13:
                return new MediaSessionCompat.QueueItem(in);
            case 14: {
                // A null class loader makes readParcelable fall back to the framework's default
                // loader to resolve the wrapped token.
                Parcelable token = in.readParcelable(null);
                return new MediaSessionCompat.Token(token, null);
            }
            case 15:
                return MoreAppsEnum.valueOf(in.readString());
            case 16: {
                // The text, color and button resources are nested Parcelables; the two ints sit at
                // fixed positions between them, duration after the text color and gravity at the
                // end.
                StringResource text = in.readParcelable(MySnackBarsUtils.SnackBarConfig.class.getClassLoader());
                ColorResource configTextColor = in.readParcelable(MySnackBarsUtils.SnackBarConfig.class.getClassLoader());
                int mDuration = in.readInt();
                StringResource buttonText = in.readParcelable(MySnackBarsUtils.SnackBarConfig.class.getClassLoader());
                ColorResource buttonTextColor = in.readParcelable(MySnackBarsUtils.SnackBarConfig.class.getClassLoader());
                ColorResource buttonBackgroundColor = in.readParcelable(MySnackBarsUtils.SnackBarConfig.class.getClassLoader());
                int layoutGravity = in.readInt();
                return new MySnackBarsUtils.SnackBarConfig(text, configTextColor, mDuration, buttonText, buttonTextColor, buttonBackgroundColor, layoutGravity);
            }
            case 17:
                // ParcelImpl consumes its own payload from the parcel.
                return new ParcelImpl(in);
            case 18: {
                // The five ints are stored straight into fields in the wire order a, c, d, e, b;
                // reordering these assignments would swap values between fields.
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                info.a = in.readInt();
                info.c = in.readInt();
                info.d = in.readInt();
                info.e = in.readInt();
                info.b = in.readInt();
                return info;
            }
            case 19:
                return new PlaybackStateCompat(in);
            case 20: {
                // Style is stored before the value, but the constructor takes the value first, so
                // the two reads cannot be folded into the call.
                int style = in.readInt();
                float value = in.readFloat();
                return new RatingCompat(value, style);
            }
            case 21:
                // Three strings passed straight into the constructor; left-to-right argument
                // evaluation makes the constructor's parameter order the wire order.
                return new ReleaseTestDeviceData(in.readString(), in.readString(), in.readString());
            case 22: {
                ResultReceiver receiver = new ResultReceiver();
                // A null binder skips both branches below, so receiverInterface stays null and
                // that is what the new ResultReceiver is given.
                IBinder binder = in.readStrongBinder();
                int stubValue = ResultReceiverStub.value;
                ResultReceiverInterface receiverInterface = null;
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy.
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (localInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface) localInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        receiverInterface = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.a = receiverInterface;
                return receiver;
            }
            case 23:
                // Ten values are read left to right in constructor order: one boolean, two
                // Parcelables, one boolean, three Parcelables and three booleans, each boolean an
                // int that is true when nonzero.
                return new SystemBarsConfig(in.readInt() != 0, in.readParcelable(SystemBarsConfig.class.getClassLoader()), in.readParcelable(SystemBarsConfig.class.getClassLoader()), in.readInt() != 0, in.readParcelable(SystemBarsConfig.class.getClassLoader()), in.readParcelable(SystemBarsConfig.class.getClassLoader()), in.readParcelable(SystemBarsConfig.class.getClassLoader()), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
            case 24:
                // All 36 colors are nested Parcelables read with ThemeColors' class loader;
                // left-to-right argument evaluation makes the constructor's parameter order the
                // wire order.
                return new ThemeColors(
                        in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()),
                        in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()),
                        in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()),
                        in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()),
                        in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()),
                        in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()), in.readParcelable(ThemeColors.class.getClassLoader()));
            case 25: {
                // validateObjectHeader reads the object's header and returns the absolute end
                // position of its body; the loop then reads tagged fields until the data position
                // reaches it.
                int end = SafeParcelReader.validateObjectHeader(in);
                String value = null;
                while (in.dataPosition() < end) {
                    int fieldHeader = SafeParcelReader.readHeader(in);
                    // Only field id 1 is kept; any other id is skipped by its encoded length, so a
                    // body carrying extra fields still decodes.
                    if (SafeParcelReader.getFieldId(fieldHeader) != 1) {
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        value = SafeParcelReader.createString(in, fieldHeader);
                    }
                }
                // ensureAtEnd throws a parse exception when reading did not stop exactly at end,
                // so a malformed body is rejected rather than yielding a partial object.
                SafeParcelReader.ensureAtEnd(in, end);
                // If field 1 never appears, value stays null and the object is built with null.
                return new ads_mobile_sdk.am0(value);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // Fields absent from the parcel keep these defaults, zero or null, because only
                // fields actually present overwrite them.
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int fieldHeader = SafeParcelReader.readHeader(in);
                    // Ids 1, 2 and 5 are ints and ids 3 and 4 are strings; id 5 lands in the final
                    // else, so an unknown id such as 7 hits skipUnknownField first and leaves
                    // every value untouched.
                    int fieldId = SafeParcelReader.getFieldId(fieldHeader);
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(in, fieldHeader);
                    } else if (fieldId == 2) {
                        secondInt = SafeParcelReader.readInt(in, fieldHeader);
                    } else if (fieldId == 3) {
                        firstString = SafeParcelReader.createString(in, fieldHeader);
                    } else if (fieldId == 4) {
                        secondString = SafeParcelReader.createString(in, fieldHeader);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        thirdInt = SafeParcelReader.readInt(in, fieldHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                // Values reach the constructor in this order whatever order the fields had in the
                // parcel, since fields are matched by id, not by position.
                return new ads_mobile_sdk.by2(firstInt, secondInt, thirdInt, firstString, secondString);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(in);
                int firstInt = 0;
                int secondInt = 0;
                // bytes stays null unless field 2 is present.
                byte[] bytes = null;
                while (in.dataPosition() < end) {
                    int fieldHeader = SafeParcelReader.readHeader(in);
                    int fieldId = SafeParcelReader.getFieldId(fieldHeader);
                    // Ids 1 and 3 are ints and id 2 is a byte array; fields arriving as 3, 1, 2
                    // give the same object as 1, 2, 3, because dispatch is by id.
                    if (fieldId == 1) {
                        firstInt = SafeParcelReader.readInt(in, fieldHeader);
                    } else if (fieldId == 2) {
                        bytes = SafeParcelReader.createByteArray(in, fieldHeader);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        secondInt = SafeParcelReader.readInt(in, fieldHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                // The byte array is passed first even though it is field 2, and the int from field
                // 3 goes last.
                return new ads_mobile_sdk.dy2(bytes, firstInt, secondInt);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String text = null;
                int number = 0;
                while (in.dataPosition() < end) {
                    int fieldHeader = SafeParcelReader.readHeader(in);
                    int fieldId = SafeParcelReader.getFieldId(fieldHeader);
                    // Id 1 is the text and id 2 the number; any other id is skipped, leaving the
                    // defaults null and 0 for whatever is missing.
                    if (fieldId == 1) {
                        text = SafeParcelReader.createString(in, fieldHeader);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        number = SafeParcelReader.readInt(in, fieldHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ads_mobile_sdk.lr0(text, number);
            }
            // Every code not handled above, including codes above 28 and negative byte values,
            // decodes with this layout.
            default:
                int end = SafeParcelReader.validateObjectHeader(in);
                int number = 0;
                String firstString = null;
                String secondString = null;
                while (in.dataPosition() < end) {
                    int fieldHeader = SafeParcelReader.readHeader(in);
                    int fieldId = SafeParcelReader.getFieldId(fieldHeader);
                    // Id 1 is an int and ids 2 and 3 are strings; any other id is skipped by its
                    // length.
                    if (fieldId == 1) {
                        number = SafeParcelReader.readInt(in, fieldHeader);
                    } else if (fieldId == 2) {
                        firstString = SafeParcelReader.createString(in, fieldHeader);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(in, fieldHeader);
                    } else {
                        secondString = SafeParcelReader.createString(in, fieldHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ads_mobile_sdk.p01(number, firstString, secondString);
        }
    }

    /**
     * Allocates an array of the class selected by the same code, with every element null; the
     * mapping matches createFromParcel case for case, and any unlisted code again yields the
     * default class.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0: {
                return new ActivityResult[size];
            }
            case 1: {
                return new AdmobContentLevelEnum[size];
            }
            case 2: {
                return new AndroidVersions.AndroidVersionEntry[size];
            }
            case 3: {
                return new ContentMetricsData[size];
            }
            case 4: {
                return new DimensionConfig[size];
            }
            case 5: {
                return new DrwValue[size];
            }
            case 6: {
                return new IntentSenderRequest[size];
            }
            case 7: {
                return new LanguageStorage[size];
            }
            case 8: {
                return new LibraryData[size];
            }
            case 9: {
                return new MeasuredRealScreenData[size];
            }
            case 10: {
                return new MediaBrowserCompat.MediaItem[size];
            }
            case 11: {
                return new MediaDescriptionCompat[size];
            }
            case 12: {
                return new MediaMetadataCompat[size];
            }
            case 13: {
                return new MediaSessionCompat.QueueItem[size];
            }
            case 14: {
                return new MediaSessionCompat.Token[size];
            }
            case 15: {
                return new MoreAppsEnum[size];
            }
            case 16: {
                return new MySnackBarsUtils.SnackBarConfig[size];
            }
            case 17: {
                return new ParcelImpl[size];
            }
            case 18: {
                return new ParcelableVolumeInfo[size];
            }
            case 19: {
                return new PlaybackStateCompat[size];
            }
            case 20: {
                return new RatingCompat[size];
            }
            case 21: {
                return new ReleaseTestDeviceData[size];
            }
            case 22: {
                return new ResultReceiver[size];
            }
            case 23: {
                return new SystemBarsConfig[size];
            }
            case 24: {
                return new ThemeColors[size];
            }
            case 25: {
                return new ads_mobile_sdk.am0[size];
            }
            case 26: {
                return new ads_mobile_sdk.by2[size];
            }
            case 27: {
                return new ads_mobile_sdk.dy2[size];
            }
            case 28: {
                return new ads_mobile_sdk.lr0[size];
            }
            default: {
                return new ads_mobile_sdk.p01[size];
            }
        }
    }
}
