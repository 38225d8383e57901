package ir.bratera.app.query;

/** The result of a code request of the older account screens; nothing reads its fields. */
public final class CodeModels {

    public static class CodeResponse {
    }
}
