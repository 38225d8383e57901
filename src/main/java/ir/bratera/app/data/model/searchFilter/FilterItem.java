/*
 * Base of the filter rows: a key, a label, an optional description and a FilterType. The
 * three-argument constructor leaves description null. The no-argument one leaves every field null
 * for subclasses such as FilterSwitch.
 */
package ir.bratera.app.data.model.searchFilter;

import java.io.Serializable;

public class FilterItem implements Serializable {

  public String key;
  public String label;
  public String description;
  public FilterType type;

  public FilterItem() {
  }

  public FilterType getType() {
    return type;
  }

  public String getKey() {
    return key;
  }

  public String getDescription() {
    return description;
  }

  public String getLabel() {
    return label;
  }

  public FilterItem(String key, String label, String description, FilterType type) {
    this.key = key;
    this.label = label;
    this.description = description;
    this.type = type;
  }

  public FilterItem(String key, String label, FilterType type) {
    this.key = key;
    this.label = label;
    this.type = type;
  }
}
