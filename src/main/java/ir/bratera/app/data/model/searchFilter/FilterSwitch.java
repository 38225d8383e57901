/*
 * A filter row whose on/off value is a Boolean, so null is a third state beside true and false.
 * The no-argument constructor leaves every field, the value included, null.
 */
package ir.bratera.app.data.model.searchFilter;

public class FilterSwitch extends FilterItem {


  public FilterSwitch() {
  }

  public Boolean value;

  public void setValue(Boolean value) {
    this.value = value;
  }

  public Boolean getValue() {
    return value;
  }

  public FilterSwitch(String key, String label, String description, FilterType type, Boolean value) {
    super(key, label, description, type);
    this.value = value;
  }

  public FilterSwitch(String key, String label, FilterType type, Boolean value) {
    super(key, label, type);
    this.value = value;
  }

}
