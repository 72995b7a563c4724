/*
 * Single-method callback that receives a UiEvent on a failed consent info update.
 */
package unnamed;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateFailure(UiEvent uiEvent);
}
