package callback;

/**
 * Told when the terms panel closes; TermsOfUseView passes false from its close button.
 */
public interface SatisfactionLawsCallback {
    void onClose(boolean accepted);
}
