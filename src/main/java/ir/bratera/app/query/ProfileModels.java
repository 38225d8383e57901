package ir.bratera.app.query;

/** The result of a profile call of the older account screens; nothing reads its fields. */
public final class ProfileModels {

    public static class ProfileResponse {
    }
}
