/*
 * The kinds of filter entry that can be passed when building a FilterItem.
 */
package ir.bratera.app.common.baseold.data.model.searchFilter;

public enum FilterType {
    SWITCH, RANGE, CATEGORY, CHANGE_CITY
}
