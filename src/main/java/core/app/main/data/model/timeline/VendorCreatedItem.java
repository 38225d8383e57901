package core.app.main.data.model.timeline;

import ir.bratera.app.data.model.VendorItem;

/** A shop that was opened. */
public class VendorCreatedItem extends TimelinePostItem {
    private VendorItem vendor;

    public VendorItem getVendor() {
        return vendor;
    }
}
