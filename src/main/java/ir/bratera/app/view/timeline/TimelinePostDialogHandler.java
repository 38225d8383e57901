/*
 * Shows one timeline post in a modal dialog. showDialog builds the dialog, binds this handler's
 * view fields to it and asks the activity-scoped TimelinePostViewModel for the post by id;
 * loadPost then observes the result. On success the post type picks one bind method, which fills
 * the matching section and then reveals it. On error an error layout with a retry button appears
 * instead. Only one post LiveData is observed at a time: trackPost drops the previous observation
 * on each load and on dismiss. Every bind method fills its share icon, image fallbacks, prices and
 * click handlers, and a click that navigates also dismisses the dialog.
 */
package ir.bratera.app.view.timeline;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.data.model.VendorItem;
import ir.bratera.app.utils.PriceUtils;
import com.bratera.app.feature.review.util.ExpandableTextView;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;

import core.app.common.data.model.PostAuthor;
import core.app.main.data.model.timeline.BlogPostItem;
import core.app.main.data.model.timeline.PeopleSuggestionItem;
import core.app.main.data.model.timeline.ProductRepublishedItem;
import core.app.main.data.model.timeline.ProductSuggestionItem;
import core.app.main.data.model.timeline.ProductsSuggestionItem;
import core.app.main.data.model.timeline.TimelineReviewItem;
import core.app.main.data.model.timeline.VendorCreatedItem;
import core.app.main.data.model.timeline.VendorProductAddedItem;
import core.app.main.data.model.timeline.VendorProductsAddedItem;
import core.app.main.data.model.timeline.VendorSellPointItem;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.webview.WebViewUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;
import core.app.main.ui.people.adapter.PeopleSuggestionAdapter2;
import modules.app.main.components.product.ProductClickHandler;
import modules.app.main.components.product.listener.ProductItemListener;
import core.app.main.ui.productlist.adapter.ProductListAdapter;
import shared.app.core.viewmodel.AnalyticsViewModel;
import core.app.main.viewmodel.TimelinePostViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * Every view field is null until showDialog has run ButterKnife.bind, so loadPost and all bind
 * methods may only be called after showDialog. A later showDialog rebinds the same fields to the
 * newer dialog's views, and the older dialog's views are then no longer reachable through this
 * handler.
 */
public class TimelinePostDialogHandler implements ProductItemListener {
    /**
     * Obtained from ViewModelProvider(activity), so it is the same instance that other code scoped
     * to this activity gets, and it outlives any single dialog shown by this handler.
     */
    public final TimelinePostViewModel viewModel;
    public final BaseActivity activity;
    public final Context context;
    /**
     * Stays null when the activity does not implement FragmentNavigation. The card and avatar
     * click handlers in the bind methods call it, so those clicks need an activity that implements
     * that interface.
     */
    public FragmentNavigation navigator;
    /**
     * Replaced by each showDialog call. The click and dismiss lambdas read this field when they
     * run, so they always act on the most recently created dialog.
     */
    public Dialog dialog;
    /**
     * Receives the ProductItemListener callbacks that the product list adapters report to this
     * handler, through the overrides below.
     */
    public final ProductClickHandler timelineActions;
    /**
     * The single LiveData currently observed for the open dialog, or null after dismissal. It is
     * kept only so its observers can be removed before a new load starts or when the dialog goes
     * away.
     */
    private LiveData<?> postData;

    /**
     * Removes every observer that was registered with the activity as owner on the previous
     * LiveData, including any that other code attached with that owner, and then stores the new
     * one. Returning the argument lets loadPost chain observe on it. Passing null only ends the
     * old observation and leaves nothing to observe.
     */
    private <T> LiveData<T> trackPost(LiveData<T> data) {
        if (postData != null) {
            postData.removeObservers(activity);
        }
        postData = data;
        return data;
    }
    /**
     * The three overrides below only forward to timelineActions. They run when a
     * ProductListAdapter built in bindProductsSuggestion or bindVendorProductsAdded reports an
     * event through this listener. showPost always adds true as the last argument to openPost.
     */
    @Override
    public void showPost(String type, String id, String title, long time) {
        timelineActions.openPost(type, id, title, time, true);
    }

    @Override
    public void showProduct(Product product) {
        timelineActions.openProduct(product);
    }

    @Override
    public void showProductSummary(Product product) {
        timelineActions.openProductSummary(product);
    }

    /**
     * Views of R.layout.dialog_timeline_post_dialog. Each post type has its own section view, such
     * as blogPost or review, and each field whose name ends in a section name belongs to that
     * section.
     */
    @BindView(R.id.dialog_timeline_post_dialog_main_card)
    public CardView mainCard;

    @BindView(R.id.dialog_timeline_post_dialog_error_layout)
    public View errorLayout;

    @BindView(R.id.dialog_timeline_post_dialog_error_try_again__button)
    public Button errorTryAgainButton;

    @BindView(R.id.dialog_timeline_post_dialog_error_try_again__text)
    public TextView errorTryAgainText;

