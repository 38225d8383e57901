package ir.bratera.app.data.model;

/**
 * One row of a sort sheet: its title, the order it applies (null for the default order) and
 * whether it is the chosen one.
 */
public class SortOption {
    public final String title;
    public final SortOrder sortOrder;
    public boolean selected;

    public SortOption(String title, SortOrder sortOrder) {
        this.title = title;
        this.sortOrder = sortOrder;
    }
}
