/*
 * Turns a vendor's free-shipping type string and amount into a status and a threshold price.
 */
package ir.bratera.app.common.utils.other.model;

public class CartVendorFreeShipping {

    public enum CartVendorFreeShippingStatus {
        NOT_SET,
        FREE_SHIPPING_TO_SAME_CITY,
        FREE_SHIPPING_TO_COUNTRY,
        FREE_SHIPPING_TO_SAME_CITY_FROM_SPECIFIED_PRICE,
        FREE_SHIPPING_TO_COUNTRY_FROM_SPECIFIED_PRICE
    }

    private CartVendorFreeShippingStatus status;
    /**
     * Stays 0 when the amount is null.
     */
    private long specifiedPrice;

    /**
     * A null amount gives NOT_SET. An amount of 0 means free shipping with no condition, and a
     * positive amount sets a threshold; each case is split by the type CITY or COUNTRY. For
     * example ("CITY", 500) gives FREE_SHIPPING_TO_SAME_CITY_FROM_SPECIFIED_PRICE with
     * specifiedPrice 500, and ("COUNTRY", 0) gives FREE_SHIPPING_TO_COUNTRY with 0. Any other
     * type, or a negative amount, leaves status null. When the amount is non-null, the type must
     * be non-null too.
     */
    public CartVendorFreeShipping(String freeShippingType, Integer freeShippingAmount) {
        // Status specify
        if (freeShippingAmount == null) {
            // status not set
            status = CartVendorFreeShippingStatus.NOT_SET;
        } else if (freeShippingAmount == 0) {
            // free shipping (unconditional)
            if (freeShippingType.equals("CITY"))
                status = CartVendorFreeShippingStatus.FREE_SHIPPING_TO_SAME_CITY;
            else if (freeShippingType.equals("COUNTRY"))
                status = CartVendorFreeShippingStatus.FREE_SHIPPING_TO_COUNTRY;
        } else if (freeShippingAmount > 0) {
            // free shipping (conditional)
            if (freeShippingType.equals("CITY"))
                status = CartVendorFreeShippingStatus.FREE_SHIPPING_TO_SAME_CITY_FROM_SPECIFIED_PRICE;
            else if (freeShippingType.equals("COUNTRY"))
                status = CartVendorFreeShippingStatus.FREE_SHIPPING_TO_COUNTRY_FROM_SPECIFIED_PRICE;
        }
        // Specified Price
        if (freeShippingAmount != null)
            specifiedPrice = freeShippingAmount;
    }

    public long getSpecifiedPrice() {
        return specifiedPrice;
    }

    public CartVendorFreeShippingStatus getStatus() {
        return status;
    }
}
