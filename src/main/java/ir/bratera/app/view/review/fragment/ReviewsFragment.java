/*
 * Shows one product's reviews as a paged infinite list. newInstance stores the product id, name
 * and price as arguments. onCreateView reads them and builds the view only the first time, then
 * reuses rootView. The list asks for pages through onLoadMore, which queries ReviewViewModel and,
 * when the result arrives, either appends rows or switches the list to an error or empty state.
 * shareReview, the ReviewActionListener callback, builds a small ProductReview from the stored
 * product fields and opens a share sheet.
 */
package ir.bratera.app.view.review.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import core.app.shared.data.model.PageRequest;
import core.app.shared.data.model.ProductReview;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import core.common.app.view.review.listener.ReviewActionListener;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.viewmodel.ReviewViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.review.viewholder.ReviewListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReviewsFragment extends BaseFragment implements ReviewActionListener, InfiniteListListener {

    @BindView(R.id.reviewList)
    public InfiniteListView reviewList;

    @BindView(2131362872)
    public FloatingActionButton goUp;


    /**
     * Acts as a first-run flag for onCreateView as well as holding the inflated view.
     */
    public View rootView;

    public ReviewViewModel viewModel;

    public String productId;
    public String productName;
    public long productPrice;

    /**
     * retailName is stored under the productName key and later becomes the toolbar title.
     * putSerializable boxes productPrice to a Long, which getLong in readArguments reads back.
     */
    public static Fragment newInstance(String productId, String retailName, long productPrice) {
        Fragment fragment = new ReviewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productId", productId);
        bundle.putSerializable("productName", retailName);
        bundle.putSerializable("productPrice", productPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call sets up the view model, the arguments and the views. Later calls
        // return the same rootView with its loaded rows.
        if (rootView == null) {
            viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
            readArguments(getArguments());
            inflateView(inflater, container);
        }
        // These run on every call, including when the cached rootView is returned.
        appNavigator.setTitle(productName);
        appNavigator.setBackEnabled(true);
        return rootView;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new ReviewListViewHolder(getContext(), this, this);
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 0, so createViewHolder always builds the same holder.
        return 0;
    }

    /**
     * With a null bundle all three fields keep their defaults: null for the id and name and 0 for
     * the price. onLoadMore would then request reviews for a null id.
     */
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            productId = bundle.getString("productId");
            productName = bundle.getString("productName");
            productPrice = bundle.getLong("productPrice");
        }
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        // goUp starts hidden, and nothing in this class shows it again.
        rootView = inflater.inflate(2131558632, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        reviewList.setRefreshingEnabled(false);
        // 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), 2131230916));
        reviewList.addItemDecoration(dividerItemDecoration);
        reviewList.setInfiniteListListener(this);
        // reset runs last, after the listener and the divider are in place.
        reviewList.reset();
    }

    @Override
    public void onLoadMore(int index) {
        // The loading state holds until the observer below replaces it with content, the error
        // view or the empty view.
        reviewList.showLoading();
        viewModel.getProductReviews(productId,
                new PageRequest(index, reviewList.getItemPerPage()))
                .observe(this, resource -> {
                    if (!resource.hasError()) {
                        List items = resource.getData();
                        // The error view is used only when the list is still empty and this page
                        // brought nothing. For example, an empty first page shows the no-review
                        // message, but an empty page after 20 loaded rows appends an empty list
                        // and keeps showing content.
                        if (reviewList.getItems().size() == 0 && (items == null || items.size() == 0)) {
                            reviewList.setErrorMessage(2131231161, getString(2131886941));
                            reviewList.showError();
                        } else {
                            // A null page becomes an empty list, and a non-null page is put into a
                            // new ArrayList before being handed to the list.
                            reviewList.addItems(items == null ? new ArrayList() : new ArrayList(items));
                            reviewList.showContent();
                        }
                    } else {
                        // A failed request is shown as the empty state. The offline check only
                        // chooses which icon and message are shown.
                        if (!NetworkUtils.isConnected(getContext())) {
                            reviewList.setEmptyMessage(2131231160, getResources().getString(2131886620));
                        } else {
                            reviewList.setEmptyMessage(2131231163, getResources().getString(2131886349));
                        }
                        reviewList.showEmpty();
                    }
                });
    }

    @Override
    public void shareReview(ReviewItem review) {
        // Only the product id, name and price from the arguments and the review's user name are
        // set on the builder. The sheet is built from those alone.
        Product product = new Product();
        product.setId(productId);
        product.setName(productName);
        product.setPrice(productPrice);
        ProductReview.ProductReviewBuilder builder = new ProductReview.ProductReviewBuilder();
        builder.product(product);
        builder.userName(review.getUserName());
        ProductReview item = builder.build();

        ShareBottomSheet sheet = ShareBottomSheet.createReviewSheet(this);
        sheet.setReviewInfo(item);
        sheet.show();
    }

    @Override
    public void onRefresh() {
        // Skips the reset when called before onCreateView has bound reviewList.
        if (reviewList != null)
            reviewList.reset();
    }
}
