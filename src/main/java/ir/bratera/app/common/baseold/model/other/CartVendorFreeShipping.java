/*
 * Turns a nullable Integer threshold into a status plus amount. Null gives NOT_SET, 0 gives
 * SET_FREE, and any other value, negative ones included, gives SET_FREE_FROM_SPECIFIED_PRICE with
 * that value copied to amount. In the first two cases amount stays 0.
 */
package ir.bratera.app.common.baseold.model.other;

public class CartVendorFreeShipping {
    public enum CartVendorFreeShippingStatus {NOT_SET, SET_FREE, SET_FREE_FROM_SPECIFIED_PRICE}

    public CartVendorFreeShippingStatus status;
    public long amount;

    public CartVendorFreeShipping(Integer freeShipping) {
        if (freeShipping ==null)
            status = CartVendorFreeShippingStatus.NOT_SET;
        else if (freeShipping == 0)
            status = CartVendorFreeShippingStatus.SET_FREE;
        else
            status = CartVendorFreeShippingStatus.SET_FREE_FROM_SPECIFIED_PRICE;

        if (status == CartVendorFreeShippingStatus.SET_FREE_FROM_SPECIFIED_PRICE)
            amount = freeShipping;
    }

    public long getAmount() {
        return amount;
    }

    public CartVendorFreeShippingStatus getStatus() {
        return status;
    }
}
