package ir.bratera.app.api.type;

import com.apollographql.apollo.api.Input;

/** A product of the local cart as it is sent to the server after sign-in. */
public final class CartItem {
    private final String productId;
    private final Input<String> quantity;

    public CartItem(String productId, Input<String> quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    public String productId() {
        return productId;
    }

    public Input<String> quantity() {
        return quantity;
    }

    public static final class Builder {
        public String productId;
        public Input<String> quantity = Input.absent();
    }
}
