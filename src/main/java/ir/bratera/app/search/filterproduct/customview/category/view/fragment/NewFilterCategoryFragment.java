/*
 * Shows a single-choice category list for product filtering, either pushed as a full fragment or
 * inside a bottom sheet. newInstance stores the FilterCategory and at most one preselected
 * category in the arguments, onCreate reads them back, and onCreateView inflates once, binds views
 * and builds the list. Tapping a row unchecks the previous row, records the tapped category and
 * forwards it to the callback. Apply and clear report to the callback and pop the fragment unless
 * it is in a bottom sheet. Between onStart and onStop it takes result counts from EventBus to
 * label the apply button.
 */
package ir.bratera.app.search.filterproduct.customview.category.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Team;
import ir.bratera.app.common.utils.other.model.Category;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.FilterCategoryCallback;
import ir.bratera.app.search.filterproduct.customview.category.view.adapter.ExpandableCategoryAdapter;
import ir.bratera.app.search.filterproduct.customview.category.view.fragment.model.FilterCategory;
import ir.bratera.app.search.filterproduct.customview.category.view.viewHolder.ExpandableCategoryView;
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFilterCategoryFragment extends BaseFragment {
    /**
     * When true, the back icon is hidden, apply, clear and back never pop the fragment, and the
     * toolbar and bottom-navigation flags return true.
     */
    private boolean isBottomSheet;
    @BindView(R.id.fragment_filter_category_filterList_recyclerView)
    public RecyclerView filterList;
    @BindView(R.id.toolbar_back_imageview)
    public ImageView back;
    @BindView(R.id.toolbar_clear_textView)
    public AppCompatButton tvClearFilter;
    @BindView(R.id.fragment_filter_category_apply_layout)
    public LinearLayout applyFilterLayout;
    @BindView(R.id.fragment_filter_category_apply_filters_button)
    public Button buttonApplyFilter;
    private static final String IS_BOTTOM_SHEET = "bottomSheet";

    /**
     * Category that apply reports: seeded from FILTER_SELECTED, replaced on each row tap, null
     * until something is chosen.
     */
    private Category lastCategory;
    /**
     * Cached root view, so the layout, bindings and list are built only once even if onCreateView
     * runs again.
     */
    private View view;

    /**
     * May stay null; taps then still update the selection, but apply and clear do nothing.
     */
    private FilterCategoryCallback callback;
    /**
     * The one row shown as checked, so the next tap can uncheck it.
     */
    private ExpandableCategoryView lastSelectedExpandableCategoryView = null;
    private static final String FILTER_ITEM = "filterItem";
    private static final String FILTER_SELECTED = "filterSelected";
    private FilterCategory filterItem;

    private void createCategoryList() {

        // filterItem is declared as FilterCategory, so this check fails only when it is null, and
        // then no adapter is set.
        if (filterItem instanceof FilterCategory) {
            ArrayList<Category> categories = filterItem.getCategories();
            ExpandableCategoryAdapter adapter = new ExpandableCategoryAdapter(categories, (view, category) -> {

                // Unchecking the old row first keeps at most one row checked.
                if (lastSelectedExpandableCategoryView != null) {
                    lastSelectedExpandableCategoryView.setChecked(false);
                }
                lastSelectedExpandableCategoryView = view;

                // The apply bar starts hidden when nothing was preselected; the first tap reveals
                // it.
                if (applyFilterLayout.getVisibility() != View.VISIBLE)
                    applyFilterLayout.setVisibility(View.VISIBLE);


                lastCategory = category;
                if (callback != null)
                    callback.onCategoryChange(category);

            });
            filterList.setLayoutManager(new LinearLayoutManager(getContext()));
            filterList.setAdapter(adapter);
        }
    }

    /**
     * Builds a three-level tree from a flat list and mutates the given objects. Example: ids 1
     * (parent 0), 2 (parent 1), 3 (parent 2), 4 (parent 3) return [1], with 2 under 1 and 3 under
     * 2, while 4 is attached nowhere.
     */
    private ArrayList<Category> getTreeCategoryList(List<Category> categoryList) {

        ArrayList<Category> mainCategories = new ArrayList<>();

        for (Category category : categoryList) {
            // Resetting the children first keeps a second call from adding the same child twice.
            category.setChildes(new ArrayList<>());
        }


        //collect root categories to build the category tree
        for (Category category : categoryList) {
            if (category.getParentId() == 0) {
                mainCategories.add(category);
            }
        }


        //set sub categories for main categories
        for (Category mainCategory : mainCategories) {
            // Each root scans the whole list, so the cost grows as roots times list size.
            for (Category category : categoryList) {
                if (mainCategory.getId() == category.getParentId()) {
                    mainCategory.addChild(category);
                }
            }
        }

        //set sub categories for every main category sub Category
        for (Category category : mainCategories) {
            for (Category subCategory : category.getChildes()) {

                // Only children of second-level categories are attached here; nothing deeper is
                // linked.
                for (Category subSubCategory : categoryList) {
                    if (subCategory.getId() == subSubCategory.getParentId()) {
                        subCategory.addChild(subSubCategory);
                    }
                }
            }
        }

        return mainCategories;
    }

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_new_filter_category, container,
                false);
        ButterKnife.bind(this, view);
    }

    /**
     * Stores only the first selected category, and none for an empty list, which leaves
     * lastCategory null. The bottom-sheet flag is not stored, so it reads back as false.
     */
    public static NewFilterCategoryFragment newInstance(FilterCategory filterDtoItem, ArrayList<Category> selectedCategoryItems) {
        NewFilterCategoryFragment fragment = new NewFilterCategoryFragment();

        Bundle args = new Bundle();
        args.putSerializable(FILTER_ITEM, filterDtoItem);
        if (selectedCategoryItems.size() > 0) {
            args.putSerializable(FILTER_SELECTED, selectedCategoryItems.get(0));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.toolbar_back_imageview)
    public void backPress() {
        // In a bottom sheet the back icon is hidden and this does nothing.
        if (!isBottomSheet)
            fragmentNavigation.popFragment();
    }
    /**
     * Same as the other overload, but also stores the bottom-sheet flag.
     */
    public static NewFilterCategoryFragment newInstance(FilterCategory filterDtoItem, ArrayList<Category> selectedCategoryItems,boolean isBottomSheet) {
        NewFilterCategoryFragment fragment = new NewFilterCategoryFragment();

        Bundle args = new Bundle();
        args.putSerializable(FILTER_ITEM, filterDtoItem);
        args.putBoolean(IS_BOTTOM_SHEET, isBottomSheet);
        if (selectedCategoryItems.size() > 0) {
            args.putSerializable(FILTER_SELECTED, selectedCategoryItems.get(0));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, filterItem and lastCategory stay null and isBottomSheet stays false.
        if (getArguments() != null) {
            filterItem = (FilterCategory) getArguments().getSerializable(FILTER_ITEM);
            lastCategory = (Category) getArguments().getSerializable(FILTER_SELECTED);
            isBottomSheet = getArguments().getBoolean(IS_BOTTOM_SHEET, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        responsibleTeam = Team.ALGORITHM;
        // When the fragment comes back from the back stack, view is still set, so the existing
        // list and its checked row are reused.
        if (view == null) {
            initView(inflater, container);
            applyFilterLayout.setVisibility(lastCategory == null ? View.GONE : View.VISIBLE);
            createCategoryList();

        }

        // Runs on every call, outside the one-time setup, so a reused view is also updated.
        if (isBottomSheet) {
            this.back.setVisibility(View.GONE);
        }

        // lastCategory is read when the button is clicked, not when the listener is created.
        buttonApplyFilter.setOnClickListener(v -> {

            if (callback != null) {
                callback.onCategoryApplyClicked(lastCategory);

                // The fragment is popped only when a callback exists, after it has been told.
                if (!isBottomSheet)
                    this.fragmentNavigation.popFragment();
            }

        });
        tvClearFilter.setOnClickListener(v -> {

            if (callback != null) {
                callback.onClearCategory();
                if (!isBottomSheet)
                    this.fragmentNavigation.popFragment();
            }

        });

        return view;

    }

    /**
     * Being sticky, the latest count posted before onStart is delivered right after register. It
     * runs on the main thread because it changes the button text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultCountNotifier notifier) {
        buttonApplyFilter.setText("مشاهده " + notifier.getResultCount() + " محصول");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so a stopped fragment gets no counts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean showBottomNavigation() {
        // Both flags follow isBottomSheet.
        return isBottomSheet;
    }

    @Override
    public boolean showToolbar() {
        return isBottomSheet;
    }

    public void setCallback(FilterCategoryCallback callback) {
        this.callback = callback;
    }
}
