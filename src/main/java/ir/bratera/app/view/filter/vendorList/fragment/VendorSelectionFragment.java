/*
 * A searchable vendor picker for one FilterItem. When the item is a FilterVendor, its vendors are
 * listed through VendorAdapter, and typing narrows that list. onVendorSelected keeps selectedIds
 * in step with the checks reported by the adapter. Apply passes those ids and the item's key to
 * SelectionListener, then pops back. rootView is cached, so a later onCreateView reuses the same
 * views, adapter and id lists.
 */
package ir.bratera.app.view.filter.vendorList.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.data.model.productsearch.VendorResult;
import ir.bratera.app.data.model.searchFilter.FilterItem;
import ir.bratera.app.data.model.searchFilter.FilterVendor;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.DrawableUtils;
import shared.app.core.view.filter.listener.SelectionListener;
import app.common.core.ui.filter.listener.VendorSelectionListener;
import shared.app.core.view.filter.vendor.adapter.VendorAdapter;

public class VendorSelectionFragment extends BaseFragment implements VendorSelectionListener {
    /**
     * Non-null once inflated; later onCreateView calls reuse it instead of inflating again.
     */
    public View rootView;
    @BindView(R.id.vendorList)
    public RecyclerView vendorList;
    @BindView(R.id.title)
    public TextView title;
    public VendorAdapter adapter;
    @BindView(R.id.vendor_apply_filter)
    public Button applyFilter;
    @BindView(R.id.edt_vendorSearch)
    public EmojiEditText edtSearch;
    public SelectionListener selectionListener;
    /**
     * The ids handed to SelectionListener on apply.
     */
    public ArrayList<String> selectedIds;
    /**
     * Passed to VendorAdapter; this fragment never fills it itself.
     */
    public ArrayList<String> checkedIds;
    /**
     * The full, unfiltered vendor list, set in filterVendors; it stays null when the item is not a
     * FilterVendor.
     */
    public ArrayList<VendorResult> vendors = null;
    public FilterItem filterItem;

    public static VendorSelectionFragment newInstance(FilterItem filterItem) {
        VendorSelectionFragment colorSelection = new VendorSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterItem", filterItem);
        colorSelection.setArguments(bundle);

        return colorSelection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments filterItem stays null, and setupAdapter then builds no adapter.
        if (getArguments() != null)
            filterItem = (FilterItem) getArguments().getSerializable("filterItem");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before inflateView sets rootView, since the later steps need to know if this is
        // the first creation.
        boolean firstCreate = rootView == null;
        if (rootView == null) {

            inflateView(inflater, container);

            // New lists are made only on first creation, so selections survive a view that is
            // rebuilt from the cached rootView.
            selectedIds = new ArrayList<>();
            checkedIds = new ArrayList<>();

            setupAdapter();
            edtSearch.setImeOptions(3);

        }

        // The search watchers are added only when the view is first inflated, so a reused
        // rootView keeps a single TextWatcher of each kind on edtSearch.
        if (firstCreate)
            filterVendors();

        // Without a SelectionListener the tap does nothing and the screen stays open.
        applyFilter.setOnClickListener(v -> {
            if (selectionListener != null) {
                selectionListener.onItemsSelected(selectedIds, filterItem.getKey());
                navigator.popBack();
            }

        });

        if (firstCreate) edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The keyboard is hidden once the search text is cleared.
                if (charSequence.length() <= 0)
                    UIUtils.hideKeyboard(edtSearch);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return rootView;
    }

    public final void setupAdapter() {
        // Only a FilterVendor gets an adapter and layout manager; any other FilterItem leaves the
        // list empty.
        if (filterItem instanceof FilterVendor) {
            FilterVendor filterVendor = (FilterVendor) this.filterItem;
            adapter = new VendorAdapter(filterVendor.getVendors(), checkedIds, this);
            vendorList.setLayoutManager(new LinearLayoutManager(getContext()));
            vendorList.setAdapter(adapter);
        }
    }

    public final void filterVendors() {
        // This single list is shared by the watcher and cleared on every keystroke.
        ArrayList<VendorResult> vendorsFilter = new ArrayList<>();
        if (filterItem instanceof FilterVendor)
            vendors = ((FilterVendor) filterItem).getVendors();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vendorsFilter.clear();
                for (int i = 0; i < vendors.size(); i++) {
                    // Matching is a case-sensitive substring test. Example: for vendors Alpha and
                    // Beta, the query ta keeps only Beta.
                    if (vendors.get(i).getVendor().getVendorName().contains(s)) {
                        vendorsFilter.add(vendors.get(i));
                        // The adapter holds this same list object, so calling it once per match
                        // leaves it showing all matches.
                        adapter.setVendors(vendorsFilter);
                        adapter.notifyDataSetChanged();
                    }
                    // An empty query puts the full vendor list back in the adapter.
                    if (s.length() == 0) {
                        adapter.setVendors(vendors);
                        adapter.notifyDataSetChanged();
                    }
                }
                // No vendor matches the query: show an empty list
                if (vendorsFilter.isEmpty() && s.length() > 0) {
                    adapter.setVendors(vendorsFilter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void setupClearButton() {
        // Adds a clear icon to the search field.
        DrawableUtils typefaceHelper = new DrawableUtils(getContext());
        typefaceHelper.setClearIcon(edtSearch, R.drawable.ic_close, 2131231149);
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558664, container, false);
        // Binding must come before title is used on the next line.
        ButterKnife.bind(this, rootView);
        title.setText(context.getResources().getString(2131886817));
        setupClearButton();
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onVendorSelected(VendorResult vendor, boolean isChecked, ArrayList<String> ids) {

        // On the first change, selectedIds is seeded with the ids from the adapter so that earlier
        // choices are kept. Afterwards ids are added or removed one check at a time; an id
        // already held is not added again, since every bind of a selected row reports it.
        if (selectedIds.isEmpty()) {
            selectedIds.addAll(ids);
        }

        if (isChecked) {
            if (!selectedIds.contains(vendor.getVendor().getVendorId()))
                selectedIds.add(vendor.getVendor().getVendorId());
        } else {
            // remove(Object) drops the first equal id; an id that is absent leaves the list
            // unchanged.
            selectedIds.remove(vendor.getVendor().getVendorId());
        }

    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
