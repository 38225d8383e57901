/*
 * Shows one product's pending, not-yet-rated reviews in a horizontal list and tells a listener
 * whether there are any. onCreateView builds the view only once. It binds reviewList through
 * ButterKnife, configures the list, and calls loadReviews, which asks RecordExperienceViewModel
 * for the first page and passes the result to onReviewsLoaded. The list calls back into the
 * fragment through InfiniteListListener for view types, holders and item sizing, and holders
 * report actions through ItemActionListener. productId comes from the arguments set by
 * newInstance, and setRecordExperienceListener should be called before items load, because holders
 * and result handling read that field.
 */
package ir.bratera.app.product.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.model.other.PageRequest;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.product.viewholder.PendingReviewViewHolder;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseFragment;
import viewmodel.RecordExperienceViewModel;
import listener.ProductActionListener2;
import itemaction.ItemActionHelper;
import itemaction.ItemActionListener;
import payload.ActionPayload;
import network.ApiResponse;

public class NotRatedProductReviewsFragment extends BaseFragment implements InfiniteListListener, ItemActionListener {

    /**
     * Kept across onCreateView calls; once it is non-null, later calls return it without
     * rebuilding the view or reloading the reviews.
     */
    public View rootView;
    @BindView(R.id.list_view_users_record_experience)
    public InfiniteListView reviewList;
    public RecordExperienceViewModel viewModel;
    /**
     * Read from the arguments in onCreate; it stays 0 when the fragment has no arguments.
     */
    public int productId;
    /**
     * May be null; every use below is guarded, and each holder receives whatever value this field
     * has when the holder is created.
     */
    public ProductActionListener2 recordExperienceListener;

    /**
     * The "productId" key must match the key that onCreate reads.
     */
    public static NotRatedProductReviewsFragment newInstance(int productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        NotRatedProductReviewsFragment notRatedProductReviewsFragment = new NotRatedProductReviewsFragment();
        notRatedProductReviewsFragment.setArguments(bundle);

        return notRatedProductReviewsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment lifecycle runs onCreate before onCreateView, so productId is already set
        // when loadReviews uses it.
        if (rootView == null) {
            // Scoped to this fragment, so the same view model instance is returned while the
            // fragment's scope lives, including across configuration changes.
            viewModel = new ViewModelProvider(this).get(RecordExperienceViewModel.class);
            setupView(inflater, container);
            loadReviews();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            productId = getArguments().getInt("productId");
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so createViewHolder can ignore its argument.
        return 0;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        // A holder created before setRecordExperienceListener is called gets null as its listener.
        return new PendingReviewViewHolder(getContext(), true, recordExperienceListener, this);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public void onRefresh() {
        // reviewList stays null until setupView binds it, so a refresh requested before the view
        // exists is skipped.
        if (reviewList != null)
            reviewList.refresh();
    }

    public void setRecordExperienceListener(ProductActionListener2 recordExperienceListener) {
        this.recordExperienceListener = recordExperienceListener;
    }

    @Override
    public void onOffsetChanged(int offset) {

    }

    @SuppressLint("SetTextI18n")
    public final void setupView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_product_record_experience_users_item, container, false);
        // Must come before the reviewList calls below, because binding is what assigns reviewList.
        ButterKnife.bind(this, rootView);

        reviewList.setRefreshingEnabled(false);
        reviewList.setLazy(true);
        reviewList.setOrientation(InfiniteListView.Orientation.HORIZONTAL);
        reviewList.setInfiniteListListener(this);
        reviewList.refresh();

        o_2 snapHelper = new o_2();
        snapHelper.b(reviewList.getRecyclerview());
    }

    public final void loadReviews() {
        // Clears the list before the request, so the empty check in onReviewsLoaded sees only
        // items from this response.
        reviewList.reset();
        // Requests page 0 with 10 items. The observer is tied to this fragment's lifecycle, so
        // results stop arriving once it is destroyed.
        viewModel.getNotRatedReviews(productId, new PageRequest(0, 10)).observe(this, r -> onReviewsLoaded(r));
    }

    private void onReviewsLoaded(ApiResponse response) {
        // On success, the list is hidden only when it already holds no items and the response
        // brings none. For example, 0 existing items and 0 returned hides it, while 3 existing
        // items and 0 returned keeps it visible.
        if (!response.isError()) {
            // Unchecked cast: the response data is treated as a list of row items.
            List<Object> items = (List<Object>) response.getData();
            if (reviewList.getItems().size() == 0 && (items == null || items.size() == 0)) {
                if (recordExperienceListener != null)
                    recordExperienceListener.setReviewsVisible(false);
            } else {
                reviewList.addItems(new ArrayList<>(items));
                reviewList.stopLoading();

                if (recordExperienceListener != null)
                    recordExperienceListener.setReviewsVisible(true);
            }

        } else {
            // check internet
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                if (recordExperienceListener != null) {
                    recordExperienceListener.onNoReviews();
                    recordExperienceListener.setReviewsVisible(false);
                }
            } else {
                if (recordExperienceListener != null) {
                    recordExperienceListener.onNoReviews();
                    recordExperienceListener.setReviewsVisible(false);
                }
            }

            reviewList.showError();
        }
    }

    @Override
    public void resizeItemView(RecyclerView.ViewHolder holder) {
        final int listWidth = reviewList.getWidth();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Each item takes 80% of the list width, truncated by the cast. A 1000 px list gives 800
        // px; a 1001 px list gives 800.8, stored as 800.
        lp.width = (int) (listWidth * 0.8);
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public void onItemAction(int position, ActionPayload payload) {
        ItemActionHelper.handleAction(this, position, payload);
    }

    @Override
    public void onItemRemoved(int position) {
        // When a removal empties the list, only onNoReviews is called; unlike the load path,
        // setReviewsVisible(false) is not called here.
        reviewList.removeItem(position);
        if (reviewList.getItems().size() == 0) {
            if (recordExperienceListener != null) {
                recordExperienceListener.onNoReviews();
            }
        }
    }
}
