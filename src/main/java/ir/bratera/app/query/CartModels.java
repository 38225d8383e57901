package ir.bratera.app.query;

/** The cart of the older cart view model; nothing reads its fields. */
public final class CartModels {

    public static class CartResponse {
    }
}
