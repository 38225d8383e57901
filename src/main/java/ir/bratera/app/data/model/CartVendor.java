/*
 * Groups cart items under one vendor, known by name and identifier, and totals their prices.
 * getPrice and getDiscountPrice rescan the item list on every call and overwrite the stored price
 * or discountPrice with the new sum, so those fields hold only the last computed value. The items
 * list must be set before either total is read, by the three-argument constructor, setItems or
 * addItem.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;
import java.util.ArrayList;

import shop.client.core.data.entity.CartItem;

public class CartVendor implements Serializable {


    public String name;
    public String identifier;
    public ArrayList<CartItem> items;
    public long price;
    public long discountPrice;
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CartVendor() {
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Adds each item's getPrice into a long. Items priced 1000 and 2500 give 3500, and an empty
     * list gives 0.
     */
    public long getPrice() {
        price = 0;
        for(int i =0;i< items.size();i++)
        {
            price = price + items.get(i).getPrice();
        }

        return price;
    }
    public long  getDiscountPrice() {
        discountPrice = 0;
        for(int i =0;i< items.size();i++)
        {
            discountPrice = discountPrice + items.get(i).getDiscountPrice();
        }

        return discountPrice;
    }


    public CartVendor(String name, String identifier, ArrayList<CartItem> items) {
        this.name = name;
        this.identifier = identifier;
        this.items = items;
    }

    public ArrayList<CartItem> getItems() {
        return items;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setItems(ArrayList<CartItem> items) {
        this.items = items;
    }

    /**
     * Creates the list on first use, so a vendor built with the empty constructor can take items.
     */
    public void addItem(CartItem item){
        if (items==null){
            items = new ArrayList<>();
        }
        items.add(item);
    }
}
