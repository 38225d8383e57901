/*
 * Shows one product's detail page. On first creation, onCreateView gets the view models, inflates
 * and binds the layout, reads the product id from the arguments, logs a page view and calls
 * loadProduct. loadProduct observes the fetched product, stores it in the shared product field,
 * and then runs a chain of bind methods that each fill one section of the page from that object
 * before the loading view is hidden. Click handlers for bookmarks, survey answers, conversation,
 * posts, sharing and guide links read the same field. onDestroyView clears the cached view and all
 * state, so the next onCreateView rebuilds everything.
 */
package ir.bratera.app.view.product.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.AppBarStateChangeListener;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;
import ir.bratera.app.view.attributes.AttributesFragment;
import ir.bratera.app.view.conversation.ConversationChatFragment;
import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.view.main.MainActivity;
import ir.bratera.app.view.product.CategoryBreadcrumbsView;
import ir.bratera.app.view.product.ProductAttributesView;
import ir.bratera.app.view.product.ProductCommentsView;
import ir.bratera.app.view.product.ProductKeywordsView;
import ir.bratera.app.view.product.ProductOwnerView;
import ir.bratera.app.view.product.ProductPriceView;
import ir.bratera.app.view.product.ProductReviewsView;
import ir.bratera.app.view.product.ProductShipmentView;
import ir.bratera.app.view.product.ProductSlideShow;
import ir.bratera.app.view.product.ProductSocialPostsView;
import ir.bratera.app.view.product.ProvinceRelatedProductsView;
import ir.bratera.app.view.product.RelatedProductsView;
import ir.bratera.app.view.product.TermsOfUseView;
import ir.bratera.app.view.profile.fragment.ProfileFragment;
import ir.bratera.app.view.review.fragment.ReviewsFragment;

import java.util.ArrayList;
import java.util.List;

