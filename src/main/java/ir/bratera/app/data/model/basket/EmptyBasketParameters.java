/*
 * Carries a caller-chosen size together with three fixed name strings that the constructor always
 * sets, whatever size is passed.
 */
package ir.bratera.app.data.model.basket;

public class EmptyBasketParameters {
    public int size;
    public String[] names;

    public EmptyBasketParameters(int size) {
        this.size = size;
        this.names = new String[]{"product-user-most-purchases","product-user-purchase_cross_sell","product-user-product-views-view-seq"};
    }

    public String[] getNames() {
        return names;
    }

    public int getSize() {
        return size;
    }
}
