/*
 * Lists the four kinds of filter item taken by the FilterItem and FilterCategory constructors.
 */
package ir.bratera.app.common.baseold.model.searchFilter;

public enum FilterType {
    SWITCH, RANGE, CATEGORY,CHANGE_CITY
}
