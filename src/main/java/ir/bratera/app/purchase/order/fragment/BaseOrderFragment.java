/*
 * Declares the abstract hooks that order screens implement: refreshing, showing a ban sheet,
 * showing loading, and taking an updated list of parcel items.
 */
package ir.bratera.app.purchase.order.fragment;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;

import java.util.ArrayList;

public abstract class BaseOrderFragment extends BaseFragment {
    public abstract void Refresh();

    public abstract void showBanBottomSheet();

    public abstract void showLoading();

    public abstract void update(ArrayList<ParcelProductItem> items);
}
