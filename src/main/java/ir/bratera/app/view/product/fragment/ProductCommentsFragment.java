/*
 * Lists the comments of one product, with swipe-to-refresh, a scroll-to-top button and an error
 * panel. newInstance packs the product id and name into arguments, readArguments reads them back,
 * and the id goes to ProductCommentsViewModel. Each comment list is submitted to
 * ProductCommentsAdapter as it arrives, while a separate state observer drives the spinner, the
 * list's visibility and the error panel. The view is built once and cached in rootView, but the
 * toolbar title and back button are set on every onCreateView call.
 */
package ir.bratera.app.view.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.ui.product.adapter.ProductCommentsAdapter;
import ir.bratera.app.common.utils.other.NetworkUtils;
import shared.app.core.viewmodel.ProductCommentsViewModel;

public class ProductCommentsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public int productId;
    public String productName;
    public View rootView;
    public ProductCommentsAdapter commentsAdapter;
    public ProductCommentsViewModel viewModel;
    @BindView(R.id.errorLayout)
    public View errorLayout;
    @BindView(R.id.errorVector)
    public ImageView errorVector;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.try_again)
    public TextView tryAgain;

    @BindView(R.id.commentsRecycler)
    public RecyclerView commentsRecycler;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_scrollTo_top)
    public FloatingActionButton btnScrollTop;

    /**
     * The keys written here must match the ones readArguments reads.
     */
    public static Fragment newInstance(int productId, String productName) {
        ProductCommentsFragment fragment = new ProductCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", productId);
        bundle.putString("product_name", productName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments, productId stays 0 and productName stays null. A missing key also reads as
     * 0 or null, and the name then shows as null in the toolbar title.
     */
    public final void readArguments(Bundle arguments) {

        if (arguments != null) {
            productId = arguments.getInt("product_id");
            productName = arguments.getString("product_name");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs once per fragment instance. readArguments can come before initViews because it
        // touches no view, and setProductId is called before getComments is observed.
        if (rootView == null) {
            readArguments(getArguments());
            initViews(inflater, container);
            viewModel = new ViewModelProvider(this).get(ProductCommentsViewModel.class);
            viewModel.setProductId(productId);
            // Created after initViews has set the layout manager, and kept while the cached view
            // is reused.
            commentsAdapter = new ProductCommentsAdapter(this);
            commentsRecycler.setAdapter(commentsAdapter);
            commentsRecycler.setHasFixedSize(true);
            // Hide the scroll-to-top button while scrolling down, show it again when scrolling up
            commentsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling stops the button hides again, so it only shows during an
                    // upward scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        btnScrollTop.hide();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means scrolling toward later comments and dy < 0 toward the top. The
                    // visibility checks stop show or hide from being repeated on every scroll
                    // step.
                    if (dy > 0 && btnScrollTop.getVisibility() == View.VISIBLE) {
                        btnScrollTop.hide();
                    } else if (dy < 0 && btnScrollTop.getVisibility() != View.VISIBLE) {
                        btnScrollTop.show();
                    }
                }
            });
            btnScrollTop.setOnClickListener(v -> commentsRecycler.smoothScrollToPosition(0));
            // Each new comment list replaces the adapter's contents.
            viewModel.getComments().observe(this, responseMySuccessful -> commentsAdapter.submitList(responseMySuccessful));
            // Attached only once here, so no earlier state observer has to be removed first.
            observeState();

        }

        // Outside the one-time block, so the title and back button are applied again whenever the
        // cached view is returned.
        hostActivity.setToolbarTitle(getString(R.string.comments) + ": " + productName);
        hostActivity.setBackVisible(true);

        return rootView;
    }

    public final void observeState() {
        // LOADING turns the spinner on and the other cases turn it off. A null state changes
        // nothing.
        viewModel.getState().observe(this, commentsState -> {
            if (commentsState != null) {
                switch (commentsState) {
                    case LOADING:
                        swipeRefreshLayout.setRefreshing(true);
                        break;
                    case LOADED:
                        commentsRecycler.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);

                        break;
                    // An empty result shows the panel with the empty-comments text but leaves the
                    // list's visibility unchanged.
                    case EMPTY:
                        errorText.setText(R.string.empty_comment);
                        errorVector.setImageDrawable(getResources().getDrawable(R.drawable.happy_error));
                        errorLayout.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                    case FAILED:
                        // The connection check only chooses the text and image; the panel is shown
                        // in both cases.
                        if (!NetworkUtils.isConnected(getContext())) {
                            errorText.setText(getResources().getString(R.string.check_connection));
                            errorVector.setImageDrawable(getResources().getDrawable(R.drawable.no_connection));
                            swipeRefreshLayout.setRefreshing(false);

                        } else {
                            errorText.setText(getResources().getString(R.string.dialog_default_error_retry));
                            errorVector.setImageDrawable(getResources().getDrawable(R.drawable.other_error));
                            swipeRefreshLayout.setRefreshing(false);

                        }
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Inflates without attaching to container and binds the fields before they are used. The
     * spinner starts on and the state observer stops it.
     */
    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_product_comments, container, false);
        ButterKnife.bind(this, rootView);
        btnScrollTop.hide();
        commentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public boolean hidesBottomNavigation() {
        return true;
    }

    @Override
    public boolean isBackNavigationEnabled() {
        return true;
    }
}
