package ir.bratera.app.common.utils.other.model;

import ir.bratera.app.cart.basket.model.GetNewBasketModel;

import java.io.Serializable;

/**
 * A cart vendor's city. The id is kept as a String so that it compares with the user's stored city id.
 */
public class CartVendorCity implements Serializable {
    private String id;
    private String title;

    public CartVendorCity(GetNewBasketModel.City city) {
        this.id = String.valueOf(city.getId());
        this.title = city.getTitle();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
