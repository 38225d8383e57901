package core.app.main.data.model.timeline;

import ir.bratera.app.data.model.VendorItem;

/** A shop that reached a sales mark (the mark as its text shows it). */
public class VendorSellPointItem extends TimelinePostItem {
    private VendorItem vendor;
    private String sellPoint;

    public VendorItem getVendor() {
        return vendor;
    }

    public String getSellPoint() {
        return sellPoint;
    }
}
