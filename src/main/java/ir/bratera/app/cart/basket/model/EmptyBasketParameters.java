/*
 * Carries a size, an item size and a fixed set of three names. Only the item size can change after
 * construction.
 */
package ir.bratera.app.cart.basket.model;

public class EmptyBasketParameters {


    private String[] names;

    private int size;

    private int itemSize;

    public EmptyBasketParameters(int size, int itemSize) {
        this.size = size;
        this.itemSize = itemSize;
        // Each instance gets a new array, but getNames hands out that same array, so a caller's
        // edits change this object's names.
        names = new String[]{"product-user-most-purchases", "product-user-purchase_cross_sell", "product-user-product-views-view-seq"};
    }

    public int getItemSize() {
        return itemSize;
    }

    public String[] getNames() {
        return names;
    }

    public int getSize() {
        return size;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }
}
