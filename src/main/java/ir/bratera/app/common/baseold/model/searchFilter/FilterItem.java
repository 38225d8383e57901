/*
 * Serializable base type that FilterCategory extends; it declares no fields of its own.
 */
package ir.bratera.app.common.baseold.model.searchFilter;

import java.io.Serializable;

public class FilterItem implements Serializable {

    public FilterItem() {

    }

    public FilterItem(String path, String title, FilterType filterType) {

    }

}
