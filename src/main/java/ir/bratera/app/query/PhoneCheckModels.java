package ir.bratera.app.query;

/** The result of a phone-number check under the older view model's name. */
public final class PhoneCheckModels {

    public static class PhoneCheckResponse extends ir.bratera.app.model.PhoneCheckResponse.Data {
    }
}
