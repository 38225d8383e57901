package k.a.a.s.h0.z;

/**
 * Told when the customer-satisfaction terms box is shown or closed.
 */
public interface SatisfactionLawsCallback {
    void onVisibilityChanged(boolean visible);
}
