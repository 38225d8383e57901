/*
 * Builds a landing screen for a user who arrived through a referrer: the referrer's avatar, a
 * horizontal row of suggested products and a two-column product grid. newInstance packs the
 * referrer data into the arguments. On its first call only, onCreateView reads them, inflates and
 * binds the layout, wires both adapters and starts the loads. Suggestions come from
 * SuggestionsViewModel, keyed by the referrer hash ID. The grid comes from PendingReviewsViewModel
 * once a filter is set, and both arrive through LiveData observed with the fragment as lifecycle
 * owner. A failed suggestions request raises a flag that onResume checks before requesting again.
 */
package ir.bratera.app.view.invite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.RtlGridLayoutManager;

import java.util.ArrayList;

import ir.bratera.app.common.utils.glide.ImageLoader;
import modules.app.main.components.product.ProductClickHandler;
import modules.app.main.components.product.adapter.ProductListAdapter;
import modules.app.main.components.product.adapter.SuggestedProductAdapter;
import modules.app.main.components.product.listener.ProductItemListener;
import ir.bratera.app.common.base.BaseFragment;
import modules.app.main.ui.list.ProductListConfig;
import modules.app.main.viewmodel.PendingReviewsViewModel;
import modules.app.main.viewmodel.SuggestionsViewModel;

public class InvitedUserLandingFragment extends BaseFragment implements ProductItemListener {

    /**
     * @var String refererHashId 推荐人哈希ID
     */
    public String refererHashId;

    /**
     * @var String refererAvatar 推荐人头像
     */
    public String refererAvatar;

    /**
     * @var int purchasedItemsCount 购买商品数量
     */
    public int purchasedItemsCount;

    /**
     * @var View rootView 根视图
     */
    public View rootView;

    /**
     * @var SuggestionsViewModel suggestionsViewModel 推荐视图模型
     */
    public SuggestionsViewModel suggestionsViewModel;

    /**
     * @var PendingReviewsViewModel productViewModel 产品视图模型
     */
    public PendingReviewsViewModel productViewModel;

    /**
     * @var SuggestedProductAdapter suggestedAdapter 推荐适配器
     */
    public SuggestedProductAdapter suggestedAdapter;

    /**
     * @var ProductListAdapter taggedAdapter 标记适配器
     */
    public ProductListAdapter taggedAdapter;

    /**
     * @var ArrayList<Product> suggestedProducts 推荐产品列表
     */
    public ArrayList<Product> suggestedProducts;

    /**
     * @var ProductClickHandler presenter 产品点击处理器
     */
    public ProductClickHandler presenter;

    /**
     * Set when the suggestions request fails; the request is made again on the next resume.
     */
    private boolean suggestionsFailed;

    @BindView(R.id.suggestedCard)
    public CardView suggestedCard;

    /**
     * Bound from the landingAvatar ID, so the field name and the layout ID differ. loadAvatar
     * draws the referrer's image into it.
     */
    @BindView(R.id.landingAvatar)
    public CircularImageView avatar;

    @BindView(R.id.suggestedName)
    public TextView suggestedName;

    @BindView(R.id.suggestedList)
    public RecyclerView suggestedList;

    @BindView(R.id.landingLoadingLayout)
    public LinearLayout loadingLayout;

    @BindView(R.id.loading)
    public ContentLoadingProgressBar loading;

    @BindView(R.id.explorerTitle)
    public TextView explorerTitle;

    @BindView(R.id.taggedProductList)
    public RecyclerView taggedProductList;

