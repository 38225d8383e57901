/*
 * Shows one collection, identified by the url argument, as a header followed by a stack of
 * horizontal product rows. onCreateView builds the view once and asks CollectionViewModel for the
 * collection. handleResult then binds the header and inflates one section layout for each section
 * that has products. Each section gets its own ProductAdapter, and sectionProducts and
 * sectionAdapters grow together so that a product change can be routed to the adapter showing it.
 * Product clicks, shares, add-to-cart and see-all taps go to navigation, ShareBottomSheet or
 * CollectionPresenter.
 */
package ir.bratera.app.collection.fragment;

import com.bumptech.glide.request.RequestOptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import e.s.n0;

import g.m.e.e_2;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.data.model.other.Product;
import ir.bratera.app.common.baseold.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder;
import ir.bratera.app.search.fragment.SearchTabFragment;
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener;

import java.util.ArrayList;

import lib.app.main.api.CollectionResponse;
import lib.app.main.base.common.data.model.result.ActionResult;
import lib.app.main.base.common.data.viewmodel.CollectionViewModel;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.main.base.common.utils.StringUtils;
import lib.app.main.base.media.image.ImageUtils;
import lib.app.main.collection.callback.CollectionListener;
import lib.app.main.collection.presenter.CollectionPresenter;
import lib.app.main.product.adapter.ProductAdapter;

public class CollectionFragment extends BaseFragment implements CollectionListener {

    @BindView(R.id.header_image1)
    public ImageView headerImage1;

