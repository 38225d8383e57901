/*
 * Shows one collection fetched by URL: two header images and a title, then a horizontal product
 * row for each section. newInstance puts the URL in the arguments and onCreate reads it back. The
 * first onCreateView inflates and keeps rootView, creates the view model and the
 * ProductClickHandler, shows the loading overlay and starts loadCollection; later calls return the
 * cached view without reloading. The observer turns each finished result into setHeader plus one
 * addSection per section. Like, unlike and share taps from the product rows come back through the
 * ProductItemListener methods.
 */
package ir.bratera.app.view.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.searchResult.fragment.SearchResultFragment;

import java.util.ArrayList;

import shared.core.app.data.remote.response.ApiResource;
import common.app.core.model.CollectionDetailModel;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import modules.app.main.components.product.ProductClickHandler;
import modules.app.main.components.product.adapter.ProductListAdapter;
import core.app.main.view.product.listener.ProductItemListener;
import common.app.core.viewmodel.CollectionViewModel;

public class CollectionFragment extends BaseFragment implements ProductItemListener {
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
    public String url;
    public View rootView;
    public ProductClickHandler presenter;
    public CollectionViewModel viewModel;

    public static CollectionFragment newInstance(String url) {

        Bundle args = new Bundle();

        CollectionFragment fragment = new CollectionFragment();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When no arguments were set, url stays null and is passed to getCollection as null.
            this.url = this.getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When onCreateView runs again, the cached view is returned as it is, so the sections are
        // not fetched or added a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collection, container, false);
            ButterKnife.bind(this, rootView);
            viewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
            presenter = new ProductClickHandler(this);
            loadingContainer.setVisibility(View.VISIBLE);
            loadCollection(url);
        }
        return rootView;
    }

    public void loadCollection(String url) {
        // The fragment itself is the lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.getCollection(url).observe(this, new Observer<ApiResource<CollectionDetailModel.Data>>() {
            @Override
            public void onChanged(ApiResource<CollectionDetailModel.Data> resource) {
                // Loading emissions are ignored; only a finished result, success or not, is acted
                // on.
                if (!resource.isLoading()) {
                    // A missing level at any point (data, collection or its section list) counts
                    // as a failure: a toast is shown and the screen is popped, with the overlay
                    // still up.
                    if (resource.getData() == null || resource.getData().getCollection() == null || resource.getData().getCollection().getSections() == null) {
                        Toast.makeText(getContext(), R.string.error_in_loading_data, Toast.LENGTH_SHORT).show();
                        appNavigator.goBack();
                        return;
                    }
                    setHeader(resource.getData().getCollection());
                    for (CollectionDetailModel.Section section : resource.getData().getCollection().getSections()) {
                        // A section without products is skipped entirely, so it gets no header
                        // row.
                        if (section.getProducts() == null)
                            continue;
                        ArrayList<CollectionDetailModel.SectionItem> products = new ArrayList(section.getProducts());
                        ArrayList<Product> items = new ArrayList<>();
                        for (int i = 0; i < products.size(); i++) {
                            // Each item wraps the nested product's field data; the second Product
                            // argument is passed as null.
                            items.add(new Product(products.get(i).getProduct().getFields(), null));
                        }
                        // The section's filter is parsed with Gson so that the row's "all" link
                        // can open search results with it.
                        Filter filter = new Gson().fromJson(section.getFilter(), Filter.class);
                        addSection(section.getTitle(), section.getDescription(), filter, items);
                    }
                    // Hidden only after every section has been added.
                    loadingContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void setHeader(CollectionDetailModel.Collection collection) {
        // Both header images load the same photo, center-cropped; an empty URL is passed when the
        // collection has no photo.
        ImageLoader.loadImage(collection.getPhoto() != null ? collection.getPhoto().getUrl() : "",
                headerImage1, new RequestOptions().centerCrop(), 500, 100, false);
        ImageLoader.loadImage(collection.getPhoto() != null ? collection.getPhoto().getUrl() : "",
                headerImage2, new RequestOptions().centerCrop(), 500, 100, false);
        title.setText(collection.getTitle());
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShareClicked(String productId, String productName, String orientation, long minPrice) {
        ShareBottomSheet sheet = ShareBottomSheet.createProductSheet(this);
        sheet.setProductId(productId);
        sheet.setUnusedText(productName);
        sheet.setTrackingId(orientation);
        sheet.setPriceValue(minPrice);
        // Builds a product share sheet from the tapped item's id, name, orientation and minPrice,
        // always with discount included, and shows it.
        sheet.setIncludeDiscount(true);
        sheet.show();
    }

    @Override
    public void onUnlikeClicked(Product product) {
        // Like and unlike are delegated to the ProductClickHandler built in onCreateView.
        presenter.unlike(product);
    }

    @Override
    public void onProductClicked(View v, int position, Product product) {

    }

    @Override
    public void onLikeClicked(Product product) {
        presenter.like(product);
    }


    public void addSection(String title, String desc, Filter filter, ArrayList<Product> items) {
        // Inflated with attachToRoot false so the container's layout params apply; the row is
        // added to container explicitly at the end.
        View productListContainer = getLayoutInflater().inflate(R.layout.bottom_product_header,
                container, false);
        // "%s" is replaced by the collection URL followed by a zero-width non-joiner
        ((TextView) productListContainer.findViewById(R.id.header)).setText(title.replace("%s", url + '\u200C'));
        TextView subTitleTextView = productListContainer.findViewById(R.id.subheader);
        desc = desc.replace("%s", url + '\u200C');
        // The check runs after substitution: "" stays empty and hides the subheader, while "%s"
        // alone becomes the URL and is shown.
        if (StringUtils.isNotEmpty(desc)) {
            subTitleTextView.setText(desc);
        } else {
            subTitleTextView.setVisibility(View.GONE);
        }
        ((TextView) productListContainer.findViewById(R.id.all))
                .setOnClickListener(v -> appNavigator.navigateTo(SearchResultFragment.newInstance(filter, false)));
        RecyclerView productList = (RecyclerView) productListContainer.findViewById(R.id.productlist);
        ProductListAdapter listAdapter = new ProductListAdapter(items, this, new PagingConfig(0, false), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // With a horizontal manager, reverse layout places the first product at the right edge.
        layoutManager.setReverseLayout(true);
        productList.setLayoutManager(layoutManager);
        productList.setAdapter(listAdapter);
        container.addView(productListContainer);
    }
}
