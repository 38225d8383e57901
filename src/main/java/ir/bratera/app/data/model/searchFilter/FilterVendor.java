/*
 * A filter row listing VendorResult entries, with key, label, description and type passed to
 * FilterItem; the list is stored as given, not copied.
 */
package ir.bratera.app.data.model.searchFilter;

import ir.bratera.app.data.model.productsearch.VendorResult;

import java.util.ArrayList;

public class FilterVendor extends FilterItem {

  public ArrayList<VendorResult> vendors;

  public FilterVendor(String key, String label, String description, FilterType type, ArrayList<VendorResult> vendors) {
    super(key, label, description, type);
    this.vendors = vendors;
  }

  public ArrayList<VendorResult> getVendors() {
    return vendors;
  }
}
