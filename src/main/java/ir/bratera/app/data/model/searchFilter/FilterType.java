/*
 * Kinds a FilterItem's type can take: switch, range, category or city change.
 */
package ir.bratera.app.data.model.searchFilter;

public enum FilterType {
  SWITCH,
  RANGE,
  CATEGORY,
  CHANGE_CITY
}
