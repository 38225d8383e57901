/*
 * Turns a nullable free-shipping price into one of three statuses. It keeps the threshold only
 * when a real threshold was given.
 */
package ir.bratera.app.common.baseold.data.model.other;

public class CartVendorFreeShipping {

    public enum CartVendorFreeShippingStatus {
        NOT_SET,
        SET_FREE,
        SET_FREE_FROM_SPECIFIED_PRICE
    }

    public CartVendorFreeShippingStatus status;

    public long minPrice;

    public CartVendorFreeShipping(Integer freeShippingPrice) {

        // For example, null gives NOT_SET, 0 gives SET_FREE, and 150000 gives
        // SET_FREE_FROM_SPECIFIED_PRICE.
        status = (freeShippingPrice == null) ? CartVendorFreeShippingStatus.NOT_SET
                : (freeShippingPrice == 0) ? CartVendorFreeShippingStatus.SET_FREE
                : CartVendorFreeShippingStatus.SET_FREE_FROM_SPECIFIED_PRICE;

        // In the other two statuses minPrice stays at its default of 0.
        if (status == CartVendorFreeShippingStatus.SET_FREE_FROM_SPECIFIED_PRICE) {
            this.minPrice = freeShippingPrice;
        }

    }

    public long getMinPrice() {
        return minPrice;
    }

    public CartVendorFreeShippingStatus getStatus() {
        return status;
    }
}
