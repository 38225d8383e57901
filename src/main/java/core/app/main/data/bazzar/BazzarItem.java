package core.app.main.data.bazzar;

import java.util.ArrayList;

import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.VendorItem;

/**
 * One row of a bazaar tab: its type (slider, vendorSelector, productSelector, image or specialSale), its title and
 * what it shows; a special sale also has the time it ends.
 */
public class BazzarItem {
    private final String type;
    private final String title;
    private final ArrayList<SliderItem> sliders;
    private final ArrayList<VendorItem> vendors;
    private final ArrayList<Product> products;
    private final SliderItem banner;
    private String deadline;
    private String deadlineTitle;

    public BazzarItem(String type, String title, ArrayList<SliderItem> sliders, ArrayList<VendorItem> vendors,
                      ArrayList<Product> products, SliderItem banner) {
        this.type = type;
        this.title = title;
        this.sliders = sliders;
        this.vendors = vendors;
        this.products = products;
        this.banner = banner;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<SliderItem> getSliders() {
        return sliders;
    }

    public ArrayList<VendorItem> getVendors() {
        return vendors;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public SliderItem getBanner() {
        return banner;
    }

    /** The special sale's end, "yyyy-MM-dd HH:mm:ss". */
    public String getEndTime() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    /** The title that an ended special sale shows. */
    public String getName() {
        return deadlineTitle;
    }

    public void setDeadlineTitle(String deadlineTitle) {
        this.deadlineTitle = deadlineTitle;
    }
}
