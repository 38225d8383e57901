/*
 * Binds each view field of TimelinePostDialogHandler to the view with a given resource id under
 * source, all in one pass in the constructor. The lookups cover the shared dialog frame (card,
 * content, scroll, progress, close, bottom bar and error state), one container per timeline post
 * kind, and then the detail views of each kind. Every lookup is required: a missing id or a view
 * of the wrong class throws IllegalStateException, and the quoted field description appears in
 * that message. unbind does nothing, so the target keeps its views after it.
 */
package ir.bratera.app.view.timeline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import com.bratera.app.feature.review.util.ExpandableTextView;

/**
 * Keeps no fields of its own; all it does is write to the target in the constructor.
 */
public class TimelinePostDialogHandler_ViewBinding implements Unbinder {
  /**
   * The fields are assigned directly from this class, so they must not be private in the target.
   * The lookups run top to bottom and the first failure throws, leaving every later field
   * unassigned.
   */
  public TimelinePostDialogHandler_ViewBinding(TimelinePostDialogHandler target, View source) {
    // Shared frame of the dialog: the card, the content column, the scroll container and the
    // progress bar, each cast to the class named in its call.
    target.mainCard = Utils.findRequiredViewAsType(source, R.id.main_background_timelinePost, "field 'mainCard'", CardView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_timelinePost, "field 'contentLayout'", LinearLayout.class);
    // Looked up without a type, so the field is a plain View and any element with this id is
    // accepted.
    target.errorLayout = Utils.findRequiredView(source, R.id.error_timelinePost, "field 'errorLayout'");
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.scroll_timelinePost, "field 'mainScroll'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_timelinePost, "field 'progressBar'", ContentLoadingProgressBar.class);
    // The close icon must be an ImageView or a subclass, or the cast check throws.
    target.close = Utils.findRequiredViewAsType(source, R.id.close_timelinePost, "field 'close'", ImageView.class);
    // The nine post-kind containers are bound as plain View, so any layout element with these ids
    // passes. Their class only matters to code that treats them as something more specific.
    target.blogPost = Utils.findRequiredView(source, R.id.blogPost_timelinePost, "field 'blogPost'");
    target.peopleSuggestion = Utils.findRequiredView(source, R.id.peopleSuggestion_timelinePost, "field 'peopleSuggestion'");
    target.productRepublished = Utils.findRequiredView(source, R.id.productRepublished_timelinePost, "field 'productRepublished'");
    target.productSuggestion = Utils.findRequiredView(source, R.id.productSuggestion_timelinePost, "field 'productSuggestion'");
    target.productsSuggestion = Utils.findRequiredView(source, R.id.productsSuggestion_timelinePost, "field 'productsSuggestion'");
    target.review = Utils.findRequiredView(source, R.id.review_timelinePost, "field 'review'");
    target.vendorCreated = Utils.findRequiredView(source, R.id.vendorCreated_timelinePost, "field 'vendorCreated'");
    target.vendorProductAdded = Utils.findRequiredView(source, R.id.vendorProductAdded_timelinePost, "field 'vendorProductAdded'");
    target.vendorProductsAdded = Utils.findRequiredView(source, R.id.vendorProductsAdded_timelinePost, "field 'vendorProductsAdded'");
    target.vendorSellPoint = Utils.findRequiredView(source, R.id.vendorSellPoint_timelinePost, "field 'vendorSellPoint'");
    // Bottom bar with the go-to-timeline button, bound apart from the post-kind containers.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout_timelinePost, "field 'bottomLayout'", ConstraintLayout.class);
    target.goToTimeline = Utils.findRequiredViewAsType(source, R.id.gotoTimeline_timelinePost, "field 'goToTimeline'", Button.class);
    // Error-state widgets inside the error layout: icon, message text, retry hint text and retry
    // button.
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.errorIcon_timelinePost, "field 'errorIcon'", ImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage_timelinePost, "field 'errorMessage'", TextView.class);
    target.errorTryAgainText = Utils.findRequiredViewAsType(source, R.id.errorTryAgainText_timelinePost, "field 'errorTryAgainText'", TextView.class);
    target.errorTryAgainButton = Utils.findRequiredViewAsType(source, R.id.errorTryAgainButton_timelinePost, "field 'errorTryAgainButton'", Button.class);
    // Blog post details: the author's avatar must be a CircularImageView from the imported
    // library, not a plain ImageView.
    target.personAvatar_blogPost = Utils.findRequiredViewAsType(source, R.id.personAvatar_blogPost, "field 'personAvatar_blogPost'", CircularImageView.class);
    target.personName_blogPost = Utils.findRequiredViewAsType(source, R.id.personName_blogPost, "field 'personName_blogPost'", TextView.class);
    target.time_blogPost = Utils.findRequiredViewAsType(source, R.id.time_blogPost, "field 'time_blogPost'", TextView.class);
    // The image card is a MaterialCardView; the cover image inside it is looked up separately.
    target.imageCard_blogPost = Utils.findRequiredViewAsType(source, R.id.imageCard_blogPost, "field 'imageCard_blogPost'", MaterialCardView.class);
    target.cover_blogPost = Utils.findRequiredViewAsType(source, R.id.cover_blogPost, "field 'cover_blogPost'", ImageView.class);
    target.title_blogPost = Utils.findRequiredViewAsType(source, R.id.title_blogPost, "field 'title_blogPost'", TextView.class);
    target.description_blogPost = Utils.findRequiredViewAsType(source, R.id.description_blogPost, "field 'description_blogPost'", TextView.class);
    target.share_blogPost = Utils.findRequiredViewAsType(source, R.id.share_blogPost, "field 'share_blogPost'", ImageView.class);
    // People-suggestion details, including a RecyclerView list whose adapter is set up elsewhere.
    target.title_peopleSuggestion = Utils.findRequiredViewAsType(source, R.id.title_peopleSuggestion, "field 'title_peopleSuggestion'", TextView.class);
    target.description_peopleSuggestion = Utils.findRequiredViewAsType(source, R.id.description_peopleSuggestion, "field 'description_peopleSuggestion'", TextView.class);
    target.list_peopleSuggestion = Utils.findRequiredViewAsType(source, R.id.list_peopleSuggestion, "field 'list_peopleSuggestion'", RecyclerView.class);
    target.share_peopleSuggestion = Utils.findRequiredViewAsType(source, R.id.share_peopleSuggestion, "field 'share_peopleSuggestion'", ImageView.class);
    // Republished-product details: title, product card, image, name, vendor name, the two prices
    // and the share icon.
    target.title_productRepublished = Utils.findRequiredViewAsType(source, R.id.title_productRepublished, "field 'title_productRepublished'", TextView.class);
    target.productCard_productRepublished = Utils.findRequiredViewAsType(source, R.id.productCard_productRepublished, "field 'productCard_productRepublished'", MaterialCardView.class);
    // The image and the name of the republished product are looked up by the plain ids imageSmall
    // and name, without a post-kind suffix. Renaming those ids in the layout changes these two
    // fields.
    target.productImage_productRepublished = Utils.findRequiredViewAsType(source, R.id.imageSmall, "field 'productImage_productRepublished'", ImageView.class);
    target.productName_productRepublished = Utils.findRequiredViewAsType(source, R.id.name, "field 'productName_productRepublished'", TextView.class);
    target.vendorName_productRepublished = Utils.findRequiredViewAsType(source, R.id.vendorName_productRepublished, "field 'vendorName_productRepublished'", TextView.class);
    target.price_productRepublished = Utils.findRequiredViewAsType(source, R.id.price_productRepublished, "field 'price_productRepublished'", TextView.class);
    target.primaryPrice_productRepublished = Utils.findRequiredViewAsType(source, R.id.primaryPrice_productRepublished, "field 'primaryPrice_productRepublished'", TextView.class);
    target.share_productRepublished = Utils.findRequiredViewAsType(source, R.id.share_productRepublished, "field 'share_productRepublished'", ImageView.class);
    // Product-suggestion details; it is the only product kind with both a type label and a title
    // field.
    target.type_productSuggestion = Utils.findRequiredViewAsType(source, R.id.type_productSuggestion, "field 'type_productSuggestion'", TextView.class);
    target.productCard_productSuggestion = Utils.findRequiredViewAsType(source, R.id.productCard_productSuggestion, "field 'productCard_productSuggestion'", MaterialCardView.class);
    // Field names and ids differ here: productImage_* reads imageSmall_* and productName_* reads
    // name_*. The same holds for the review and vendorProductAdded kinds.
    target.productImage_productSuggestion = Utils.findRequiredViewAsType(source, R.id.imageSmall_productSuggestion, "field 'productImage_productSuggestion'", ImageView.class);
    target.productName_productSuggestion = Utils.findRequiredViewAsType(source, R.id.name_productSuggestion, "field 'productName_productSuggestion'", TextView.class);
    target.vendorName_productSuggestion = Utils.findRequiredViewAsType(source, R.id.vendorName_productSuggestion, "field 'vendorName_productSuggestion'", TextView.class);
    target.price_productSuggestion = Utils.findRequiredViewAsType(source, R.id.price_productSuggestion, "field 'price_productSuggestion'", TextView.class);
    target.primaryPrice_productSuggestion = Utils.findRequiredViewAsType(source, R.id.primaryPrice_productSuggestion, "field 'primaryPrice_productSuggestion'", TextView.class);
    target.title_productSuggestion = Utils.findRequiredViewAsType(source, R.id.title_productSuggestion, "field 'title_productSuggestion'", TextView.class);
    target.share_productSuggestion = Utils.findRequiredViewAsType(source, R.id.share_productSuggestion, "field 'share_productSuggestion'", ImageView.class);
    // Products-suggestion details: a title, a RecyclerView list and a share icon.
    target.title_productsSuggestion = Utils.findRequiredViewAsType(source, R.id.title_productsSuggestion, "field 'title_productsSuggestion'", TextView.class);
    target.list_productsSuggestion = Utils.findRequiredViewAsType(source, R.id.list_productsSuggestion, "field 'list_productsSuggestion'", RecyclerView.class);
    target.share_productsSuggestion = Utils.findRequiredViewAsType(source, R.id.share_productsSuggestion, "field 'share_productsSuggestion'", ImageView.class);
    // Review details: author avatar, name and time, then the reviewed product's card, image, name,
    // vendor and prices.
    target.avatar_review = Utils.findRequiredViewAsType(source, R.id.avatar_review, "field 'avatar_review'", CircularImageView.class);
    target.personName_review = Utils.findRequiredViewAsType(source, R.id.personName_review, "field 'personName_review'", TextView.class);
    target.time_review = Utils.findRequiredViewAsType(source, R.id.time_review, "field 'time_review'", TextView.class);
    target.productCard_review = Utils.findRequiredViewAsType(source, R.id.productCard_review, "field 'productCard_review'", MaterialCardView.class);
    target.productImage_review = Utils.findRequiredViewAsType(source, R.id.imageSmall_review, "field 'productImage_review'", ImageView.class);
    target.productName_review = Utils.findRequiredViewAsType(source, R.id.name_review, "field 'productName_review'", TextView.class);
    target.vendorName_review = Utils.findRequiredViewAsType(source, R.id.vendorName_review, "field 'vendorName_review'", TextView.class);
    target.price_review = Utils.findRequiredViewAsType(source, R.id.price_review, "field 'price_review'", TextView.class);
    target.primaryPrice_review = Utils.findRequiredViewAsType(source, R.id.primaryPrice_review, "field 'primaryPrice_review'", TextView.class);
    // The rating widget must be a RatingBar; the review text follows as a TextView.
    target.rate_review = Utils.findRequiredViewAsType(source, R.id.rate_review, "field 'rate_review'", RatingBar.class);
    target.description_review = Utils.findRequiredViewAsType(source, R.id.description_review, "field 'description_review'", TextView.class);
    target.share_review = Utils.findRequiredViewAsType(source, R.id.share_review, "field 'share_review'", ImageView.class);
    // Field suffix is vendorCreate while its container above is vendorCreated; the ids match the
    // field names exactly.
    target.avatar_vendorCreate = Utils.findRequiredViewAsType(source, R.id.avatar_vendorCreate, "field 'avatar_vendorCreate'", CircularImageView.class);
    target.personName_vendorCreate = Utils.findRequiredViewAsType(source, R.id.personName_vendorCreate, "field 'personName_vendorCreate'", TextView.class);
    target.time_vendorCreate = Utils.findRequiredViewAsType(source, R.id.time_vendorCreate, "field 'time_vendorCreate'", TextView.class);
    // Vendor card with nested cover and logo cards, each card and image bound separately.
    target.vendorCard_vendorCreate = Utils.findRequiredViewAsType(source, R.id.vendorCard_vendorCreate, "field 'vendorCard_vendorCreate'", MaterialCardView.class);
    target.coverCard_vendorCreate = Utils.findRequiredViewAsType(source, R.id.coverCard_vendorCreate, "field 'coverCard_vendorCreate'", MaterialCardView.class);
    target.cover_vendorCreate = Utils.findRequiredViewAsType(source, R.id.cover_vendorCreate, "field 'cover_vendorCreate'", ImageView.class);
    target.logoCard_vendorCreate = Utils.findRequiredViewAsType(source, R.id.logoCard_vendorCreate, "field 'logoCard_vendorCreate'", MaterialCardView.class);
    target.logo_vendorCreate = Utils.findRequiredViewAsType(source, R.id.logo_vendorCreate, "field 'logo_vendorCreate'", ImageView.class);
    target.vendorName_vendorCreate = Utils.findRequiredViewAsType(source, R.id.vendorName_vendorCreate, "field 'vendorName_vendorCreate'", TextView.class);
    target.province_vendorCreate = Utils.findRequiredViewAsType(source, R.id.province_vendorCreate, "field 'province_vendorCreate'", TextView.class);
    // The description must be the ExpandableTextView from the review feature package, or a
    // subclass of it; a plain TextView under this id fails the cast.
    target.description_vendorCreate = Utils.findRequiredViewAsType(source, R.id.description_vendorCreate, "field 'description_vendorCreate'", ExpandableTextView.class);
    target.share_vendorCreate = Utils.findRequiredViewAsType(source, R.id.share_vendorCreate, "field 'share_vendorCreate'", ImageView.class);
    // Product card of the vendor-product-added kind. Its avatar, name and share icon are bound
    // further down.
    target.time_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.time_vendorProductAdded, "field 'time_vendorProductAdded'", TextView.class);
    target.productCard_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.productCard_vendorProductAdded, "field 'productCard_vendorProductAdded'", MaterialCardView.class);
    target.productImage_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.imageSmall_vendorProductAdded, "field 'productImage_vendorProductAdded'", ImageView.class);
    target.productName_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.name_vendorProductAdded, "field 'productName_vendorProductAdded'", TextView.class);
    target.vendorName_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.vendorName_vendorProductAdded, "field 'vendorName_vendorProductAdded'", TextView.class);
    target.price_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.price_vendorProductAdded, "field 'price_vendorProductAdded'", TextView.class);
    target.primaryPrice_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.primaryPrice_vendorProductAdded, "field 'primaryPrice_vendorProductAdded'", TextView.class);
    // Avatar, name and time of the products-added kind. Its list and share icon come after the
    // remaining single-product fields.
    target.avatar_vendorProductsAdded = Utils.findRequiredViewAsType(source, R.id.avatar_vendorProductsAdded, "field 'avatar_vendorProductsAdded'", CircularImageView.class);
    target.personName_vendorProductsAdded = Utils.findRequiredViewAsType(source, R.id.personName_vendorProductsAdded, "field 'personName_vendorProductsAdded'", TextView.class);
    target.time_vendorProductsAdded = Utils.findRequiredViewAsType(source, R.id.time_vendorProductsAdded, "field 'time_vendorProductsAdded'", TextView.class);
    // The rest of the single-product-added fields. The order of the lookups doesn't change the
    // result, but it decides which field is named when the first failure throws.
    target.avatar_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.avatar_vendorProductAdded, "field 'avatar_vendorProductAdded'", CircularImageView.class);
    target.personName_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.personName_vendorProductAdded, "field 'personName_vendorProductAdded'", TextView.class);
    target.share_vendorProductAdded = Utils.findRequiredViewAsType(source, R.id.share_vendorProductAdded, "field 'share_vendorProductAdded'", ImageView.class);
    // List of added products as a RecyclerView, then that kind's share icon.
    target.list_vendorProductsAdded = Utils.findRequiredViewAsType(source, R.id.list_vendorProductsAdded, "field 'list_vendorProductsAdded'", RecyclerView.class);
    target.share_vendorProductsAdded = Utils.findRequiredViewAsType(source, R.id.share_vendorProductsAdded, "field 'share_vendorProductsAdded'", ImageView.class);
    // Sell-point details follow the vendorCreate shape: avatar, name, time, vendor card, cover and
    // logo cards with their images, vendor name and province. It has no description field.
    target.avatar_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.avatar_vendorSellPoint, "field 'avatar_vendorSellPoint'", CircularImageView.class);
    target.personName_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.personName_vendorSellPoint, "field 'personName_vendorSellPoint'", TextView.class);
    target.time_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.time_vendorSellPoint, "field 'time_vendorSellPoint'", TextView.class);
    target.vendorCard_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.vendorCard_vendorSellPoint, "field 'vendorCard_vendorSellPoint'", MaterialCardView.class);
    target.coverCard_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.coverCard_vendorSellPoint, "field 'coverCard_vendorSellPoint'", MaterialCardView.class);
    target.cover_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.cover_vendorSellPoint, "field 'cover_vendorSellPoint'", ImageView.class);
    target.logoCard_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.logoCard_vendorSellPoint, "field 'logoCard_vendorSellPoint'", MaterialCardView.class);
    target.logo_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.logo_vendorSellPoint, "field 'logo_vendorSellPoint'", ImageView.class);
    target.vendorName_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.vendorName_vendorSellPoint, "field 'vendorName_vendorSellPoint'", TextView.class);
    target.province_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.province_vendorSellPoint, "field 'province_vendorSellPoint'", TextView.class);
    // Last lookup; if it succeeds, every field of the target has been assigned.
    target.share_vendorSellPoint = Utils.findRequiredViewAsType(source, R.id.share_vendorSellPoint, "field 'share_vendorSellPoint'", ImageView.class);
  }

  /**
   * Required by Unbinder. It clears no fields, so the target keeps its view references after the
   * call.
   */
  @Override
  public void unbind() {
  }
}
