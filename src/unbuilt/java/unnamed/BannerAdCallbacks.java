/*
 * Declares a banner ad callback type that combines two listener interfaces.
 */
package unnamed;

public interface BannerAdCallbacks extends CallableMemberDescriptor, AdEventListener {
}
