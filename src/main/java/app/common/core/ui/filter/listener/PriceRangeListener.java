package app.common.core.ui.filter.listener;

/**
 * Told the selected price range of the price filter row, with the bar's full bounds and the filter key.
 */
public interface PriceRangeListener {
    void onPriceRangeChanged(int selectedMin, int selectedMax, int minRange, int maxRange, String key);
}
