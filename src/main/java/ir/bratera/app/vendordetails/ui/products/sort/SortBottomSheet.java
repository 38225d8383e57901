/*
 * Holds one row of the sort bottom sheet: a display title, the Sort the row stands for, and a
 * mutable selected flag that FilterAdapter reads when it binds the row to pick the checked or
 * unchecked radio icon, so changing the flag shows only after a rebind.
 */
package ir.bratera.app.vendordetails.ui.products.sort;

import ir.bratera.app.common.baseold.model.other.Sort;

public class SortBottomSheet {

    private String title;
    private boolean selected;
    private Sort sort;

    public SortBottomSheet(String title, boolean selected, Sort sort) {
        this.title = title;
        this.selected = selected;
        this.sort = sort;
    }

    public Sort getSort() {
        return sort;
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

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
