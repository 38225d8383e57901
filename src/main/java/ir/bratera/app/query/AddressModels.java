package ir.bratera.app.query;

/** The result of an address call of the older account screens; nothing reads its fields. */
public final class AddressModels {

    public static class AddressResponse {
    }
}
