package ir.bratera.app.common.utils.other.model;

/**
 * One row of the product page's specification list: a title and its value (null for a title row
 * only).
 */
public class Attribute {
    private final String title;
    private final String value;

    public Attribute(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
