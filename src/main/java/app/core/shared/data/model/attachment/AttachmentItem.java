package app.core.shared.data.model.attachment;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * One row of a new post's attachments: an "add" row (type 0), an attached row that can be removed
 * (type 1), or a gallery of picked images.
 */
public class AttachmentItem {
    private int type;
    private String title;
    private int style;
    private List<String> images = new ArrayList<>();
    private List<Product> products = new ArrayList<>();

    public AttachmentItem(int type, String title, int style) {
        this.type = type;
        this.title = title;
        this.style = style;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /** The title's typeface style (Typeface.NORMAL, BOLD...). */
    public int getStyle() {
        return style;
    }

    public List<String> getImages() {
        return images;
    }

    /** The products of an attached-products row. */
    public List<Product> getProducts() {
        return products;
    }
}