    @BindView(R.id.header_image2)
    public ImageView headerImage2;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.container)
    public LinearLayout container;

    @BindView(R.id.loading_container)
    public FrameLayout loadingContainer;




    private static final String COLLECTION_ARG = "url";

    /**
     * Read from the arguments in onCreate and used as the request key, as the toolbar title, and
     * as the text put in place of %s in section titles and summaries.
     */
    public String url;

    /**
     * Kept across view recreations, so the layout, the binding and the load happen once per
     * fragment instance rather than once per onCreateView call.
     */
    public View rootView;

    public CollectionPresenter presenter;

    public CollectionViewModel viewModel;

    /**
     * Reassigned by every addCollectionSection call, so after loading it refers only to the last
     * section's adapter.
     */
    public ProductAdapter adapter;

    /**
     * Index i here matches index i in sectionAdapters, because both are appended in the same call.
     */
    private final ArrayList<ArrayList<Product>> sectionProducts = new ArrayList<>();

    private final ArrayList<ProductAdapter> sectionAdapters = new ArrayList<>();

    public static CollectionFragment newInstance(String url) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString(COLLECTION_ARG, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(COLLECTION_ARG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Toolbar state is set on every onCreateView, including when the cached rootView is
        // returned.
        fragmentNavigation.showSubtitle(false, "");
        fragmentNavigation.showTitle(true, url);
        fragmentNavigation.showBackButton(true);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collection, container, false);
            ButterKnife.bind(this, rootView);
            viewModel = new n0(this).a(CollectionViewModel.class);
            presenter = new CollectionPresenter(this);
            // The loading overlay stays visible until handleResult has added the sections; the
            // error paths pop the fragment instead.
            loadingContainer.setVisibility(View.VISIBLE);
            loadCollection(url);
        }
        return rootView;
    }

    public void loadCollection(String url) {
        viewModel.getCollection(url).i(getViewLifecycleOwner(), this::handleResult);
    }

    private void handleResult(ActionResult collectionResponseActionResult) {
        if (!collectionResponseActionResult.isError()) {
            // Data, header and section list are checked in that order, so a null at any level
            // gives the same toast and pop instead of a NullPointerException further down.
            if (collectionResponseActionResult.getData() == null || ((CollectionResponse.Data) collectionResponseActionResult.getData()).getHeader() == null || ((CollectionResponse.Data) collectionResponseActionResult.getData()).getHeader().getSections() == null) {
                Toast.makeText(getContext(), R.string.error_in_loading_data, Toast.LENGTH_SHORT).show();
                fragmentNavigation.popFragment();
                return;
            }
            bindHeader(((CollectionResponse.Data) collectionResponseActionResult.getData()).getHeader());
            // Sections whose products are null are skipped entirely and add neither a layout nor
            // an adapter entry.
            for (CollectionResponse.Section section : ((CollectionResponse.Data) collectionResponseActionResult.getData()).getHeader().getSections()) {
                if (section.getProducts() != null) {
                    ArrayList<CollectionResponse.Item> products = new ArrayList<>(section.getProducts());
                    ArrayList<Product> productArrayList = new ArrayList<>();
                    // Each item is unwrapped twice through getProduct to build a Product with a
                    // null second argument, keeping the item order.
                    for (int i = 0; i < products.size(); i++)
                        productArrayList.add(new Product(products.get(i).getProduct().getProduct(), null));
                    // The section filter is converted to Filter through e_2.l, and the header
                    // title is passed as the tag for every section's see-all action.
                    addCollectionSection(section.getTitle(), section.getDescription(), new e_2().l(section.getFilter(), Filter.class), productArrayList, ((CollectionResponse.Data) collectionResponseActionResult.getData()).getHeader().getTitle());
                }
            }
            loadingContainer.setVisibility(View.GONE);
        } else {
            Toast.makeText(getContext(), R.string.error_in_loading_data, Toast.LENGTH_SHORT).show();
            fragmentNavigation.popFragment();
        }
    }

    public final void bindHeader(CollectionResponse.Header header) {
        // A header without an image passes an empty url. Both header views load the same image
        // with the same options and the same 500 and 100 arguments.
        ImageUtils.loadImage(header.getImage() != null ? header.getImage().getUrl() : "", headerImage1, new RequestOptions().f(), 500, 100, false);
        ImageUtils.loadImage(header.getImage() != null ? header.getImage().getUrl() : "", headerImage2, new RequestOptions().f(), 500, 100, false);
        title.setText(header.getTitle());
        title.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one section row and appends it to container, so sections appear in the order
     * handleResult adds them. title and summery must be non-null because replace is called on
     * both.
     */
    public void addCollectionSection(String title, String summery, Filter filter, ArrayList<Product> productList, String tag) {
        View view = getLayoutInflater().inflate(R.layout.layout_collection_section, container, false);
        ((TextView) view.findViewById(2131362167)).setText(title.replace("%s", url + "\u200C"));
        TextView summeryText = (TextView) view.findViewById(R.id.summery);
        String summeryStr = summery.replace("%s", url + "\u200C");
        // A summary that is empty after substitution hides its view rather than showing blank
        // text.
        if (StringUtils.isNotEmpty(summeryStr))
            summeryText.setText(summeryStr);
        else
            summeryText.setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.see_all)).setOnClickListener(view1 -> openSearchTab(tag, view1));
        RecyclerView recyclerView = view.findViewById(R.id.collection_recycler);
        ProductViewHolderBuilder productViewHolderBuilder = new ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.COLLECTION);
        productViewHolderBuilder.setViewScroll(ProductViewHolderBuilder.ViewScroll.VERTICAL);
        // This fragment is passed as two of the adapter's arguments, and the new adapter replaces
        // the previous section's adapter in the adapter field.
        adapter = new ProductAdapter(this, productViewHolderBuilder, this);
        adapter.setProducts(productList);
        sectionProducts.add(productList);
        sectionAdapters.add(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.V2(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        container.addView(view);
    }

    @Override
    public void onProductStateChanged(Product product, int position, WishListListener.ProductStateListener.State state) {
        // Finds the section whose list holds this exact object at position, compared by reference.
        // Example: with sections of sizes 3 and 5 and position 4, section 0 fails the bounds
        // check, and section 1 matches if its element 4 is product, so only that adapter refreshes
        // the item.
        for (int i = 0; i < sectionProducts.size(); i++) {
            ArrayList<Product> list = sectionProducts.get(i);
            if (position >= 0 && position < list.size() && list.get(position) == product) {
                sectionAdapters.get(i).notifyItemChanged(position);
                return;
            }
        }
        // With no match, the most recently created adapter is notified at position.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onProductClick(View v, int position, Product product) {
        fragmentNavigation.pushFragment(ProductFragment.newInstance(product.getId()));
    }

    @Override
    public void onShare(String type, String status, String vendorURL, long productId) {
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.newInstance(this);
        shareBottomSheet.setType(type);
        shareBottomSheet.setStatus(status);
        shareBottomSheet.setVendorUrl(vendorURL);
        shareBottomSheet.setProductId(productId);
        shareBottomSheet.setProductShare(true);
        // The sheet is fully configured, and marked as a product share, before showSheet is
        // called.
        shareBottomSheet.showSheet();
    }

    @Override
    public void onAddToCart(Product product) {
        presenter.addToCart(product);
    }

    /**
     * Opens the search screen on its PRODUCT tab with tag, which is the collection header title.
     */
    private void openSearchTab(String tag, View view1) {
        fragmentNavigation.pushFragment(SearchTabFragment.newInstance(tag, SearchTabFragment.SearchTab.PRODUCT));
    }


}
