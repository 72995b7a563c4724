/*
 * Collects ten status bar and navigation bar settings and turns them into a SystemBarsConfig. Only
 * edgeToEdge, statusBarDarkColor and navigationBarDarkColor are mutable, so these three are the
 * only settings that can change after construction.
 */
package unnamed;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;

public final class SystemBarsConfigBuilder {
    public boolean edgeToEdge;
    public final boolean lightNavigationIcons;
    public final boolean lightStatusIcons;
    public ColorResource navigationBarDarkColor;
    public final ColorResource navigationBarLightColor;
    public final boolean navigationBarVisible;
    public ColorResource statusBarDarkColor;
    public final ColorResource statusBarLightColor;
    public final ColorResource statusBarTint;
    public final boolean statusBarVisible;

    /**
     * Defaults: both bars visible, transparent light colors, black dark colors and tint, and both
     * icon flags and edgeToEdge false.
     */
    public SystemBarsConfigBuilder() {
        this(true, SystemBarsConfig.TRANSPARENT, SystemBarsConfig.TRANSPARENT, true, SystemBarsConfig.BLACK, SystemBarsConfig.BLACK, SystemBarsConfig.BLACK, false, false, false);
    }

    /**
     * Makes a new SystemBarsConfig on every call. Its arguments follow the full constructor's
     * parameter order, so a change to a mutable field after one build shows up only in later
     * builds.
     */
    public final SystemBarsConfig build() {
        return new SystemBarsConfig(this.statusBarVisible, this.statusBarLightColor, this.navigationBarLightColor, this.navigationBarVisible, this.statusBarDarkColor, this.navigationBarDarkColor, this.statusBarTint, this.lightStatusIcons, this.lightNavigationIcons, this.edgeToEdge);
    }

    public SystemBarsConfigBuilder(boolean statusBarVisible, ColorResource statusBarLightColor, ColorResource navigationBarLightColor, boolean navigationBarVisible, ColorResource statusBarDarkColor, ColorResource navigationBarDarkColor, ColorResource statusBarTint, boolean lightStatusIcons, boolean lightNavigationIcons, boolean edgeToEdge) {
        this.statusBarVisible = statusBarVisible;
        this.statusBarLightColor = statusBarLightColor;
        this.navigationBarLightColor = navigationBarLightColor;
        this.navigationBarVisible = navigationBarVisible;
        this.statusBarDarkColor = statusBarDarkColor;
        this.navigationBarDarkColor = navigationBarDarkColor;
        this.statusBarTint = statusBarTint;
        this.lightStatusIcons = lightStatusIcons;
        this.lightNavigationIcons = lightNavigationIcons;
        this.edgeToEdge = edgeToEdge;
    }
}
