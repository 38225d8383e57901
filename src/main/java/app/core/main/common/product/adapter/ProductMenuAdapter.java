package app.core.main.common.product.adapter;

import java.util.ArrayList;
import java.util.List;

import app.core.main.data.model.BottomMenuItem;
import ir.bratera.app.productcard.adapter.ProductMenuListAdapter;

/** The older product cards' name of ProductMenuListAdapter: the rows of a card's menu. */
public class ProductMenuAdapter extends ProductMenuListAdapter {

    public ProductMenuAdapter(List<BottomMenuItem> items) {
        super(new ArrayList<>(items));
    }
}