    /**
     * 静态构造方法，创建实例
     * @return Fragment
     */
    public static Fragment newInstance(int userId, int purchasedItems, String refererHashId, String refererName, String refererAvatar) {
        Fragment fragment = new InvitedUserLandingFragment();
        // Each key must match the string read back in readArguments. Otherwise the Bundle default
        // is returned there: 0 for ints and null for strings.
        Bundle bundle = new Bundle();
        bundle.putInt("refererUserId", userId);
        bundle.putInt("purchasedItemsCount", purchasedItems);
        bundle.putString("refererHashId", refererHashId);
        bundle.putString("refererName", refererName);
        bundle.putString("refererAvatar", refererAvatar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 覆盖方法 onCreateView 处理视图创建
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView also acts as a first-call guard. The view models, adapters and loads are set up
        // once, and later calls on the same instance return the same inflated view.
        if (rootView == null) {
            suggestionsViewModel = new ViewModelProvider(this).get(SuggestionsViewModel.class);
            productViewModel = new ViewModelProvider(this).get(PendingReviewsViewModel.class);
            this.presenter = new ProductClickHandler(this);

            // Arguments are read before anything uses refererAvatar, refererHashId or
            // purchasedItemsCount. The layout is inflated before the adapters are attached,
            // because the RecyclerView fields are bound only inside inflateLayout and would still
            // be null before it.
            readArguments(getArguments());
            inflateLayout(inflater, container);

            suggestedProducts = new ArrayList<>();
            suggestedAdapter = new SuggestedProductAdapter(suggestedProducts, this, new ProductListConfig(0, false), this);

            suggestedList.setAdapter(suggestedAdapter);

            taggedAdapter = new ProductListAdapter(this, new ProductListConfig(0, true), this);
            taggedProductList.setAdapter(taggedAdapter);

            loadAvatar();

            // Fewer than five purchases skips the suggestions request entirely. For example,
            // purchasedItemsCount 3, or the default 0 when the argument is missing, hides the
            // suggested row and the explorer title and puts fixed text in suggestedName. A count
            // of 5 or more requests suggestions. The grid loads in both branches.
            if (purchasedItemsCount < 5) {
                suggestedList.setVisibility(View.GONE);

                suggestedName.setText(getString(2131886908));
                explorerTitle.setVisibility(View.GONE);

                loadTaggedProducts();
            } else {
                loadSuggestions();
                loadTaggedProducts();
            }
        }

        return rootView;
    }

    /**
     * 加载推荐数据
     */
    public final void loadSuggestions() {

        // The callback runs only while the fragment is at least started. An error result just
        // raises the flag and leaves the current list and row as they were.
        suggestionsViewModel.getSuggestions(refererHashId).observe(this, result -> {
            if (result.hasError()) {
                suggestionsFailed = true;
            } else {
                suggestedProducts = result.getData();

                suggestedAdapter.setItems(suggestedProducts);
                suggestedAdapter.notifyDataSetChanged();
                // A list of size 0 gives the same layout as the fewer-than-five-purchases branch
                // in onCreateView: row and explorer title hidden, fixed text in suggestedName.
                if (suggestedProducts.size() == 0) {
                    suggestedList.setVisibility(View.GONE);

                    suggestedName.setText(getString(2131886908));
                    explorerTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载被标记的产品数据
     */
    public final void loadTaggedProducts() {
        // Builds the query from fixed values: sorted by salesCountWeek ascending, with the
        // category ID set to -1. The view model receives the filter before its products LiveData
        // is observed.
        Sort sort = new Sort("salesCountWeek", "asc");
        Filter filter = new Filter(Integer.valueOf(53453), sort);
        filter.setCategoryId(Integer.valueOf(-1));
        productViewModel.setFilter(filter);

        productViewModel.getProducts().observe(this, products -> {
            // Each emitted list replaces the grid contents through submitList. observeLoadingState
            // is called from inside this callback, so the state observer is attached only after
            // the first product list arrives.
            taggedAdapter.submitList(products);
            observeLoadingState();
        });
    }

    /**
     * 观察加载状态
     */
    public final void observeLoadingState() {
        // Only LOADED is acted on: it hides the loading layout that inflateLayout made visible. A
        // null state or any other state leaves the spinner showing.
        productViewModel.getState().observe(this, state -> {
            if (state != null) {
                switch (state) {
                    case LOADED:
                        loadingLayout.setVisibility(View.GONE);
                        break;
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the retry. A second failure raises it again, and that request
        // is retried on the following resume rather than immediately.
        if (suggestionsFailed) {
            suggestionsFailed = false;
            loadSuggestions();
        }
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    /**
     * @return boolean
     */
    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * 读取参数
     * @param bundle Bundle
     */
    public final void readArguments(Bundle bundle) {
        // A null bundle leaves every field at its default. purchasedItemsCount stays 0, which
        // sends onCreateView into the fewer-than-five branch, and refererAvatar stays null, which
        // makes loadAvatar do nothing.
        if (bundle != null) {
            bundle.getInt("refererUserId");
            purchasedItemsCount = bundle.getInt("purchasedItemsCount");
            refererHashId = bundle.getString("refererHashId");
            bundle.getString("refererName");
            refererAvatar = bundle.getString("refererAvatar");
        }
    }

    /**
     * 加载头像
     */
    public final void loadAvatar() {
        if (refererAvatar != null)
            ImageLoader.load(refererAvatar, avatar, 100);
    }

    /**
     * 打开分享底部弹窗
     * @param productId String
     * @param username String
     * @param trackingCode String
     * @param discount long
     */
    @Override
    public void onShareClick(String productId, String username, String trackingCode, long discount) {
        // A new sheet is built on every click. The discount goes in as the price value, and the
        // include-discount flag is set on each time.
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createProductSheet(this);
        shareBottomSheet.setProductId(productId);
        shareBottomSheet.setUnusedText(username);
        shareBottomSheet.setTrackingId(trackingCode);
        shareBottomSheet.setPriceValue(discount);
        shareBottomSheet.setIncludeDiscount(true);
        shareBottomSheet.show();

    }

    /**
     * @param view View
     * @param position int
     * @param product Product
     */
    @Override
    public void onProductClick(View view, int position, Product product) {

    }

    /**
     * @param product Product
     */
    @Override
    public void onLikeClick(Product product) {
        // Like and unlike both delegate to the ProductClickHandler that onCreateView built with
        // this fragment.
        presenter.like(product);
    }

    /**
     * @param product Product
     */
    @Override
    public void onUnlikeClick(Product product) {
        presenter.unlike(product);
    }

    /**
     * 初始化布局
     * @param inflater LayoutInflater
     * @param container ViewGroup
     */
    public final void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to container, because onCreateView returns the view for the
        // framework to attach. ButterKnife.bind then fills the @BindView fields, so none of them
        // may be used before this point.
        this.rootView = inflater.inflate(2131558588, container, false);
        ButterKnife.bind(this, rootView);

        loadingLayout.setVisibility(View.VISIBLE);

        taggedProductList.setNestedScrollingEnabled(false);
        // The third argument turns on reverseLayout, so item 0 sits at the end of the suggested
        // row instead of its start.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        suggestedList.setLayoutManager(layoutManager);
        taggedProductList.setLayoutManager(new RtlGridLayoutManager(context, 2));
    }
}
