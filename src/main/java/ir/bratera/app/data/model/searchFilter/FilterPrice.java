/*
 * A price filter row with outer bounds minPrice and maxPrice and chosen bounds selectedMinPrice
 * and selectedMaxPrice. The constructor stores all four as given, without checking their order,
 * and sets no description.
 */
package ir.bratera.app.data.model.searchFilter;

public class FilterPrice extends FilterItem {

  public int minPrice;
  public int maxPrice;
  public int selectedMinPrice;
  public int selectedMaxPrice;

  public FilterPrice(String key, String label, int minPrice, int maxPrice, int selectedMinPrice, int selectedMaxPrice, FilterType rang) {
    super(key, label, rang);
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.selectedMinPrice = selectedMinPrice;
    this.selectedMaxPrice = selectedMaxPrice;
  }

  public int getSelectedMaxPrice() {
    return selectedMaxPrice;
  }

  public int getSelectedMinPrice() {
    return selectedMinPrice;
  }

  public int getMaxPrice() {
    return maxPrice;
  }

  public int getMinPrice() {
    return minPrice;
  }
}
