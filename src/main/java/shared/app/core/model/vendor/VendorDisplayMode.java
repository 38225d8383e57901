package shared.app.core.model.vendor;

/**
 * How a vendor row is shown: its type (0 the regular card, 1 the search card) and, for the
 * regular card, whether it shows the owner (avatar and name) instead of the cover and logo.
 */
public class VendorDisplayMode {
    private final int type;
    private final boolean showsOwner;

    public VendorDisplayMode(int type, boolean showsOwner) {
        this.type = type;
        this.showsOwner = showsOwner;
    }

    public int getType() {
        return type;
    }

    public boolean showsOwner() {
        return showsOwner;
    }
}
