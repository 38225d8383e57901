package ir.bratera.app.query;

/** The checkout result of the older cart view model; nothing reads its fields. */
public final class CheckoutModels {

    public static class CheckoutResponse {
    }
}
