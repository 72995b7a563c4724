/*
 * Maps an integer kind to one colour rule evaluated against a DynamicScheme, using the
 * MaterialDynamicColors given at construction. A kind yields a DynamicColor role, a ToneDeltaPair
 * tying two roles together, or a tone as a Double, so each caller must know which type its kind
 * returns. Kinds 0 to 17 are handled by the switch and 18 to 28 by nested checks in its default
 * branch; any other kind returns inverseSurface. Every branch casts the argument to DynamicScheme,
 * so a non-null argument of another type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;
import com.google.android.material.color.utilities.Variant;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ColorRoleFunction implements Function {

    /**
     * Fixed at construction, so one instance always applies the same rule.
     */
    public final int kind;
    public final MaterialDynamicColors colors;

    public ColorRoleFunction(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        this.colors = materialDynamicColors;
    }

    /**
     * Chains through the j$ default-method helper, which runs this function and then the given one
     * on its result.
     */
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Chains through the j$ helper, which runs the given function first and feeds its result to
     * this one.
     */
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        MaterialDynamicColors colors = this.colors;
        Double tone;
        switch (this.kind) {
            case 0: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.secondary();
            }
            case 1: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                // Pair with delta 10, NEARER polarity and stayTogether false, with
                // secondaryContainer as the first role. The same shape recurs for kinds 11, 13,
                // 15, 18, 22 and 26 with other roles.
                return new ToneDeltaPair(colors.secondaryContainer(), colors.secondary(), 10.0d, TonePolarity.NEARER, false);
            }
            case 2: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.secondaryFixedDim();
            }
            case 3: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.secondaryFixed();
            }
            case 4: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.inverseSurface();
            }
            case 5: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                // Three-step tone rule. When b(scheme) holds, the tone is 0 in dark and 100 in
                // light; else when a(scheme) holds, it is the foreground tone reaching a 4.5
                // contrast ratio against tertiaryContainer's tone; otherwise it is 90 in dark and
                // 30 in light.
                if (MaterialDynamicColors.b(scheme)) {
                    tone = Double.valueOf(scheme.isDark ? 0.0d : 100.0d);
                } else if (colors.a(scheme)) {
                    tone = Double.valueOf(DynamicColor.foregroundTone(colors.tertiaryContainer().tone.apply(scheme).doubleValue(), 4.5d));
                } else {
                    tone = Double.valueOf(scheme.isDark ? 90.0d : 30.0d);
                }

                return tone;
            }
            case 6: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.tertiaryContainer();
            }
            case 7: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                // Same three steps as kind 5, but the first step gives 90 in dark and 10 in light,
                // and contrast is measured against secondaryContainer.
                if (MaterialDynamicColors.b(scheme)) {
                    tone = Double.valueOf(scheme.isDark ? 90.0d : 10.0d);
                } else if (colors.a(scheme)) {
                    tone = Double.valueOf(DynamicColor.foregroundTone(colors.secondaryContainer().tone.apply(scheme).doubleValue(), 4.5d));
                } else {
                    tone = Double.valueOf(scheme.isDark ? 90.0d : 30.0d);
                }


                return tone;
            }
            case 8: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.secondaryContainer();
            }
            case 9: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.primaryFixedDim();
            }
            case 10: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.primaryFixed();
            }
            case 11: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                // Kinds 11 and 13 return identical pairs of errorContainer and error.
                return new ToneDeltaPair(colors.errorContainer(), colors.error(), 10.0d, TonePolarity.NEARER, false);
            }
            case 12: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.errorContainer();
            }
            case 13: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return new ToneDeltaPair(colors.errorContainer(), colors.error(), 10.0d, TonePolarity.NEARER, false);
            }
            case 14: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                // Unlike the other pairs, this one uses LIGHTER polarity with stayTogether true.
                return new ToneDeltaPair(colors.tertiaryFixed(), colors.tertiaryFixedDim(), 10.0d, TonePolarity.LIGHTER, true);
            }
            case 15: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return new ToneDeltaPair(colors.primaryContainer(), colors.primary(), 10.0d, TonePolarity.NEARER, false);
            }
            case 16: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.secondaryFixedDim();
            }
            case 17: {
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return colors.secondaryFixed();
            }
            default: {
                // Monochrome tone shared by kinds 25 and 21: kind 25 keeps 85 in dark schemes and
                // kind 21 keeps it in light ones.
                double unContainerTone = 85.0d;
                // Each check peels off one kind, from 18 outermost to 28 innermost. The code after
                // each closing block handles the kind that block's condition excluded.
                if (this.kind != 18) {
                    if (this.kind != 19) {
                        if (this.kind != 20) {
                            if (this.kind != 21) {
                                if (this.kind != 22) {
                                    if (this.kind != 23) {
                                        if (this.kind != 24) {
                                            if (this.kind != 25) {
                                                if (this.kind != 26) {
                                                    if (this.kind != 27) {
                                                        if (this.kind != 28) {
                                                            // Reached only for kinds outside 0 to 28.
                                                            DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                                            return colors.inverseSurface();
                                                        }
                                                        DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                                        return colors.primary();
                                                    }
                                                    DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                                    return colors.background();
                                                }
                                                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                                return new ToneDeltaPair(colors.primaryContainer(), colors.primary(), 10.0d, TonePolarity.NEARER, false);
                                            }
                                            // Kind 25. When a(scheme) holds, the source colour's
                                            // own tone is used; otherwise monochrome gives 85 in
                                            // dark and 25 in light, and other variants give 30 in
                                            // dark and 90 in light.
                                            DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                            if (!colors.a(scheme)) {
                                                if (scheme.variant == Variant.MONOCHROME) {
                                                    if (!scheme.isDark) {
                                                        unContainerTone = 25.0d;
                                                    }
                                                    tone = Double.valueOf(unContainerTone);
                                                } else {
                                                    unContainerTone = 90.0d;
                                                    if (scheme.isDark) {
                                                        unContainerTone = 30.0d;
                                                    }
                                                    tone = Double.valueOf(unContainerTone);
                                                }

                                                return tone;
                                            }
                                            Hct sourceColorHct = scheme.sourceColorHct;
                                            return Double.valueOf(sourceColorHct.getTone());
                                        }
                                        DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                        return colors.tertiaryFixed();
                                    }
                                    DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                    return colors.tertiaryFixedDim();
                                }
                                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                                return new ToneDeltaPair(colors.secondaryContainer(), colors.secondary(), 10.0d, TonePolarity.NEARER, false);
                            }
                            // Kind 21. The base tone is 30 in dark and 90 in light. Monochrome
                            // instead gives 30 in dark and 85 in light, and when a(scheme) fails
                            // the base tone is returned.
                            DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                            double answerIfLighter = scheme.isDark ? 30.0d : 90.0d;
                            if (scheme.variant == Variant.MONOCHROME) {
                                if (scheme.isDark) {
                                    unContainerTone = 30.0d;
                                }
                                return Double.valueOf(unContainerTone);
                            }
                            if (!colors.a(scheme)) {
                                return Double.valueOf(answerIfLighter);
                            }
                            double hue = scheme.secondaryPalette.getHue();
                            double chroma = scheme.secondaryPalette.getChroma();
                            boolean isDark = scheme.isDark;
                            // Step the tone until the reachable chroma stops getting closer to the palette's chroma
                            Hct hct = Hct.from(hue, chroma, answerIfLighter);
                            // If the palette's chroma is already reachable at the base tone, that
                            // tone is returned without searching.
                            if (hct.getChroma() >= chroma) {
                                return Double.valueOf(answerIfLighter);
                            }
                            double chroma_peak = hct.getChroma();
                            // Steps one tone at a time, up in dark and down in light, for example
                            // 89, 88 and so on from a light base of 90. hct moves only to a step
                            // that comes closer to the target chroma; the loop also ends when
                            // hct's chroma reaches the target.
                            while (hct.getChroma() < chroma) {
                                if (isDark) {
                                    answerIfLighter += 1.0d;
                                } else {
                                    answerIfLighter += -1.0d;
                                }
                                Hct hctAtTone = Hct.from(hue, chroma, answerIfLighter);
                                // Stops once the reachable chroma falls below the highest seen so
                                // far or comes within 0.4 of the target. The tone has already
                                // moved, so the returned tone is the one where the stop held, not
                                // the tone of hct.
                                if (chroma_peak > hctAtTone.getChroma() || Math.abs(hctAtTone.getChroma() - chroma) < 0.4d) {
                                        break;
                                }
                                double newDistance = Math.abs(hctAtTone.getChroma() - chroma);
                                double bestDistance = Math.abs(hct.getChroma() - chroma);
                                if (newDistance < bestDistance) {
                                    hct = hctAtTone;
                                }
                                chroma_peak = Math.max(chroma_peak, hctAtTone.getChroma());
                            }
                            return Double.valueOf(answerIfLighter);
                        }
                        DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                        return colors.tertiaryFixed();
                    }
                    DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                    return colors.tertiaryFixedDim();
                }
                DynamicScheme scheme = (DynamicScheme) dynamicScheme;
                return new ToneDeltaPair(colors.tertiaryContainer(), colors.tertiary(), 10.0d, TonePolarity.NEARER, false);
            }
        }
    }
}
