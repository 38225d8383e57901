/*
 * A filter row carrying a list of Province values, kept as passed in; it is built without a
 * description, so description is null.
 */
package ir.bratera.app.data.model.searchFilter;

import ir.bratera.app.data.model.Province;

import java.util.ArrayList;

public class FilterProvince extends FilterItem {
  public ArrayList<Province> provinces;

  public FilterProvince(String key, String label, FilterType type, ArrayList<Province> provinces) {
    super(key, label, type);
    this.provinces = provinces;
  }

  public ArrayList<Province> getProvinces() {
    return provinces;
  }
}
