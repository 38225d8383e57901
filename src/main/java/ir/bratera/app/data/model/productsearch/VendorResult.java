/*
 * Pairs a vendor with its position for a result list, built through a nested Builder whose values
 * the constructor reads back via static helpers; a selection flag sits beside them and can change
 * after building.
 */
package ir.bratera.app.data.model.productsearch;

import ir.bratera.app.data.model.VendorItem;

import java.io.Serializable;

public class VendorResult implements Serializable {
    public final int position;
    public final VendorItem vendor;
    /**
     * Not set by the builder, so every new result starts unselected until setSelected runs.
     */
    public boolean selected;

    public static VendorResult.Builder builder() {
        return new VendorResult.Builder();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public VendorItem getVendor() {
        return vendor;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * position defaults to 0 and vendor to null when the matching setter was not called before
     * build().
     */
    public VendorResult(VendorResult.Builder builder) {
        position = Builder.readPosition(builder);
        vendor = Builder.readVendor(builder);
    }

    public int getPosition() {
        return position;
    }

    public static final class Builder {

        public int position;
        public VendorItem vendor;

        public static int readPosition(VendorResult.Builder builder) {
            return builder.position;
        }

        public static VendorItem readVendor(VendorResult.Builder builder) {
            return builder.vendor;
        }

        public VendorResult.Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public VendorResult.Builder setVendor(VendorItem vendor) {
            this.vendor = vendor;
            return this;
        }

        public VendorResult build() {
            return new VendorResult(this);
        }
    }
}
