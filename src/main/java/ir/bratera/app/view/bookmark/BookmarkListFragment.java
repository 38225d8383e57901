/*
 * Shows bookmarked products in a two-column infinite list and lets the user open, share or
 * bookmark each item. onCreateView builds the list only once and caches rootView, with this
 * fragment set as the list's InfiniteListListener. loadPage, one of the listener callbacks,
 * fetches one page of bookmarks for the id stored under "userID" and appends it. The fragment is
 * also the listener for each ProductViewHolder. Product clicks go to ProductClickHandler, share
 * clicks open a ShareBottomSheet, and a successful bookmarkProduct call resets the list through
 * onRefresh.
 */
package ir.bratera.app.view.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.product.viewholder.ProductViewHolder;

import java.util.ArrayList;
import java.util.List;

import core.app.shared.data.model.PaginationRequest;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.ui.product.ProductClickHandler;
import core.app.shared.view.product.listener.ProductItemListener;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import core.app.shared.viewmodel.ReviewEligibilityViewModel;
import ir.bratera.app.user.UserViewModel;

public class BookmarkListFragment extends BaseFragment implements ProductItemListener, InfiniteListListener {
    @BindView(R.id.mainList)
    public InfiniteListView mainList;
    @BindView(R.id.goUp)
    public FloatingActionButton goUp;
    public View rootView;
    public BookmarkViewModel bookmarkViewModel;
    ArrayList<Product> products = new ArrayList<>();
    public UserViewModel userViewModel;
    /**
     * Created once in onCreateView; onProductClick hands every clicked product to it.
     */
    public ProductClickHandler shareHelper;

    @Override
    public boolean showsBottomNavigation() {
        return true;
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    @Override
    public void onProductClick(Product product) {
        shareHelper.handle(product);
    }

    @Override
    public void onShareClick(String productId, String pictureUrl, String publisherName, long price) {
        ShareBottomSheet feedBackBottomSheet = ShareBottomSheet.createProductSheet(this);
        feedBackBottomSheet.setProductId(productId);
        feedBackBottomSheet.setUnusedText(pictureUrl);
        feedBackBottomSheet.setTrackingId(publisherName);
        feedBackBottomSheet.setPriceValue(price);
        feedBackBottomSheet.setIncludeDiscount(true);
        feedBackBottomSheet.show();
    }

    @Override
    public void onBookmarkClick(Product item) {
        // The result is observed on the view lifecycle, so the callback stops once the view is
        // destroyed. A true result resets the list, false shows a short toast and leaves the list
        // as it is, and errors go to ErrorHandler.
        bookmarkViewModel.bookmarkProduct(Integer.valueOf(item.getId())).observe(getViewLifecycleOwner(), resource -> {
            if (resource.isError()) {
                ErrorHandler.handle(this, resource.getError());
            } else {
                if (resource.getData()) {

                    onRefresh();

                } else
                    Toast.makeText(getContext(), "به علاقه مندی ها اضافه نشد، دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int viewType) {
        // This fragment is passed for both of the last two arguments, so holder events come back
        // to its callbacks.
        return new ProductViewHolder(getContext(), this, this);

    }

    @Override
    public void onRefresh() {

        // mainList stays null until ButterKnife binds it in onCreateView, so a call before that
        // does nothing.
        if (mainList != null)
            mainList.reset();

    }

    @Override
    public void onItemClick(View view, int viewType, Product item) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar title and back button are set on every call, even when the cached view is
        // reused.
        appNavigator.setToolbarTitle(true, getResources().getString(R.string.title_bookmark));
        appNavigator.showBackButton(true);
        // The view and all the setup below are built only on the first call. Later calls return
        // the same rootView, so the list keeps its items and listener.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_list, container, false);
            ButterKnife.bind(this, rootView);
            goUp.hide();
            bookmarkViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
            ReviewEligibilityViewModel reviewEligibilityViewModel = new ViewModelProvider(this).get(ReviewEligibilityViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            shareHelper = new ProductClickHandler(this);
            // Pull-to-refresh is off and the list shows two columns. reset is called last, after
            // the listener is set.
            mainList.setRefreshingEnabled(false);
            mainList.setColumnCount(2);
            mainList.setInfiniteListListener(this);
            mainList.reset();
        }
        return rootView;
    }

    @Override
    public void loadPage(int page) {
        mainList.startLoading();
        // The page number comes from the caller and the page size from the list. This observer is
        // tied to the fragment, not to its view.
        bookmarkViewModel.getBookmarks(userViewModel.getPreference("userID"), new PaginationRequest(page, mainList.getItemPerPage())).observe(this, resource -> {
            if (!resource.isError()) {
                List<Product> items = resource.getData();
                // The empty message appears only when the list holds nothing yet and this page is
                // null or empty. An empty list that arrives after earlier pages goes to addItems
                // like any other page.
                if (mainList.getItems().size() == 0 && (items == null || items.size() == 0)) {
                    mainList.setErrorMessage(R.drawable.ic_empty, getString(R.string.bookmark_empty));
                    mainList.showMessage();
                } else {
                    mainList.addItems(new ArrayList<>(items));
                    mainList.finishLoading();
                }
            } else mainList.showLoadError();
        });
    }
}