    @BindView(R.id.dialog_timeline_post_dialog_error_icon)
    public ImageView errorIcon;

    @BindView(R.id.dialog_timeline_post_dialog_error_message)
    public TextView errorMessage;

    @BindView(R.id.dialog_timeline_post_dialog_content_layout)
    public LinearLayout contentLayout;

    @BindView(R.id.dialog_timeline_post_dialog_progress_bar)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.dialog_timeline_post_dialog_main_scroll)
    public NestedScrollView mainScroll;

    @BindView(R.id.dialog_timeline_post_dialog_close)
    public ImageView close;

    @BindView(R.id.dialog_timeline_post_dialog_bottom_layout)
    public ConstraintLayout bottomLayout;

    @BindView(R.id.dialog_timeline_post_dialog_go_to_timeline)
    public Button goToTimeline;

    @BindView(R.id.dialog_timeline_post_dialog_blog_post)
    public View blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_product_republished)
    public View productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_product_suggestion)
    public View productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_product_added)
    public View vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_sell_point)
    public View vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_products_suggestion)
    public View productsSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_review)
    public View review;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_products_added)
    public View vendorProductsAdded;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_created)
    public View vendorCreated;

    @BindView(R.id.dialog_timeline_post_dialog_people_suggestion)
    public View peopleSuggestion;

    /**
     * There is one share icon per section. Each bind method hides its icon with INVISIBLE when the
     * item has no share URL, so the icon keeps its space and the surrounding views do not move.
     */
    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__blog_post)
    public ImageView share_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__product_republished)
    public ImageView share_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__product_suggestion)
    public ImageView share_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__vendor_product_added)
    public ImageView share_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__vendor_sell_point)
    public ImageView share_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__products_suggestion)
    public ImageView share_productsSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__review)
    public ImageView share_review;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__vendor_products_added)
    public ImageView share_vendorProductsAdded;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__vendor_created)
    public ImageView share_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_share_image_view__people_suggestion)
    public ImageView share_peopleSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_cover__blog_post)
    public ImageView cover_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_title__blog_post)
    public TextView title_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_description__blog_post)
    public TextView description_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_time__blog_post)
    public TextView time_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_avatar__blog_post)
    public CircularImageView personAvatar_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_person_name__blog_post)
    public TextView personName_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_cover_image_view__blog_post)
    public MaterialCardView imageCard_blogPost;

    @BindView(R.id.dialog_timeline_post_dialog_title__product_republished)
    public TextView title_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_product_image__product_republished)
    public ImageView productImage_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_card_view__product_republished)
    public MaterialCardView productCard_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_title__product_suggestion)
    public TextView title_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_type_icon__product_suggestion)
    public TextView type_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_product_image__product_suggestion)
    public ImageView productImage_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_card_view__product_suggestion)
    public MaterialCardView productCard_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_name__product_republished)
    public TextView vendorName_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_name__product_suggestion)
    public TextView vendorName_productSuggestion;

    /**
     * The price_* fields show the formatted current price. The primaryPrice_* fields show the
     * primary price bold and struck through, or are cleared when the product has no primary price.
     */
    @BindView(R.id.dialog_timeline_post_dialog_actual_price__product_republished)
    public TextView price_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_discount_price__product_republished)
    public TextView primaryPrice_productRepublished;

    @BindView(R.id.dialog_timeline_post_dialog_actual_price__product_suggestion)
    public TextView price_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_discount_price__product_suggestion)
    public TextView primaryPrice_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_title__products_suggestion)
    public TextView title_productsSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_list_view__products_suggestion)
    public RecyclerView list_productsSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_product_name__product_suggestion)
    public TextView productName_productSuggestion;

    @BindView(R.id.dialog_timeline_post_dialog_card_view__product_published)
    public MaterialCardView productCard_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_list_view__vendor_products_added)
    public RecyclerView list_vendorProductsAdded;

    @BindView(R.id.dialog_timeline_post_dialog_cover_image_view__vendor_created)
    public MaterialCardView coverCard_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_cover__vendor_created)
    public ImageView cover_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_logo_image_view__vendor_created)
    public MaterialCardView logoCard_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_logo__vendor_created)
    public ImageView logo_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_name__vendor_product_added)
    public TextView vendorName_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_province__vendor_created)
    public TextView province_vendorCreate;

    /**
     * Expanded and collapsed by toggle(), which the click listener set in bindVendorCreated calls.
     */
    @BindView(R.id.dialog_timeline_post_dialog_description__vendor_created)
    public ExpandableTextView description_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_time__vendor_created)
    public TextView time_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_card_view__vendor_created)
    public MaterialCardView vendorCard_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_avatar__vendor_created)
    public CircularImageView avatar_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_person_name__vendor_created)
    public TextView personName_vendorCreate;

    @BindView(R.id.dialog_timeline_post_dialog_cover_image_view__vendor_sell_point)
    public MaterialCardView coverCard_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_logo_image_view__vendor_sell_point)
    public MaterialCardView logoCard_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_avatar__vendor_sell_point)
    public CircularImageView avatar_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_card_view__vendor_sell_point)
    public MaterialCardView vendorCard_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_avatar__vendor_product_added)
    public CircularImageView avatar_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_person_name__vendor_product_added)
    public TextView personName_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_avatar__vendor_products_added)
    public CircularImageView avatar_vendorProductsAdded;

    @BindView(R.id.dialog_timeline_post_dialog_person_name__vendor_products_added)
    public TextView personName_vendorProductsAdded;

    @BindView(R.id.dialog_timeline_post_dialog_person_name__vendor_sell_point)
    public TextView personName_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_name__vendor_sell_point)
    public TextView vendorName_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_province__vendor_sell_point)
    public TextView province_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_cover__vendor_sell_point)
    public ImageView cover_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_logo__vendor_sell_point)
    public ImageView logo_vendorSellPoint;

    @BindView(R.id.dialog_timeline_post_dialog_product_image__product_published)
    public ImageView productImage_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_name__product_published)
    public TextView vendorName_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_product_name__product_published)
    public TextView productName_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_actual_price__product_published)
    public TextView price_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_discount_price__product_published)
    public TextView primaryPrice_vendorProductAdded;

    @BindView(R.id.dialog_timeline_post_dialog_card_view__review)
    public MaterialCardView productCard_review;

    @BindView(R.id.dialog_timeline_post_dialog_vendor_name__review)
    public TextView vendorName_review;

    @BindView(R.id.dialog_timeline_post_dialog_actual_price__review)
    public TextView price_review;

    @BindView(R.id.dialog_timeline_post_dialog_discount_price__review)
    public TextView primaryPrice_review;

    @BindView(R.id.dialog_timeline_post_dialog_product_image__review)
    public ImageView productImage_review;

    @BindView(R.id.dialog_timeline_post_dialog_product_name__review)
    public TextView productName_review;

    @BindView(R.id.dialog_timeline_post_dialog_ratings__review)
    public RatingBar rate_review;

    @BindView(R.id.dialog_timeline_post_dialog_person_name__review)
    public TextView personName_review;

    @BindView(R.id.dialog_timeline_post_dialog_avatar__review)
    public CircularImageView avatar_review;

    @BindView(R.id.dialog_timeline_post_dialog_description__review)
    public TextView description_review;

    @BindView(R.id.dialog_timeline_post_dialog_time__review)
    public TextView time_review;

    @BindView(R.id.dialog_timeline_post_dialog_list_view__people_suggestion)
    public RecyclerView list_peopleSuggestion;

    /** Bound by the ButterKnife binding beside this class (the layout's own ids). */
    public TextView title_peopleSuggestion;
    public TextView description_peopleSuggestion;
    public TextView productName_productRepublished;
    public TextView time_vendorProductAdded;
    public TextView time_vendorProductsAdded;
    public TextView time_vendorSellPoint;

    /**
     * Only gathers collaborators here; no views exist until showDialog runs. The view models come
     * from the activity's ViewModelProvider, so several handlers created on the same activity
     * share one TimelinePostViewModel.
     */
    public TimelinePostDialogHandler(BaseActivity activity) {
        this.activity = activity;
        context = activity;
        if (activity instanceof FragmentNavigation) {
            navigator = (FragmentNavigation) activity;
        }
        viewModel = new ViewModelProvider(activity).get(TimelinePostViewModel.class);
        UserViewModel userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        AnalyticsViewModel analyticsViewModel = new ViewModelProvider(activity).get(AnalyticsViewModel.class);
        timelineActions = new ProductClickHandler(activity);
    }

    /**
     * Creates a new dialog on every call, binds the view fields to it, starts loading the post and
     * then shows the dialog. The retry button reloads the same postId. Close and go-to-timeline
     * only dismiss the dialog. Every dismissal, whatever causes it, clears the observation through
     * trackPost(null).
     */
    public void showDialog(String postId) {
        dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, because window features
        // cannot be changed once the content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_timeline_post_dialog);
        if (dialog.getWindow() != null) {
            // A transparent window background means only the layout's own views are drawn, without
            // the default dialog background around them. The null check covers a dialog that has
            // no window.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Has to come after setContentView, because ButterKnife looks the ids up in the dialog's
        // content. It replaces every @BindView field with the matching view from this dialog.
        ButterKnife.bind(this, dialog);

        // In this dialog the retry action is offered as a button: the retry text is hidden and the
        // button is made visible.
        errorTryAgainText.setVisibility(View.GONE);
        errorTryAgainButton.setVisibility(View.VISIBLE);

        // Starts before the dialog is shown. The progress bar is requested right away, and the
        // observer fills the views whenever the result arrives.
        loadPost(postId);

        errorTryAgainButton.setOnClickListener(view -> loadPost(postId));
        View.OnClickListener clickListener = view -> dialog.dismiss();
        // Runs on any dismissal, including the close button, go to timeline, a navigating card
        // click or the back key. It removes the post's observers, so no further result reaches the
        // views of a dialog that is gone.
        dialog.setOnDismissListener(d -> trackPost(null));
        close.setOnClickListener(clickListener);
        goToTimeline.setOnClickListener(clickListener);
        dialog.show();
        // Makes the dialog window as wide as the screen and as tall as its content, and is applied
        // once show() has run.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Requests the post by id and observes the result with the activity as lifecycle owner, so
     * updates arrive only while the activity is at least started and stop when it is destroyed. An
     * error result shows the error layout with a message from ErrorHandler. Any other result
     * reveals the close button and bottom bar, hides the error layout and dispatches on the post
     * type. Retrying calls this method again, which replaces the earlier observation through
     * trackPost.
     */
    public final void loadPost(String postId) {
        // ContentLoadingProgressBar waits briefly before it appears and, once shown, stays for a
        // short minimum time, so a very fast load may never flash the bar.
        progressBar.show();
        // Each call adds a new observer with the activity as lifecycle owner. The previous
        // observer is removed first, and the last one is removed when the dialog is dismissed.
        trackPost(viewModel.loadPost(postId)).observe(activity, listApiResource -> {
            // On error only the message, the error layout and the progress bar change. The content
            // sections keep whatever state an earlier result left them in.
            if (listApiResource.isError()) {
                errorMessage.setText(ErrorHandler.getErrorMessage(activity, listApiResource.getError()));
                errorLayout.setVisibility(View.VISIBLE);
                progressBar.hide();
            } else {
                close.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                progressBar.hide();
                errorLayout.setVisibility(View.GONE);

                // The payload is untyped. Its runtime class must match the type value, because
                // each case casts it, and a mismatch throws ClassCastException inside the
                // observer.
                Object item = listApiResource.getData().getItem();
                // Each case fills its section first and makes it visible afterwards, so a section
                // never appears half filled.
                switch (listApiResource.getData().getType()) {
                    case BLOG_POST:
                        bindBlogPost((BlogPostItem) item);
                        blogPost.setVisibility(View.VISIBLE);
                        break;

                    case PRODUCT_REPUBLISHED:
                        bindProductRepublished((ProductRepublishedItem) item);
                        productRepublished.setVisibility(View.VISIBLE);
                        break;

                    case PRODUCT_SUGGESTION:
                        bindProductSuggestion((ProductSuggestionItem) item);
                        productSuggestion.setVisibility(View.VISIBLE);
                        break;

                    case VENDOR_PRODUCT_ADDED:
                        bindVendorProductAdded((VendorProductAddedItem) item);
                        vendorProductAdded.setVisibility(View.VISIBLE);
                        break;

                    case VENDOR_SELL_POINT:
                        bindVendorSellPoint((VendorSellPointItem) item);
                        vendorSellPoint.setVisibility(View.VISIBLE);
                        break;

                    case PRODUCTS_SUGGESTION:
                        bindProductsSuggestion((ProductsSuggestionItem) item);
                        productsSuggestion.setVisibility(View.VISIBLE);
                        break;

                    case VENDOR_PRODUCTS_ADDED:
                        bindVendorProductsAdded((VendorProductsAddedItem) item);
                        vendorProductsAdded.setVisibility(View.VISIBLE);
                        break;

                    case REVIEW:
                        bindReview((TimelineReviewItem) item);
                        review.setVisibility(View.VISIBLE);
                        break;

                    case PEOPLE_SUGGESTION:
                        bindPeopleSuggestion((PeopleSuggestionItem) item);
                        peopleSuggestion.setVisibility(View.VISIBLE);
                        break;

                    case VENDOR_CREATED:
                        bindVendorCreated((VendorCreatedItem) item);
                        vendorCreated.setVisibility(View.VISIBLE);
                        break;

                    // An unrecognised type still shows the close button and bottom bar, but no
                    // section is made visible.
                    default:
                        break;
                }
            }

        });
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is the fixed timeline address with the
     * argument appended as-is as the id parameter; an argument abc makes the text end in id=abc.
     * The intent is started directly, with no chooser, so the system's own handling of a plain
     * send applies.
     */
    public void shareLink(String url) {
        String shareUrl = "https://shop.example/timeline?id=" + url;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
    }

    /**
     * Fills the blog post section: share icon, cover image or shopping bag placeholder, title, the
     * HTML description as plain text, time and author. Tapping the section opens the post's link
     * through WebViewUtils and closes the dialog.
     */
    public final void bindBlogPost(BlogPostItem item) {
        // The click listener below is set either way, but an invisible view receives no touches,
        // so sharing is only reachable when a share URL exists.
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_blogPost.setVisibility(View.INVISIBLE);
        else
            share_blogPost.setVisibility(View.VISIBLE);

        share_blogPost.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            ImageLoader.load(item.getCoverUrl(), cover_blogPost, true);
        } else {
            cover_blogPost.setImageResource(R.drawable.ic_shopping_bag);
        }

        // A substring from zero to the full length gives back the whole title. The title's length
        // is read, so the title must not be null.
        title_blogPost.setText(StringUtils.substring(item.getTitle(), 0, item.getTitle().length()));
        // Html.fromHtml renders the markup, and the next line keeps only its plain text, trimmed.
        // That drops any styling and strips leading and trailing whitespace, such as line breaks
        // that block tags add, so for <p>Hello</p> the view ends up showing just Hello.
        description_blogPost.setText(Html.fromHtml(item.getDescription()));
        description_blogPost.setText(description_blogPost.getText().toString().trim());
        blogPost.setOnClickListener(view -> {
            WebViewUtils.openLink(activity, item.getLink());
            dialog.dismiss();
        });
        time_blogPost.setText(item.getTime());

        // The author is required: its avatar URL and name are read without a null check.
        PostAuthor author = item.getAuthor();
        if (!TextUtils.isEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), personAvatar_blogPost, 100);
        } else {
            personAvatar_blogPost.setImageResource(R.drawable.profile_free);
        }

        // Appends the name suffix and then cuts the text back to the name's length, so only the
        // author's name remains. For example, name abcd with suffix xy gives abcdxy, which is cut
        // to abcd.
        personName_blogPost.setText(StringUtils.substring(author.getName() + item.getNameSuffix(), 0, author.getName().length()));
    }

    /**
     * Fills the people suggestion section with its share icon and a horizontal list of the
     * suggested users. A new adapter is created on every bind, replacing any earlier one on this
     * list.
     */
    public final void bindPeopleSuggestion(PeopleSuggestionItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_peopleSuggestion.setVisibility(View.INVISIBLE);
        else
            share_peopleSuggestion.setVisibility(View.VISIBLE);

        share_peopleSuggestion.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });
        // The third argument, true, turns on reverse layout. In a horizontal list this places the
        // first user at the end edge of the row, and later users run back toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true);
        list_peopleSuggestion.setLayoutManager(layoutManager);
        PeopleSuggestionAdapter2 adapter = new PeopleSuggestionAdapter2(activity, item.getUsers(), 1);
        list_peopleSuggestion.setAdapter(adapter);
    }

    /**
     * Fills the republished product section: share icon, title, product image, name, vendor,
     * current price and struck-through primary price. Tapping the product card opens
     * ProductFragment for the product id and dismisses the dialog.
     */
    public final void bindProductRepublished(ProductRepublishedItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_productRepublished.setVisibility(View.INVISIBLE);
        else
            share_productRepublished.setVisibility(View.VISIBLE);

        share_productRepublished.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        // Formats the string resource with the title, then keeps as many characters as the title
        // has, starting at offset 17 of the formatted text.
        title_productRepublished.setText(StringUtils.substring(context.getString(R.string.timeline_product_republished_text, item.getTitle()), 17, 17 + item.getTitle().length()));
        Product product = item.getProduct();

        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), productImage_productRepublished, true);
        } else {
            productImage_productRepublished.setImageResource(R.drawable.ic_shopping_bag);
        }

        // The name is copied whole, from zero to its own length, so it must not be null.
        productName_productRepublished.setText(StringUtils.substring(product.getName(), 0, product.getName().length()));
        vendorName_productRepublished.setText(product.getVendorName());
        // A substring from zero to the full length of the formatted current price gives back the
        // whole formatted price.
        price_productRepublished.setText(StringUtils.substring(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency), 0, PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency).length()));

        // A primary price is shown only when it is non-null. Setting null text otherwise clears
        // the view, so no price is left over from an earlier bind into the same view.
        if (product.getPrimaryPrice() != null) {
            // Here the primary price goes through Long.valueOf before formatting, while the other
            // sections pass it straight to formatWithCurrency.
            SpannableStringBuilder ss = new SpannableStringBuilder(PriceUtils.formatWithCurrency(Long.valueOf(product.getPrimaryPrice()), PriceUtils.defaultCurrency));
            // The bold span and the strikethrough span both cover the whole text, because the
            // formatted primary price is the builder's full content. SPAN_INCLUSIVE_INCLUSIVE
            // would also stretch them over any text inserted at either end.
            ss.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    PriceUtils.formatWithCurrency(Long.valueOf(product.getPrimaryPrice()), PriceUtils.defaultCurrency).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ss.setSpan(
                    new StrikethroughSpan(),
                    0,
                    ss.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            primaryPrice_productRepublished.setText(ss);
        } else {
            primaryPrice_productRepublished.setText(null);
        }
        // The listener captures this bind's product, so a later bind replaces it with a listener
        // for the newer product.
        productCard_productRepublished.setOnClickListener(view -> {
            navigator.navigateTo(ProductFragment.newInstance(product.getId()));
            dialog.dismiss();
        });
    }

    /**
     * Fills the single suggested product section with its share icon, type text, product image,
     * name, vendor, current price and struck-through primary price. Tapping the product card opens
     * ProductFragment for that product and dismisses the dialog.
     */
    public final void bindProductSuggestion(ProductSuggestionItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_productSuggestion.setVisibility(View.INVISIBLE);
        else
            share_productSuggestion.setVisibility(View.VISIBLE);

        share_productSuggestion.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });


        title_productSuggestion.setText(StringUtils.substring(title_productSuggestion.getText().toString(), 0, title_productSuggestion.getText().toString().length()));
        type_productSuggestion.setText(item.getType());
        Product product = item.getProduct();

        // The product photo is loaded when it is non-empty; a null or empty URL falls back to the
        // shopping bag drawable.
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), productImage_productSuggestion, true);
        } else {
            productImage_productSuggestion.setImageResource(R.drawable.ic_shopping_bag);
        }

        productName_productSuggestion.setText(StringUtils.substring(product.getName(), 0, product.getName().length()));
        vendorName_productSuggestion.setText(product.getVendorName());
        price_productSuggestion.setText(StringUtils.substring(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency), 0, PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency).length()));

        if (product.getPrimaryPrice() != null) {
            // Uses the same bold and struck-through rendering as bindProductRepublished, with the
            // primary price passed straight to formatWithCurrency.
            SpannableStringBuilder ss = new SpannableStringBuilder(PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency));
            ss.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ss.setSpan(
                    new StrikethroughSpan(),
                    0,
                    ss.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            primaryPrice_productSuggestion.setText(ss);
        } else {
            primaryPrice_productSuggestion.setText(null);
        }

        productCard_productSuggestion.setOnClickListener(view -> {
            navigator.navigateTo(ProductFragment.newInstance(product.getId()));
            dialog.dismiss();
        });
    }

    /**
     * Shows a titled horizontal list of products. The adapter gets this handler as its
     * ProductItemListener, so product events from the list reach timelineActions through the
     * forwarding overrides, while onProductClick does nothing.
     */
    public final void bindProductsSuggestion(ProductsSuggestionItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_productsSuggestion.setVisibility(View.INVISIBLE);
        else
            share_productsSuggestion.setVisibility(View.VISIBLE);

        share_productsSuggestion.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        title_productsSuggestion.setText(StringUtils.substring(item.getTitle(), 0, item.getTitle().length()));
        // Reverse horizontal layout, as for the people list: the first product sits at the end
        // edge of the row.
        list_productsSuggestion.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
        ProductListAdapter adapter = new ProductListAdapter(activity, this, 0.4f);
        list_productsSuggestion.setAdapter(adapter);
        adapter.setProducts(item.getProducts());
    }

    /**
     * Fills the section for several products added by a vendor: share icon, product list, time and
     * author line. Tapping the avatar opens the author's profile and dismisses the dialog.
     */
    public final void bindVendorProductsAdded(VendorProductsAddedItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_vendorProductsAdded.setVisibility(View.INVISIBLE);
        else
            share_vendorProductsAdded.setVisibility(View.VISIBLE);

        share_vendorProductsAdded.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        list_vendorProductsAdded.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        // The same list setup as bindProductsSuggestion, with this handler as the listener and a
        // new adapter created on every bind.
        ProductListAdapter adapter = new ProductListAdapter(activity, this, 0.4f);
        list_vendorProductsAdded.setAdapter(adapter);
        adapter.setProducts(item.getProducts());
        time_vendorProductsAdded.setText(item.getTime());
        PostAuthor author = item.getAuthor();

        if (!TextUtils.isEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), avatar_vendorProductsAdded, 100);
        } else {
            avatar_vendorProductsAdded.setImageResource(R.drawable.profile_free);
        }

        // The resource is formatted with the author's name and the number of products, and only
        // its first characters, as many as the name has, are shown. With a five-character name and
        // three products, the view shows the first five characters of the formatted text.
        personName_vendorProductsAdded.setText(StringUtils.substring(context.getResources().getString(R.string.timeline_products_added_text, author.getName(), item.getProducts().size()), 0, author.getName().length()));
        // Navigates by the author's id rather than by the name shown, and closes the dialog
        // afterwards.
        avatar_vendorProductsAdded.setOnClickListener(view -> {
            navigator.navigateTo(ProfileFragment.newInstance(author.getId()));
            dialog.dismiss();
        });
    }

    /**
     * Fills the vendor created section: share icon, time, author avatar and line, vendor cover,
     * name, city, logo and optional introduction. The avatar opens the author's profile, and the
     * vendor card opens the vendor's details; both close the dialog.
     */
    public final void bindVendorCreated(VendorCreatedItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_vendorCreate.setVisibility(View.INVISIBLE);
        else
            share_vendorCreate.setVisibility(View.VISIBLE);

        share_vendorCreate.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });
        time_vendorCreate.setText(item.getTime());
        PostAuthor author = item.getAuthor();
        VendorItem vendor = item.getVendor();
        if (!TextUtils.isEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), avatar_vendorCreate, 100);
        } else {
            avatar_vendorCreate.setImageResource(R.drawable.profile_free);
        }
        // Keeps only the first name-length characters of the formatted vendor created text, in the
        // same way as the other author lines.
        personName_vendorCreate.setText(StringUtils.substring(context.getResources().getString(R.string.vendor_created_timeline_text, author.getName()), 0, author.getName().length()));
        avatar_vendorCreate.setOnClickListener(view -> {
            navigator.navigateTo(ProfileFragment.newInstance(author.getId()));
            dialog.dismiss();
        });
        // The cover and the logo each fall back to the shopping bag drawable when their URL is
        // null or empty, since TextUtils.isEmpty treats both the same way.
        if (TextUtils.isEmpty(vendor.getVendorCover())) {
            cover_vendorCreate.setImageResource(R.drawable.ic_shopping_bag);
        } else {
            ImageLoader.load(vendor.getVendorCover(), cover_vendorCreate, true);
        }
        vendorName_vendorCreate.setText(vendor.getVendorName());
        province_vendorCreate.setText(vendor.getCityTitle());
        if (TextUtils.isEmpty(vendor.getVendorLogo())) {
            logo_vendorCreate.setImageResource(R.drawable.ic_shopping_bag);
        } else {
            ImageLoader.load(vendor.getVendorLogo(), logo_vendorCreate, 100, 100, true);
        }
        // An empty introduction hides the view with GONE, so it takes no space at all. The toggle
        // listener below is set in either case.
        if (!TextUtils.isEmpty(vendor.getVendorIntroduce())) {
            description_vendorCreate.setText(vendor.getVendorIntroduce());
            description_vendorCreate.setVisibility(View.VISIBLE);
        } else {
            description_vendorCreate.setVisibility(View.GONE);
        }
        // Clicking the description switches it between its expanded and collapsed states.
        description_vendorCreate.setOnClickListener(view -> description_vendorCreate.toggle());
        vendorCard_vendorCreate.setOnClickListener(view -> {
            navigator.navigateTo(VendorDetailsFragment.newInstance(vendor.getVendorId()));
            dialog.dismiss();
        });

    }

    /**
     * Fills the single product added by a vendor section: share icon, time, product block with
     * prices, and author line. The product card opens ProductFragment, the avatar opens the
     * author's profile, and each closes the dialog.
     */
    public final void bindVendorProductAdded(VendorProductAddedItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_vendorProductAdded.setVisibility(View.INVISIBLE);
        else
            share_vendorProductAdded.setVisibility(View.VISIBLE);

        share_vendorProductAdded.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        time_vendorProductAdded.setText(item.getTime());
        Product product = item.getProduct();
        PostAuthor author = item.getAuthor();

        // The product photo falls back to the shopping bag drawable when its URL is null or empty,
        // as in the other product sections.
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), productImage_vendorProductAdded, true);
        } else {
            productImage_vendorProductAdded.setImageResource(R.drawable.ic_shopping_bag);
        }

        productName_vendorProductAdded.setText(StringUtils.substring(product.getName(), 0, product.getName().length()));
        vendorName_vendorProductAdded.setText(product.getVendorName());
        price_vendorProductAdded.setText(StringUtils.substring(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency), 0, PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency).length()));
        if (product.getPrimaryPrice() != null) {
            SpannableStringBuilder ss = new SpannableStringBuilder(PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency));
            ss.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ss.setSpan(
                    new StrikethroughSpan(),
                    0,
                    ss.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            primaryPrice_vendorProductAdded.setText(ss);
        } else {
            primaryPrice_vendorProductAdded.setText(null);
        }

        productCard_vendorProductAdded.setOnClickListener(view -> {
            navigator.navigateTo(ProductFragment.newInstance(product.getId()));
            dialog.dismiss();
        });


        if (!TextUtils.isEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), avatar_vendorProductAdded, 100);
        } else {
            avatar_vendorProductAdded.setImageResource(R.drawable.profile_free);
        }
        // Reuses the text resource of the multi-product section with a fixed count of 1, and keeps
        // only the first name-length characters of the result.
        personName_vendorProductAdded.setText(StringUtils.substring(context.getResources().getString(R.string.timeline_products_added_text, author.getName(), 1), 0, author.getName().length()));
        avatar_vendorProductAdded.setOnClickListener(view -> {
            navigator.navigateTo(ProfileFragment.newInstance(author.getId()));
            dialog.dismiss();
        });
    }

    /**
     * Fills the vendor sell point section: share icon, time, author avatar, a sentence with the
     * author's name and the sell point in bold, then the vendor's cover, name, city and logo. The
     * avatar opens the profile and the vendor card opens the vendor details, each closing the
     * dialog.
     */
    public final void bindVendorSellPoint(VendorSellPointItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_vendorSellPoint.setVisibility(View.INVISIBLE);
        else
            share_vendorSellPoint.setVisibility(View.VISIBLE);

        share_vendorSellPoint.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        time_vendorSellPoint.setText(item.getTime());
        VendorItem vendor = item.getVendor();
        PostAuthor author = item.getAuthor();
        if (!TextUtils.isEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), avatar_vendorSellPoint, 100);
        } else {
            avatar_vendorSellPoint.setImageResource(R.drawable.profile_free);
        }
        // Formats the resource with the author's name and the sell point. The two spans below mark
        // parts of this result by fixed offsets taken from those two lengths.
        String str = context.getResources().getString(R.string.timeline_vendor_sell_points_text, author.getName(), item.getSellPoint());
        SpannableStringBuilder ss = new SpannableStringBuilder(str);
        // The first bold span covers offsets zero to the name's length; for a four-character name
        // that is offsets 0 to 4.
        ss.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                author.getName().length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        // The second bold span starts four characters past the end of the name and is as long as
        // the sell point. For a four-character name and sell point 12 it covers offsets 8 to 10.
        // setSpan throws IndexOutOfBoundsException if that end lies past the text's length.
        ss.setSpan(
                new StyleSpan(Typeface.BOLD),
                author.getName().length() + 4,
                author.getName().length() + 4 + item.getSellPoint().length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        personName_vendorSellPoint.setText(ss);

        avatar_vendorSellPoint.setOnClickListener(view -> {
            navigator.navigateTo(ProfileFragment.newInstance(author.getId()));
            dialog.dismiss();
        });

        // The cover and logo fall back to the shopping bag drawable for null or empty URLs, as in
        // bindVendorCreated.
        if (TextUtils.isEmpty(vendor.getVendorCover())) {
            cover_vendorSellPoint.setImageResource(R.drawable.ic_shopping_bag);
        } else {
            ImageLoader.load(vendor.getVendorCover(), cover_vendorSellPoint, true);
        }
        vendorName_vendorSellPoint.setText(vendor.getVendorName());
        province_vendorSellPoint.setText(vendor.getCityTitle());
        if (TextUtils.isEmpty(vendor.getVendorLogo())) {
            logo_vendorSellPoint.setImageResource(R.drawable.ic_shopping_bag);
        } else {
            ImageLoader.load(vendor.getVendorLogo(), logo_vendorSellPoint, 100, 100, true);
        }

        vendorCard_vendorSellPoint.setOnClickListener(view -> {
            navigator.navigateTo(VendorDetailsFragment.newInstance(vendor.getVendorId()));
            dialog.dismiss();
        });
    }

    /**
     * Fills the review section from three parts of the item. The product block works as in the
     * product sections, the author line links to the author's profile, and the rest shows the
     * review's rating, body and date.
     */
    public final void bindReview(TimelineReviewItem item) {
        if (TextUtils.isEmpty(item.getShareUrl()))
            share_review.setVisibility(View.INVISIBLE);
        else
            share_review.setVisibility(View.VISIBLE);

        share_review.setOnClickListener(view -> {
            shareLink(item.getShareUrl());
        });

        Product product = item.getProduct();
        PostAuthor author = item.getAuthor();
        // The product, the author and the review must all be non-null, since each of them is read
        // without a check.
        ReviewItem review = item.getReview();


        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), productImage_review, true);
        } else {
            productImage_review.setImageResource(R.drawable.ic_shopping_bag);
        }

        productName_review.setText(StringUtils.substring(product.getName(), 0, product.getName().length()));
        vendorName_review.setText(product.getVendorName());
        price_review.setText(StringUtils.substring(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency), 0, PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency).length()));

        if (product.getPrimaryPrice() != null) {
            SpannableStringBuilder ss = new SpannableStringBuilder(PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency));
            ss.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    0,
                    PriceUtils.formatWithCurrency(product.getPrimaryPrice(), PriceUtils.defaultCurrency).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ss.setSpan(
                    new StrikethroughSpan(),
                    0,
                    ss.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            primaryPrice_review.setText(ss);
        } else {
            primaryPrice_review.setText(null);
        }

        // Tapping the product card opens ProductFragment for the reviewed product and closes the
        // dialog.
        productCard_review.setOnClickListener(view -> {
            navigator.navigateTo(ProductFragment.newInstance(product.getId()));
            dialog.dismiss();
        });

        if (!TextUtils.isEmpty(author.getAvatarUrl())) {
            ImageLoader.load(author.getAvatarUrl(), avatar_review, 100);
        } else {
            avatar_review.setImageResource(R.drawable.profile_free);
        }

        // Only the first name-length characters of the formatted review text are shown, as in the
        // other author lines.
        personName_review.setText(StringUtils.substring(context.getResources().getString(R.string.review_timeline_text, author.getName()), 0, author.getName().length()));
        avatar_review.setOnClickListener(view -> {
            navigator.navigateTo(ProfileFragment.newInstance(author.getId()));
            dialog.dismiss();
        });

        // The rating bar shows the review's own rating.
        rate_review.setRating(review.getRating());

        // An empty or null body hides the description with GONE, so the review shows only its
        // rating and date.
        if (!TextUtils.isEmpty(review.getBody())) {
            description_review.setText(review.getBody());
            description_review.setVisibility(View.VISIBLE);
        } else {
            description_review.setVisibility(View.GONE);
        }

        // The time shown comes from the review's date, not from a time on the timeline item.
        time_review.setText(review.getDate());
    }

    /**
     * Does nothing, so clicks that the product lists report through this callback have no effect
     * here; only the three forwarding overrides reach timelineActions.
     */
    @Override
    public void onProductClick(View view, int position, Product product) {}

}
