package ir.bratera.app.query;
/** A product as the older review view model holds it. */
public class ProductApiModels {

    public static class ProductResponse {
    }
}
