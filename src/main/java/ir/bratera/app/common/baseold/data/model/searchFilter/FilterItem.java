/*
 * Serializable base type for filter entries, which FilterCategory extends.
 */
package ir.bratera.app.common.baseold.data.model.searchFilter;

import java.io.Serializable;

public class FilterItem  implements Serializable {


    public FilterItem() {
    }


    public FilterItem(String name, String subtitle, FilterType filterType) {
        //no-op
    }



}
