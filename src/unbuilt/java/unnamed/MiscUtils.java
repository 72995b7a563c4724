/*
 * Groups static helpers that return Android platform constants or build and throw exceptions, plus
 * instance methods in which kind picks the WindowInsetsSizeKt function that measures inset width
 * or height. Helpers that throw checked exceptions such as RemoteException, IOException or
 * GeneralSecurityException send them through sneakyThrow, so they leave without a throws clause.
 * The Function side passes its List argument to WorkSpec.a.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.graphics.Insets;
import android.media.metrics.LogSessionId;
import android.os.RemoteException;
import android.view.WindowInsets;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.internal.ads.zzflf;
import com.google.android.gms.internal.ads.zzies;
import com.google.android.gms.internal.ads.zziet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public final class MiscUtils implements WindowInsetsWidthCalculator, WindowInsetsHeightCalculator, Function {
    /**
     * Read only by the two calculate methods: 7 changes the height branch and 5 changes the width
     * branch; every other value takes both defaults.
     */
    public final int kind;

    public MiscUtils(int i) {
        this.kind = i;
    }

    public static ApkChecksum toApkChecksum(Object obj) {
        return (ApkChecksum) obj;
    }

    public static Insets emptyInsets() {
        return Insets.NONE;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * Each throw helper ends in a throw and never returns normally; the try-catch only hands the
     * checked exception to sneakyThrow.
     */
    public static void throwRemoteException() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwLengthTooLarge(int i, int i2, int i3) {
        // Here and in the next two helpers the first int only sets the StringBuilder's starting
        // capacity and never shows up in the message.
        StringBuilder sb = new StringBuilder(i);
        sb.append("Length too large: ");
        // i2 and i3 are appended one after the other with nothing between them.
        sb.append(i2);
        sb.append(i3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwSubfieldNull(int i, int i2, Object obj) {
        StringBuilder sb = new StringBuilder(i);
        sb.append("Source subfield ");
        sb.append(i2);
        sb.append(" is present but null: ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwInvalidSize(int i, long j, Object obj) {
        StringBuilder sb = new StringBuilder(i);
        // The message is obj's string form followed directly by j.
        sb.append(obj);
        sb.append(j);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        // str starts the message and the four objects follow in order; a null object adds the text
        // null.
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwFileNotFound(Object obj, String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            throw new FileNotFoundException(sb.toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwIoException(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwFormatted(String str, Object[] objArr) {
        // If str does not match the arguments, String.format throws its own IllegalFormatException
        // before this one is built.
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    public static void throwProtoException(Throwable th) throws zzflf {
        throw new zzflf(th);
    }

    public static void throwInvalidWireType() {
        try {
            throw new zzies("Protocol message tag had invalid wire type.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwSecurityException(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwCryptoException(String str) {
        try {
            throw new zziet(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return WorkSpec.a((List) obj);
    }

    @Override // androidx.compose.foundation.layout.WindowInsetsHeightCalculator
    public final int calculate(androidx.compose.foundation.layout.WindowInsets insets, Density density) {
        switch (this.kind) {
            case 7:
                return WindowInsetsSizeKt.b(insets, density);
            default:
                return WindowInsetsSizeKt.a(insets, density);
        }
    }

    @Override // androidx.compose.foundation.layout.WindowInsetsWidthCalculator
    public final int calculate(androidx.compose.foundation.layout.WindowInsets insets, LayoutDirection direction, Density density) {
        switch (this.kind) {
            case 5:
                return WindowInsetsSizeKt.c(insets, direction, density);
            default:
                return WindowInsetsSizeKt.d(insets, direction, density);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler wants no throws
        // clause, and erasure makes the cast a no-op, so the same exception object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th); the method never returns.
        throw (T) thrown;
    }
}
