package lib.app.core.data.model;

import ir.bratera.app.data.model.Sort;

/** One row of the vendor page's sort sheet: its title, whether it is chosen, and its sort. */
public class FilterOption {
    private final String title;
    private boolean selected;
    private final Sort sort;

    public FilterOption(String title, boolean selected, Sort sort) {
        this.title = title;
        this.selected = selected;
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Sort getSort() {
        return sort;
    }
}
