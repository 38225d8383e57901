package ir.bratera.app.data.model;

/**
 * One "name : value" row of a product's attribute list.
 */
public class AttributeItem {
    public String name;
    public String value;

    public AttributeItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
