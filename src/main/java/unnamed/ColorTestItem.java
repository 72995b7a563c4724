package unnamed;

/** One image page of the colours or pictures test: the drawable and its title. */
public final class ColorTestItem {
    public final int imgRes;
    public final int titleRes;

    public ColorTestItem(int imgRes, int titleRes) {
        this.imgRes = imgRes;
        this.titleRes = titleRes;
    }
}
