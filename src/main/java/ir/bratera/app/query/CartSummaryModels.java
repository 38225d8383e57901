package ir.bratera.app.query;

/** The cart summary of the older cart view model; nothing reads its fields. */
public final class CartSummaryModels {

    public static class CartSummaryResponse {
    }
}
