package shared.app.core.ui.filter.listener;

import lib.app.core.ui.filter.listener.VendorActionListener;

/** A product list's sort sheet reports the chosen sort (the category list's name of VendorActionListener). */
public interface ProductFilterListener extends VendorActionListener {
}
