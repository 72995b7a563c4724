/*
 * One-argument function whose kind, fixed at construction, picks one of thirty library helpers and
 * passes the argument straight to it. Most are save and restore helpers in the Compose text
 * packages. Kinds 0 to 20 go to SaversKt and 21 to 25 to Savers_androidKt. Then 26 goes to
 * ScrollState, 27 to ScrollableKt, 28 to SecureTextFieldKt, and any other value to
 * SegmentedButtonKt.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

public final class SaverInvoker implements Function1 {
    /**
     * Never changes after construction, so one instance always calls the same helper.
     */
    public final int kind;

    /**
     * Accepts any int. Values outside 0 to 28 do not fail; they select SegmentedButtonKt.j.
     */
    public SaverInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind is read once. Each branch returns, so exactly one helper runs per call.
        int i = this.kind;
        // The nested ifs act as a switch that tests one value per level, from 0 upward. The return
        // for a value sits just after the closing brace of the if that rules it out. So kind 0
        // reaches the last return in the method and kind 1 the one just above it.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 15) {
                                                                        if (i != 16) {
                                                                            if (i != 17) {
                                                                                if (i != 18) {
                                                                                    if (i != 19) {
                                                                                        if (i != 20) {
                                                                                            if (i != 21) {
                                                                                                if (i != 22) {
                                                                                                    if (i != 23) {
                                                                                                        if (i != 24) {
                                                                                                            if (i != 25) {
                                                                                                                if (i != 26) {
                                                                                                                    if (i != 27) {
                                                                                                                        // Reached only for kind 28 and above, or a negative
                                                                                                                        // kind. 28 calls SecureTextFieldKt.b, and every
                                                                                                                        // other value, such as -1 or 29, calls
                                                                                                                        // SegmentedButtonKt.j. Both cast the argument to
                                                                                                                        // SemanticsPropertyReceiver, so an argument of
                                                                                                                        // another type throws ClassCastException.
                                                                                                                        return i != 28 ? SegmentedButtonKt.j((SemanticsPropertyReceiver) obj) : SecureTextFieldKt.b((SemanticsPropertyReceiver) obj);
                                                                                                                    }
                                                                                                                    // Kind 27. The argument must be a PointerType.
                                                                                                                    return ScrollableKt.a((PointerType) obj);
                                                                                                                }
                                                                                                                // Kind 26. The argument is cast to Integer; a null
                                                                                                                // passes the cast and is handed on as null.
                                                                                                                return ScrollState.d((Integer) obj);
                                                                                                            }
                                                                                                            // Kinds 21 to 25 use Savers_androidKt: 25 here, then
                                                                                                            // 24, 23, 22 and 21 moving up the file.
                                                                                                            return Savers_androidKt.h(obj);
                                                                                                        }
                                                                                                        return Savers_androidKt.a(obj);
                                                                                                    }
                                                                                                    return Savers_androidKt.j(obj);
                                                                                                }
                                                                                                return Savers_androidKt.b(obj);
                                                                                            }
                                                                                            return Savers_androidKt.f(obj);
                                                                                        }
                                                                                        // Kind 20, the highest value sent to SaversKt. Kinds
                                                                                        // 0 to 20 pass the argument as a plain Object, with
                                                                                        // no cast in this method.
                                                                                        return SaversKt.U(obj);
                                                                                    }
                                                                                    return SaversKt.d0(obj);
                                                                                }
                                                                                return SaversKt.y(obj);
                                                                            }
                                                                            return SaversKt.a(obj);
                                                                        }
                                                                        return SaversKt.i0(obj);
                                                                    }
                                                                    return SaversKt.E(obj);
                                                                }
                                                                return SaversKt.A(obj);
                                                            }
                                                            return SaversKt.P(obj);
                                                        }
                                                        return SaversKt.F(obj);
                                                    }
                                                    return SaversKt.z(obj);
                                                }
                                                return SaversKt.f(obj);
                                            }
                                            return SaversKt.o(obj);
                                        }
                                        return SaversKt.q(obj);
                                    }
                                    return SaversKt.T(obj);
                                }
                                return SaversKt.S(obj);
                            }
                            return SaversKt.J(obj);
                        }
                        return SaversKt.d(obj);
                    }
                    return SaversKt.b(obj);
                }
                return SaversKt.f0(obj);
            }
            return SaversKt.I(obj);
        }
        // Kind 0 ends up here because the outermost test is the only one that fails for it.
        return SaversKt.b0(obj);
    }
}
