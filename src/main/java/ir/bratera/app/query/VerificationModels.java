package ir.bratera.app.query;

/** The result of sending or checking a verification code under the older view model's name. */
public final class VerificationModels {

    public static class VerificationResponse extends ir.bratera.app.api.VerificationResponse.Data {
    }
}