import core.app.base.api.ProductDetails;
import core.app.base.data.error.ErrorHandler;
import core.app.base.data.model.ProductAttribute;
import core.app.base.data.model.ProductGuideLinks;
import core.app.base.data.model.ProductReview;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import core.app.base.util.KeyboardUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import core.app.base.util.TypefaceHelper;
import core.app.base.util.UrlOpener;
import core.app.base.util.dialog.DialogHelper;
import core.app.base.util.tour.TourBuilder;
import core.app.base.util.tour.TourPreferences;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.base.view.login.LoginNavigator;
import core.app.base.view.product.ProductClickHandler;
import core.app.base.view.product.listener.KeywordClickListener;
import core.app.base.view.product.listener.SatisfactionLawsCallback;
import core.app.base.viewmodel.AnalyticsViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import core.app.base.viewmodel.ReviewEligibilityViewModel;
import core.app.base.viewmodel.SearchSuggestionViewModel;
import core.app.base.viewmodel.SurveyViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProductFragment extends BaseFragment implements ProductSocialPostsView.OtherPostsListener, SatisfactionLawsCallback, KeywordClickListener {

    /**
     * Key under which newInstance stores the product id and readArguments reads it back.
     */
    public static final String ARG_PRODUCT_ID = "productId";
    /**
     * Inflated layout. onCreateView runs its whole setup only while this is null, and
     * onDestroyView resets it to null.
     */
    public View rootView;
    /**
     * productId comes from the arguments. vendorId is set by bindOwner and passed to the dislike
     * survey dialog.
     */
    public String productId, vendorId;
    public ReviewEligibilityViewModel productViewModel;
    public SurveyViewModel surveyViewModel;
    public UserViewModel userViewModel;
    public BookmarkViewModel bookmarkViewModel;
    public AnalyticsViewModel eventTracker;
    public SearchSuggestionViewModel pageViewModel;
    /**
     * Product data from loadProduct. It stays null until the first successful response and is null
     * again after onDestroyView; the bind methods and most click handlers read it.
     */
    public ProductDetails.ProductData product;
    public ProductClickHandler shareHelper;
    /**
     * updateAppBar shows the product name as the toolbar title only when this state is COLLAPSED.
     */
    public AppBarStateChangeListener.State appBarState;
    /**
     * Becomes true when the survey state reports a like or when an answer is submitted. While it
     * is true, onLikeClick and onDislikeClick show a message instead of submitting again.
     */
    public boolean liked;
    /**
     * Read from a stored preference string in loadProduct and updated by onTermsAccepted;
     * bindTermsOfUse uses it to set the visibility of termsOfUseView.
     */
    public boolean termsAccepted;

    /**
     * Assigned from TourBuilder.show inside the delayed tour runnable, and checked for null in
     * that tour's click handler.
     */
    public g.j.a.d_2 tourGuide;
    /**
     * Created by showConversationTour together with tourRunnable. onPause and onDestroy remove the
     * pending runnable so the delayed tour does not run after the fragment is paused or destroyed.
     */
    public Handler handler;
    public Runnable tourRunnable;

    /**
     * Set by bindBookmark from the size of the product's bookmark list. Afterwards it flips only
     * when an add or remove request returns true.
     */
    public boolean bookmarked;

    /**
     * Created again on every onCreateView, because onDestroyView sets it to null.
     */
    public DialogHelper snackbarHelper;

    /**
     * ButterKnife fills the annotated views in inflateLayout from R.layout.fragment_product, so
     * none of them may be used before that call.
     */
    @BindView(R.id.bookmark_btn)
    public ImageButton bookmark;

    @BindView(R.id.product_name_txt)
    public TextView productName;

    @BindView(R.id.owner_avatar)
    public CircularImageView ownerAvatar;

    @BindView(R.id.owner_name)
    public TextView ownerName;

    @BindView(R.id.btn_ask_owner)
    public TextView btnAskOwner;

    @BindView(R.id.slide_show)
    public ProductSlideShow productSlideShow;

    @BindView(R.id.rb_product)
    public RatingBar ratingBarProduct;

    @BindView(R.id.txt_sales_number)
    public TextView txtSalesNumber;

    @BindView(R.id.txt_rating)
    public TextView txtRating;

    @BindView(R.id.product_keywords_view)
    public ProductKeywordsView productKeywordsView;

    @BindView(R.id.product_comments_view)
    public ProductCommentsView productCommentsView;

    @BindView(R.id.related_products_view)
    public RelatedProductsView relatedProductsView;

    @BindView(R.id.province_related_products_view)
    public ProvinceRelatedProductsView provinceRelatedProductsView;

    @BindView(R.id.summary_view)
    public ProductOwnerView productOwnerView;

    @BindView(R.id.product_terms_of_use)
    public TermsOfUseView termsOfUseView;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.fame_layout)
    public FrameLayout fameLayout;

    @BindView(R.id.txt_description)
    public TextView txtDescription;

    @BindView(R.id.txt_secure_payment)
    public TextView txtSecurePayment;

    @BindView(R.id.txt_payback)
    public TextView txtPayback;

    @BindView(R.id.tvshare)
    public TextView tvshare;

    @BindView(R.id.txt_reviews_count)
    public TextView txtReviewsCount;

    @BindView(R.id.product_reviews_view)
    public ProductReviewsView productReviewsView;

    @BindView(R.id.product_shipment_view)
    public ProductShipmentView productShipmentView;

    @BindView(R.id.product_other_posts_view)
    public ProductSocialPostsView productSocialPostsView;

    @BindView(R.id.product_attributes_view)
    public ProductAttributesView productAttributesView;

    @BindView(R.id.product_price_view)
    public ProductPriceView priceView;

    @BindView(R.id.linearNewPost)
    public LinearLayout linearNewPost;

    @BindView(R.id.cardViewWritePost)
    public CardView cardViewWritePost;

    @BindView(R.id.imgAvatarWritePost)
    public ImageView imgAvatarWritePost;

    @BindView(R.id.product_breadcrumbs_view)
    public CategoryBreadcrumbsView categoryBreadcrumbsView;

    @BindView(R.id.loading_view)
    public LinearLayout loadingLayout;

    @BindView(R.id.loading)
    public ContentLoadingProgressBar loading;

    @BindView(R.id.txt_contact_vendor)
    public TextView txtContactVendor;

    @BindView(R.id.product_conversation_float)
    public ConversationFloatBox conversationFloatBox;

    public ProductFragment() {
        // Required empty public constructor
    }

    /**
     * The id travels in the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment. readArguments reads it back in onCreateView.
     */
    public static BaseFragment newInstance(String productId) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_ID, productId);
        fragment.setArguments(args);
        return fragment;
    }

    public final void bindShipment() {
        productShipmentView.setProduct(product);
    }

    public final void loadProduct() {

        try{
            // The preference is a string. Boolean.parseBoolean gives true only for "true" in any
            // letter case: "TRUE" becomes true, while "yes" or null become false.
            termsAccepted = Boolean.parseBoolean(productViewModel.getPreference(App.termsOfUsePrefKey));
        }catch (Exception e){
            // If reading the preference throws, the flag falls back to true.
            termsAccepted = true;
        }

        // Terms visibility depends only on the stored preference, so it is bound before the
        // network fetch and does not wait for it.
        bindTermsOfUse();

        // The observer is tied to the view lifecycle, so a response that arrives after the view is
        // destroyed is not delivered.
        productViewModel.fetchProduct(productId).observe(getViewLifecycleOwner(), response -> {
            // On an error or an empty body the error is reported and the screen goes back, so no
            // bind method runs with a null product.
            if (response.isError() || response.getData() == null) {
                ErrorHandler.handleError(this, response.getError());
                appNavigator.goBack();
            } else {

                // Must be stored before the binds below, since each of them reads this field.
                product = response.getData();

                    // The sections are filled before showContent hides the loading layout.
                    // bindWritePost runs last; it reads only user data until its card is clicked.
                    bindCategory();
                    bindBookmark();
                    bindShipment();
                    bindDescription();
                    bindSlideShow();
                    bindProductName();
                    bindReviews();
                    bindPrice();
                    bindSalesNumber();
                    bindOwner();
                    bindAttributes();
                    bindSocialPosts();
                    bindOwnerSurvey();
                    bindRelated();
                    showContent();
                    bindWritePost();

            }

        });
    }

    /**
     * Builds a Product model with id, name, price and, only if a photo exists, the photo URL, and
     * hands it to CreatePostFragment. It requires the product to be loaded.
     */
    public final void openCreatePost() {
        eventTracker.trackCreatePostClicked(userViewModel.getUserField("userID"));

        Product product = new Product();
        product.setId(this.product.getId());
        product.setName(this.product.getName());
        product.setPrice(this.product.getPrice());
        if (this.product.getPhoto() != null) {
            product.setProductPhoto(this.product.getPhoto().getUrl());
        }

        appNavigator.navigateTo(CreatePostFragment.newInstance(product));
    }

    public final void updateAppBar() {
        // The title is first cleared, so it stays empty unless the bar is collapsed and a product
        // is loaded.
        appNavigator.setToolbarVisible(true);
        appNavigator.setBackVisible(true);
        appNavigator.setToolbarTitle(null);

        if (appBarState != null) {
            switch (appBarState) {
                case COLLAPSED:
                    if (product != null) {
                        appNavigator.setToolbarTitle(product.getName());
                    }
                    break;
                default:
                    appNavigator.setToolbarTitle(null);
            }
        }
    }

    /**
     * The conversation box must become visible before showConversationTour runs, because the tour
     * is only scheduled while that box is visible.
     */
    public final void showContent(){
        loading.a();
        loadingLayout.setVisibility(View.GONE);
        conversationFloatBox.setVisibility(View.VISIBLE);
        showConversationTour();
    }

    public final void bindProductName() {
        productName.setText(product.getName());
    }

    public final void bindRelated() {
        // A null related list leaves both related views untouched. An empty list hides the
        // province view, and a non-empty list binds provinces for this product id.
        List<ProductDetails.RelatedProduct> relatedProducts = product.getRelatedProducts();

        if (relatedProducts != null) {
            relatedProductsView.bindRelatedProducts(ProductFragment.this, relatedProducts);

            if(relatedProducts.size() > 0)
                provinceRelatedProductsView.bindProvinces(ProductFragment.this, product.getId());
            else
                provinceRelatedProductsView.setVisibility(View.GONE);
        }

        // Keywords and comments are bound whether or not related products exist.
        productKeywordsView.setListener(this);
        productKeywordsView.setKeywords(product.getKeywords());
        productCommentsView.bind(ProductFragment.this, product);
    }

    public final void bindBookmark() {
        // The "added" icon is applied only for a logged-in user. Otherwise the layout's default
        // icon stays, even if the product has bookmarks.
        bookmarked = product.getBookmarks().size() > 0;

        if(userViewModel.isLoggedIn() && bookmarked) {
            bookmark.setImageResource(R.drawable.ic_bookmark_added);
        }

        View.OnClickListener bookmarkClickListener = v -> {

            // A logged-out user gets a snackbar whose action opens the login screen; no request is
            // sent.
            if(!userViewModel.isLoggedIn()){
                snackbarHelper.showAction(getContext(), fameLayout, getString(R.string.error_msg_for_need_login), getResources().getString(R.string.msg_login), view -> {
                    final BaseActivity baseActivity = (BaseActivity) getActivity();

                    LoginNavigator loginNavigator = new LoginNavigator(baseActivity);
                    loginNavigator.openLogin(false, false, false, false);

                });

                return;
            }


            // The button stays disabled while a request is pending, so repeated taps cannot send
            // overlapping add/remove calls. Both response observers below re-enable it, whether
            // the request fails or succeeds.
            bookmark.setEnabled(false);

            if (bookmarked) {
                // Integer.valueOf parses the string id. A non-numeric id throws
                // NumberFormatException before any request is made.
                bookmarkViewModel.removeBookmark(Integer.valueOf(product.getId())).observe(getViewLifecycleOwner(), response -> {
                    if (response.isError()) {
                        ErrorHandler.handleError(ProductFragment.this, response.getError());
                    } else {
                        Boolean data = response.getData();

                        // Only a true result changes the icon and the bookmarked flag. A false
                        // result shows a toast and keeps the current state.
                        if (data) {
                            bookmark.setImageResource(R.drawable.ic_bookmark_empty);

                            bookmarked = false;
                        } else {
                            Toast.makeText(getContext(), "\u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u067e\u0627\u06a9 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    bookmark.setEnabled(true);
                });
            } else {
                bookmarkViewModel.addBookmark(Integer.valueOf(product.getId())).observe(getViewLifecycleOwner(), response -> {
                    if (response.isError()) {
                        ErrorHandler.handleError(ProductFragment.this, response.getError());
                    } else {
                        Boolean data = response.getData();

                        if (data) {
                            bookmark.setImageResource(R.drawable.ic_bookmark_added);

                            bookmarked = true;
                        } else {
                            Toast.makeText(getContext(), "\u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    bookmark.setEnabled(true);
                });

                // Tracking happens only on the add path, and it fires immediately rather than
                // after the response.
                eventTracker.trackBookmark(product.getId());
            }
        };
        bookmark.setOnClickListener(bookmarkClickListener);

    }

    public final void bindPrice() {
        // The discount flag comes from the vendor, not the product. A buy click passes a new
        // Product built from the details to buyProduct.
        boolean hasDiscount = product.getVendor().hasDiscount();
        priceView.updateProduct(product, hasDiscount);
        priceView.setOnBuyClickListener(() -> buyProduct(new Product(product)));
    }

    public final void bindAttributes() {
        // Weight and package size always come first, both formatted with attribute_value_format.
        List<ProductAttribute> attributes = new ArrayList<>();
        attributes.add(new ProductAttribute(getResources().getString(R.string.label_weight), getResources().getString(R.string.attribute_value_format, product.getWeight())));
        attributes.add(new ProductAttribute(getResources().getString(R.string.label_package_size), getResources().getString(R.string.attribute_value_format, product.getPackageSize())));

        if (product.getAttributeGroups().size() >= 1)
            attributes.add(new ProductAttribute(product.getAttributeGroups().get(0).getAttributes().get(0).getName(),
                    product.getAttributeGroups().get(0).getAttributes().get(0).getValue()));

        if (product.getAttributeGroups().size() >= 2)
            attributes.add(new ProductAttribute(product.getAttributeGroups().get(0).getAttributes().get(1).getName(),
                    product.getAttributeGroups().get(0).getAttributes().get(1).getValue()));

        if (product.getAttributeGroups() != null && product.getAttributeGroups().size() != 0) {
            for (int i = 0; i < product.getAttributeGroups().get(0).getAttributes().size(); i++)
                attributes.add(new ProductAttribute(product.getAttributeGroups().get(0).getAttributes().get(i).getName(),
                        product.getAttributeGroups().get(0).getAttributes().get(i).getValue()));
        }

        productAttributesView.setFull(true);
        productAttributesView.setAttributesList(attributes);
        // The cast needs the attributes view to hand back an ArrayList; AttributesFragment
        // receives that list together with the product name.
        productAttributesView.setOnMoreClickListener(attributeList -> {
            appNavigator.navigateTo(AttributesFragment.newInstance((ArrayList<ProductAttribute>) attributeList, product.getName()));
        });
    }

    public final void bindCategory() {
        categoryBreadcrumbsView.setCategory(product.getCategory());
    }

    public final void bindDescription() {
        // Description and extra info are joined with a newline. Description "A" with extra "B"
        // gives "A\nB", extra "B" alone gives "\nB", and when both are empty the text is "".
        String text = "";

        if (StringUtils.isNotEmpty(product.getDescription()))
            text = product.getDescription();

        if (StringUtils.isNotEmpty(product.getExtraInfo()))
            text = text + "\n" + product.getExtraInfo();

        KeyboardUtils.setTextSafe(txtDescription, text);
    }

    @SuppressWarnings("ConstantConditions")
    public final void bindReviews() {
        // Also called from onResume, which can run before loadProduct has delivered a product.
        if (product == null)
            return;

        productReviewsView.setFragment(this);
        productReviewsView.setProduct(product);
        productReviewsView.setOnCallbackListener(new ProductReviewsView.OnReviewsListener() {
            @Override public void onViewAllClick() {
                appNavigator.navigateTo(ReviewsFragment.newInstance(productId, product.getName(), product.getPrice()));
            }
            @Override public void onReviewClicked(ReviewItem reviewItem) {
                shareReview(reviewItem);
            }
        });

        ratingBarProduct.setIsIndicator(true);

        // With no rating object, no count, or a count of zero, the rating widgets are hidden and
        // reset to zero.
        if (product.getRating() == null || product.getRating().getCount() == null || product.getRating().getCount() == 0) {
            ratingBarProduct.setVisibility(View.GONE);
            txtRating.setVisibility(View.GONE);
            txtReviewsCount.setVisibility(View.GONE);
            ratingBarProduct.setRating(0);
            txtRating.setText("0");
            txtReviewsCount.setText(getString(R.string.count_reviews, 0));
        } else {
            // The average is converted through its string form; an average of 4.5 gives a rating
            // of 4.5f.
            ratingBarProduct.setRating(Float.parseFloat(product.getRating().getAverage().toString()));

            txtRating.setText(String.valueOf(product.getRating().getAverage()));

            txtReviewsCount.setText(getString(R.string.count_reviews, product.getRating().getCount()));
        }
    }

    public final void bindSalesNumber() {
        // Counts are rounded down to a bucket: 7 shows sold_str, 57 shows 50, 349 shows 300, and
        // 2500 uses sold_count_k with 2.
        Integer salesCount = product.getSalesCount();

        if (salesCount.intValue() < 10)
            txtSalesNumber.setText(getString(R.string.sold_str));
        else if (salesCount.intValue() < 100)
            txtSalesNumber.setText(getString(R.string.sold_count, salesCount.intValue() / 10 * 10));
        else if (salesCount.intValue() < 1000)
            txtSalesNumber.setText(getString(R.string.sold_count, salesCount.intValue() / 100 * 100));
        else
            txtSalesNumber.setText(getString(R.string.sold_count_k, salesCount.intValue() / 1000));
    }

    @SuppressWarnings("ConstantConditions")
    public final void bindSocialPosts() {
        productSocialPostsView.setFragment(this);
        productSocialPostsView.setProduct(product);
        productSocialPostsView.bindPosts(product.getSocialPosts(), this);

        if (productSocialPostsView.getVisibility() == View.GONE) {
            linearNewPost.setVisibility(View.VISIBLE);
        } else {
            linearNewPost.setVisibility(View.GONE);
        }
    }

    public final void bindOwnerSurvey() {
        // The request is asynchronous, so liked stays false until the response arrives. An error
        // response leaves it unchanged.
        surveyViewModel.fetchSurveyState(productId).observe(getViewLifecycleOwner(), response -> {
            if (!response.isError()) {
                liked = response.getData().getLiked();
            }
        });
    }

    public final void bindTermsOfUse() {
        // Also registers this fragment as the callback that receives onTermsAccepted and answers
        // isTermsDismissible and isTermsRequired.
        termsOfUseView.setVisibility(termsAccepted ? View.VISIBLE : View.GONE);
        termsOfUseView.setCloseSatisfactionLawsCallback(this);
    }

    public final void bindOwner() {
        ProductDetails.Vendor vendor = product.getVendor();

        // Without a vendor or owner the method returns early: vendorId keeps its previous value
        // and no owner listeners are set.
        if (vendor == null || vendor.getOwner() == null)
            return;

        vendorId = vendor.getId();
        ownerName.setText(vendor.getOwner().getName());

        // The avatar is optional. When it is missing, neither the owner image nor the conversation
        // box avatar is loaded.
        if (vendor.getOwner().getAvatar() != null) {
            ImageLoader.loadImage(vendor.getOwner().getAvatar().getUrl(), ownerAvatar, 100);
            conversationFloatBox.setAvatar(vendor.getOwner().getAvatar().getUrl());
        }

        ownerAvatar.setOnClickListener(v -> appNavigator.navigateTo(ProfileFragment.newInstance(vendor.getOwner().getUsername())));

        productOwnerView.setVendor(vendor);
        productOwnerView.setCallback(new ProductOwnerView.OnOwnerActionListener() {
            @Override
            public void onAvatarClick() {
                appNavigator.navigateTo(ProfileFragment.newInstance(vendor.getOwner().getUsername()));
            }

            @Override
            public void onConversationClick() {
                goToConversation();
            }

            @Override
            public void onProductCountClick() {
                // The null is cast to Filter to pick the newVendorInstance overload that takes a
                // Filter.
                appNavigator.navigateTo(ProductsFragment.newVendorInstance(product.getVendor().getId(), product.getVendor().getName(), (Filter) null));
            }
        });

        btnAskOwner.setOnClickListener(v -> {
                    goToConversation();
                    eventTracker.trackEvent(userViewModel.getUserField("userID"), "ProductConversationClicked");
                }
        );
    }

    public final void bindWritePost() {
        cardViewWritePost.setOnClickListener(v -> openCreatePost());

        // The user's "userVector" field is used as the avatar source. An empty value falls back to
        // a bundled stock drawable.
        String userAvatar = userViewModel.getUserField("userVector");

        if (StringUtils.isNotEmpty(userAvatar)) {
            ImageLoader.loadImage((Object) userAvatar, imgAvatarWritePost);
        } else {
            imgAvatarWritePost.setImageDrawable(getResources().getDrawable(R.drawable.ic_blumi_stock));
        }
    }

    public final void showSurveyThankYou() {
        SurveyThankYouDialog.newInstance().show(getFragmentManager(), "survey_like_dialog");
    }

    public final void bindSlideShow() {
        productSlideShow.setSliderContext(getActivity());
        productSlideShow.setProduct(product);
    }

    @OnClick(2131362941)
    public void conversationClicked() {
        goToConversation();

        if (productId != null)
            productViewModel.trackContact(productId);
    }

    @OnClick(2131362809)
    public void createNewPostClicked() {
        openCreatePost();
    }

    public final void goToConversation() {
        // Without a product id there is no conversation to open. parseInt throws
        // NumberFormatException on a non-numeric id, and the owner's hash id requires the product
        // and its vendor to be loaded.
        if (productId==null||productId.equals(""))
            return;
        ConversationChatFragment conversationChatFragment =
                ConversationChatFragment.newInstanceWithProduct(Integer.valueOf(
                        Integer.parseInt(productId)), product.getVendor().getOwner().getHashId());
        appNavigator.navigateTo(conversationChatFragment);
    }

    /**
     * onAddToPost and onAskProductClicked both lead to the same create-post flow.
     */
    @OnClick public void onAddToPost() {
        openCreatePost();
    }

    @OnClick public void onAskProductClicked(){
        openCreatePost();
    }


    @OnClick public void onBrateraSupportClick(){
        ProductFaqDialog.newInstance().show(getFragmentManager(), "faq_dialog");
    }

    @OnClick public void onShipmentGuidClick(){
        // The guide links JSON is parsed with Gson on every click. A blank string, or JSON that
        // parses to null, does nothing.
        if(StringUtils.isNotBlank(App.guideLinksJson)){
            Gson gson = new Gson();
            ProductGuideLinks productGuideLinks = gson.fromJson(App.guideLinksJson, ProductGuideLinks.class);

            if(productGuideLinks != null){

                UrlOpener.openUrl(getActivity(), productGuideLinks.getShipmentUrl());
            }
        }
    }


    @OnClick public void onPaybackClick(){
        // Same parse as onShipmentGuidClick, but it opens the payback URL.
        if(StringUtils.isNotBlank(App.guideLinksJson)){
            Gson gson = new Gson();
            ProductGuideLinks productGuideLinks = gson.fromJson(App.guideLinksJson, ProductGuideLinks.class);

            if(productGuideLinks != null){

                UrlOpener.openUrl(getActivity(), productGuideLinks.getPaybackUrl());

            }
        }
    }

    @OnClick public void onBuyGuidClick(){
        // Same parse as onShipmentGuidClick, but it opens the buy guide URL.
        if(StringUtils.isNotBlank(App.guideLinksJson)){
            Gson gson = new Gson();
            ProductGuideLinks productGuideLinks = gson.fromJson(App.guideLinksJson, ProductGuideLinks.class);

            if(productGuideLinks != null){

                UrlOpener.openUrl(getActivity(), productGuideLinks.getBuyGuideUrl());

            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        snackbarHelper = new DialogHelper();

        // Setup runs only while no view is cached. Each ViewModelProvider(this) lookup is scoped
        // to this fragment.
        if (rootView == null) {
            surveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
            productViewModel = new ViewModelProvider(this).get(ReviewEligibilityViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            bookmarkViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
            eventTracker = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            pageViewModel = new ViewModelProvider(this).get(SearchSuggestionViewModel.class);

            // Order matters: views must be bound before any bind method touches them, and
            // productId must be read before initPage, page tracking and loadProduct use it.
            inflateLayout(inflater, container);
            readArguments(getArguments());
            pageViewModel.initPage(productId, appNavigator.getPageContext());
            shareHelper = new ProductClickHandler(ProductFragment.this);
            eventTracker.trackPageView(productId);
            loadProduct();
            productViewModel.fetchSupplemental(productId);
            // Links the conversation box to the scroll view; this needs both views to be bound
            // already.
            conversationFloatBox.setAnimation(scrollView);

        }

        // Runs on every call, including when setup was skipped, so the toolbar is reset each time
        // the view is created.
        updateAppBar();

        return rootView;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // onDestroyView and showConversationTour set handler and tourRunnable together, so
        // checking tourRunnable also covers handler.
        if (tourRunnable != null)
            handler.removeCallbacks(tourRunnable);
    }

    @Override
    public void onDestroyView() {
        // Clearing everything here makes the next onCreateView find rootView null and repeat the
        // full setup with fresh view models and state.
        rootView = null;
        productId = null;
        vendorId = null;
        productViewModel = null;
        surveyViewModel = null;
        userViewModel = null;
        bookmarkViewModel = null;
        eventTracker = null;
        product = null;
        shareHelper = null;
        appBarState = null;
        liked = false;
        termsAccepted = false;
        tourGuide = null;
        handler = null;
        tourRunnable = null;
        bookmarked = false;
        pageViewModel = null;
        snackbarHelper = null;
        super.onDestroyView();
    }

    @OnClick(2131362021)
    public void onDislikeClick() {
        // submitSurveyAnswer takes only the product id, as in onLikeClick. The dislike details are
        // collected afterwards by the dialog, which receives the product id, vendor id and the
        // user's mobile number.
        if (!liked) {
            surveyViewModel.submitSurveyAnswer(productId).observe(getViewLifecycleOwner(), response -> {
                if (!response.isError()) {
                    liked = true;
                    ProductSurveyDislikeDialog dialog = ProductSurveyDislikeDialog.newInstance(productId, vendorId, userViewModel.getUserField("userMobileNumber"));
                    // A successful dialog submission shows the thank-you dialog. A failed one
                    // shows the returned message in a snackbar.
                    dialog.setListener((success, message) -> {
                        if (success) {
                            showSurveyThankYou();
                        } else {
                            snackbarHelper.showMessage(getContext(), fameLayout, message);
                        }
                    });
                    dialog.show(getFragmentManager(), "survey_dislike_dialog");
                }
            });
        } else {
            snackbarHelper.showMessage(getContext(), fameLayout, R.string.msg_survey_liked);
        }
    }

    @OnClick(2131362023)
    public void onLikeClick() {
        // Submits only if no answer is recorded yet; the thank-you dialog appears only after a
        // non-error response.
        if (!liked) {
            surveyViewModel.submitSurveyAnswer(productId).observe(getViewLifecycleOwner(), response -> {
                if (!response.isError()) {
                    liked = true;
                    showSurveyThankYou();
                }
            });
        } else {
            snackbarHelper.showMessage(getContext(), fameLayout, R.string.msg_survey_liked);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending tour. onResume does not post it again; only showContent schedules the
        // tour.
        if (tourRunnable != null)
            handler.removeCallbacks(tourRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the reviews section every time the fragment resumes. bindReviews returns at once
        // while no product is loaded.
        bindReviews();
    }

    @OnClick public void sharePress(){
        // Sharing is offered only when the vendor has a shop URL. The shop URL goes to
        // setProductId, the name to setUnusedText, and the product id to setTrackingId.
        if(product.getVendor() != null && product.getVendor().getShopUrl() != null) {

            ShareBottomSheet shareBottomSheet = ShareBottomSheet.createProductSheet(ProductFragment.this);

            shareBottomSheet.setProductId(product.getVendor().getShopUrl());
            shareBottomSheet.setUnusedText(product.getName());
            shareBottomSheet.setTrackingId(product.getId());
            // The price passes through its string form into a long; a price of 150000 gives
            // 150000L.
            shareBottomSheet.setPriceValue(Long.parseLong(String.valueOf(product.getPrice())));
            shareBottomSheet.setIncludeDiscount(false);


            shareBottomSheet.show();
        }
    }

    public final void showConversationTour() {
        try {
            // The tour is scheduled only if it has not been shown before, the conversation box is
            // visible, and tours are enabled. Any exception is logged to Crashlytics instead of
            // being thrown.
            if (!TourPreferences.getInstance(getActivity()).isTourShown() && conversationFloatBox.getVisibility() == View.VISIBLE && TourPreferences.getInstance(getActivity()).isTourEnabled()) {
                handler = new Handler(Looper.getMainLooper());

                tourRunnable = () -> {
                    TourBuilder tourBuilder = TourBuilder.create(getActivity());
                    tourBuilder.setTarget(conversationFloatBox);
                    tourBuilder.setDescription(getString(R.string.tour_conversation));
                    // When the tour is clicked, tourGuide.a(true) is called and the click is
                    // tracked, both only if the guide was returned. The box's own click listener
                    // then runs through callOnClick.
                    tourGuide = tourBuilder.show(v -> {
                        if (tourGuide != null) {
                            tourGuide.a(true);
                            eventTracker.trackTourEvent(String.valueOf(userViewModel.getUserField("userID")), "ConversationTourGuidClicked");
                        }
                        conversationFloatBox.callOnClick();
                    });
                };
                // postDelayed takes milliseconds, so the tour appears 12 seconds after content is
                // shown unless onPause or onDestroy removes it first.
                handler.postDelayed(tourRunnable, 12000);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public final void readArguments(Bundle arguments) {
        // A null bundle leaves productId null, which makes goToConversation return early and
        // loadProduct request a null id.
        if (arguments == null) {
            return;
        }

        productId = arguments.getString(ARG_PRODUCT_ID);
    }

    public final void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_product, container, false);
        // The views must be bound before the fonts below are applied to them.
        ButterKnife.bind(this, rootView);
        TypefaceHelper typefaceHelper = new TypefaceHelper(getContext());
        typefaceHelper.applyTitleFont(txtSalesNumber, 2131231148);
        typefaceHelper.applyBodyFont(txtContactVendor, 2131231005);
        typefaceHelper.applyBodyFont(txtSecurePayment, 2131231154);
        typefaceHelper.applyBodyFont(txtPayback, 2131231115);
        typefaceHelper.applyFont(tvshare, 2131231170, 5);
    }

    public void buyProduct(Product product) {
        // shareHelper is created in onCreateView, so this only works after setup.
        shareHelper.handleBuy(product);
    }

    public final void shareReview(ReviewItem reviewItem) {
        // Only id, name and price are copied; unlike openCreatePost, no photo is included. The
        // reviewer's user name goes into the shared review.
        Product product = new Product();
        product.setId(this.product.getId());
        product.setName(this.product.getName());
        product.setPrice(this.product.getPrice());

        ProductReview.Builder builder = new ProductReview.Builder();
        builder.setProduct(product);
        builder.setUserName(reviewItem.getUserName());
        ProductReview productReview = builder.build();

        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createReviewSheet(ProductFragment.this);
        shareBottomSheet.setReviewInfo(productReview);
        shareBottomSheet.show();
    }

    @Override
    public void onMoreClicked() {
        // Called by the social posts view when more posts are requested; it opens the full list
        // for this product.
        appNavigator.navigateTo(ProductSocialPostsFragment.newInstance(product.getId(), product.getName()));
    }

    @Override
    public void onTermsAccepted(boolean accepted) {
        termsAccepted = accepted;
        // Stored as "true" or "false", the same form that Boolean.parseBoolean reads back in
        // loadProduct.
        productViewModel.savePreference(App.termsOfUsePrefKey, String.valueOf(accepted));

    }

    @Override
    public boolean isTermsDismissible() {
        return false;
    }

    @Override
    public boolean isTermsRequired() {
        return true;
    }

    @Override
    public void onKeywordClicked(ProductDetails.ProductKeyword keyword) {
        // Keywords open a hashtag page only when the host is MainActivity; otherwise the click
        // does nothing.
        if(getActivity() != null && getActivity() instanceof MainActivity){
            String hashtag = "";
            // Single spaces become underscores: "hand made soap" gives "hand_made_soap". Two
            // spaces in a row yield "a__b", and trailing spaces are dropped because split discards
            // trailing empty strings.
            String[] splitText = keyword.getText().split(" ");

            hashtag = hashtag + TextUtils.join("_", splitText);
            ((MainActivity)getActivity()).openFragment(HashTagFragment.newInstance(hashtag));
        }
    }
}
