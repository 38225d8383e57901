/*
 * A filter row holding one city string; it uses FilterItem's constructor without a description, so
 * description stays null.
 */
package ir.bratera.app.data.model.searchFilter;

public class FilterCity extends FilterItem {
  public String city;

  public FilterCity(String key, String label, String city, FilterType type) {
    super(key, label, type);
    this.city = city;
  }

  public String getCity() {
    return city;
  }
}
