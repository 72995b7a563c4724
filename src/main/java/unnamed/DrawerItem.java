package unnamed;

/**
 * A drawer row: id 0 is a divider; otherwise a title and an icon (0 = none).
 */
public final class DrawerItem {
    public final Integer id;
    public final int type;
    public final int textRes;
    public final int iconRes;

    public DrawerItem(int id, int textRes, int iconRes) {
        this.id = id;
        this.type = id;
        this.textRes = textRes;
        this.iconRes = iconRes;
    }
}
