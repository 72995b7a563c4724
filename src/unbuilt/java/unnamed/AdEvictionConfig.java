/*
 * Exposes one boolean flag, read from the given flag source through the inherited lookup with
 * false as its default.
 */
package unnamed;

public final class AdEvictionConfig extends FlagGroup {
    public final boolean getShouldEvictAdOnImpression() {
        return ((Boolean) getFlag("gads:pc:evict_ad_on_impression", Boolean.FALSE, ads_mobile_sdk.as.a$18)).booleanValue();
    }

    public AdEvictionConfig(FlagSource flagSource) {
        super(flagSource);
    }
}
