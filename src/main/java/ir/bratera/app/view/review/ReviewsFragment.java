/*
 * Shows a paged list of reviews for one product, with the product name as the toolbar title and a
 * back button. The first onCreateView does all the set-up. It reads the product id and name, binds
 * the views, wires a ReviewDataSource into the ReviewViewModel and builds LiveData of paged lists
 * from it. Each new paged list goes to the adapter, and the view model's load state then drives
 * the screen. A successful load hides the progress bar and shows the toolbar and list. A failure
 * shows an error and may start one automatic retry.
 */
package ir.bratera.app.view.review;

import androidx.lifecycle.ViewModelProviders;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.datasource.ReviewDataSource;
import ir.bratera.app.viewmodel.ReviewViewModel;

public class ReviewsFragment extends BaseFragment {
    @BindView(R.id.fragment_reviews_contnetloadingprogressbar)
    ContentLoadingProgressBar loading;
    @BindView(R.id.fragment_reviews_recyclerview)
    RecyclerView reviewRecycler;
    @BindView(R.id.fragment_reviews_toolbar_include)
    View toolbar;
    @BindView(R.id.toolbar_title_textview)
    TextView title;
    @BindView(R.id.toolbar_back_imageview)
    ImageView back;
    /**
     * Holds the data source and the LiveData of paged lists that onCreateView creates.
     * showLoadState also reads it to reach the retry call.
     */
    private ReviewViewModel viewModel;

    /**
     * Cached root view. Once it is set, onCreateView returns it without rebuilding, so the
     * bindings, the adapter and the paged-list observer are set up once per fragment instance.
     */
    private View rootView;
    private String productId,productName;
    /**
     * Shared between the FAILED and LOADED branches of showLoadState: FAILED sets it and LOADED
     * clears it.
     */
    private boolean retried;

    /**
     * @return A new instance of fragment ReviewsFragment.
     */
    public static Fragment newInstance(String productId,String productName) {
        // Both strings go into the arguments bundle so onCreateView can read them back with
        // getString. A null name is stored as null and ends up as an empty toolbar title.
        ReviewsFragment fragment = new ReviewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("productId",productId);
        args.putSerializable("productName",productName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Runs only on the first call. Later calls skip straight to returning the cached view,
        // whose listeners and observers are already in place.
        if (rootView == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                productId = arguments.getString("productId");
                productName = arguments.getString("productName");
            }
            // With attachToRoot false, the view is only created here; adding it to the container
            // is left to whoever receives the returned view.
            rootView = inflater.inflate(R.layout.fragment_reviews, container, false);
            ButterKnife.bind(this, rootView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            reviewRecycler.setLayoutManager(layoutManager);
            DividerItemDecoration itemDecor = new DividerItemDecoration(reviewRecycler.getContext(), layoutManager.getOrientation());
            reviewRecycler.addItemDecoration(itemDecor);

            // Selection is what lets a TextView set to marquee scroll a long product name.
            title.setSelected(true);
            title.setText(productName);
            back.setOnClickListener(this::onBackClicked);

            viewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
            // Gets the view model's store and the product id read above. It must exist before the
            // builder below, which takes it as the data source factory.
            viewModel.dataSource = new ReviewDataSource(viewModel.store, productId);
            // Page size, prefetch distance and initial load hint are all 10. The first load asks
            // for about 10 reviews, and another page is requested once scrolling comes within 10
            // items of the last loaded one.
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(10)
                    .setPrefetchDistance(10)
                    .setInitialLoadSizeHint(10)
                    .build();
            viewModel.reviews = new LivePagedListBuilder<>(viewModel.dataSource, config).build();
            ReviewsPagedListAdapter reviewAdapter = new ReviewsPagedListAdapter();
            reviewRecycler.setAdapter(reviewAdapter);
            // Tells the RecyclerView that its own size does not depend on the adapter's contents,
            // so item changes need not relayout the RecyclerView itself.
            reviewRecycler.setHasFixedSize(true);
            // Each PagedList the LiveData emits goes to observeReviews while this fragment's
            // lifecycle is active.
            viewModel.reviews.observe(this, cartItems -> observeReviews(reviewAdapter, cartItems));
        }
        return rootView;
    }

    /**
     * Hands the new list to the adapter, then observes the view model's load state with this
     * fragment as lifecycle owner.
     */
    private void observeReviews(ReviewsPagedListAdapter reviewAdapter, PagedList reviewItems) {
        reviewAdapter.submitList(reviewItems);
        viewModel.getLoadState().observe(this, this::showLoadState);
    }

    /**
     * The back icon pops the current fragment through the base class's navigation.
     */
    private void onBackClicked(View view) {
        fragmentNavigation.popFragment();
    }

    /**
     * A null state is ignored. LOADING and EMPTY change nothing, so the progress bar, toolbar and
     * list keep their current visibility until a LOADED state arrives.
     */
    private void showLoadState(LoadState state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case LOADING:
                break;
            case EMPTY:
                break;
            case LOADED:
                // Clearing the flag allows a new automatic retry after a later failure.
                retried = false;
                loading.hide();
                toolbar.setVisibility(View.VISIBLE);
                reviewRecycler.setVisibility(View.VISIBLE);
                break;
            case FAILED:
                // The error message is shown on every failure, whether or not a retry follows.
                showMessage(getString(R.string.error_get_data_from_sever));
                // The view model's ReviewDataSource is the factory given to the paged-list
                // builder. Its own dataSource field is the object that offers retry.
                ReviewDataSource factory = viewModel.dataSource;
                // The factory's dataSource may still be null, and retry is skipped then. Only one
                // automatic retry runs until the next successful load.
                if (factory.dataSource != null && !retried) {
                    retried = true;
                    factory.dataSource.retry();
                }
                break;
            default:
                break;
        }
    }
}
