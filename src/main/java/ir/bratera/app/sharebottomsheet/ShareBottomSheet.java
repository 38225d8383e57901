/*
 * Builds and runs a bottom-sheet dialog that shares a post, product, review, vendor or profile to
 * Telegram, WhatsApp, the system chooser, the clipboard, an in-app conversation or the user's
 * profile. A static factory records the kind of share. The constructor inflates and binds the
 * sheet, reads amounts from App and sets a title for that kind. The caller then fills data through
 * chained setters and calls show(), which builds the option row and the copy-link row. Each
 * channel method builds a ShareLinkUtils link for its kind and channel, puts it (sometimes inside
 * a price template) into one reused ACTION_SEND intent, starts a chooser and logs analytics. The
 * share switch's state feeds the referral flag of product, review and vendor links and chooses
 * between a bare link and a priced message.
 */
package ir.bratera.app.sharebottomsheet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.bratera.app.App;
import ir.bratera.app.data.model.socialposts.SocialPost;
import ir.bratera.app.utils.PriceUtils;

import core.app.base.data.model.ProductReview;
import core.app.base.data.model.ShareOptionsProvider;
import core.app.base.data.model.event.AnalyticsEvent;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import core.app.base.social.ProfileShareHelper;
import core.app.base.util.ClipboardHelper;
import core.app.base.util.StringUtils;
import core.app.base.feature.share.adapter.ShareOptionsAdapter;
import core.app.base.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * Holds a dialog and the host fragment instead of extending a dialog class. Every link builder,
 * resource lookup and startActivity call goes through that fragment.
 */
public class ShareBottomSheet {

    /**
     * Both view models come from a ViewModelProvider scoped to the host fragment, so other users
     * of that fragment's store get the same instances. userViewModel only supplies the "userID"
     * value attached to click and icon logs.
     */
    public final UserViewModel userViewModel;
    public final AnalyticsViewModel analyticsViewModel;
    public final BaseFragment hostFragment;
    /**
     * One text/plain ACTION_SEND intent per instance, reused by every share. Each share overwrites
     * EXTRA_TEXT and sets or clears the target package before the chooser starts.
     */
    public Intent shareIntent;
    /**
     * ButterKnife fills these view fields from the dialog's content view inside the constructor.
     * They stay null until then, so nothing that touches them may run before ButterKnife.bind.
     */
    @BindView
    public Switch shareSwitch;
    @BindView
    public TextView shareTitletxt;
    @BindView
    public TextView shareDectxt;
    @BindView
    public RecyclerView shareRecycler;
    @BindView
    public TextView tvCopyLink;
    @BindView
    public TextView tvCopyClicked;
    @BindView
    public ConstraintLayout constraintLayoutref;
    /**
     * Product links receive trackingId as their product id, and product analytics are keyed by it.
     * productId is passed to the link builder as the vendor slug.
     */
    public String trackingId;
    /**
     * Raw price from setPriceValue. Product shares divide it by ten with integer truncation before
     * formatting it.
     */
    public long priceValue;
    /**
     * Last link built by a product, review or vendor share or copy. Post, profile and conversation
     * links go into shareLink instead.
     */
    public String appShareLink;
    /**
     * Both texts are the App amounts divided by 1000 with digits localized. initPrices sets them
     * once.
     */
    public String discountAmountText;
    public String baseAmountText;
    /**
     * Scratch values from the last priced share; each channel method recomputes them before use.
     * Vendor shares store the formatted discount amount in formattedPrice rather than a price.
     */
    public String formattedPrice;
    public String discountedPrice;
    /**
     * Copied from App when the sheet is constructed, so later changes to App's values do not reach
     * an existing sheet.
     */
    public int discountAmount;
    /**
     * Product shares compare the price after discount against this value to choose a message
     * template.
     */
    public int discountThreshold;
    public int baseAmount;
    /**
     * Read only by shareProductTelegram, which logs it with the tracking id.
     */
    public boolean includeDiscount;
    public ProductReview reviewInfo;
    public String vendorName;
    /**
     * Static, so every instance shares it. Each factory sets it just before constructing, and the
     * constructor copies it into this instance; the listeners and the copy setup read that copy.
     */
    public static ShareAction shareAction;
    /**
     * Per-instance copy of the static shareAction, taken by the constructor. getShareAction
     * returns this copy, so a later factory call for another sheet cannot change this sheet's
     * kind.
     */
    private final ShareAction sheetAction;
    /**
     * May stay null. The post getters then return empty strings and getSocialPost returns a new
     * SocialPost.
     */
    public SocialPost socialPost;
    public String shareLink;
    public String profileUsername;
    public String profileAvatarUrl;
    public String productId;
    public String profileDisplayName;
    public final BottomSheetDialog bottomSheetDialog;

    /**
     * Sets the static action first because the constructor reads it. The four factories below
     * follow the same pattern. Each returns a sheet whose data setters still have to be called
     * before show().
     */
    public static ShareBottomSheet createPostSheet(BaseFragment baseFragment) {
        setShareAction(ShareAction.POST);
        return new ShareBottomSheet(baseFragment);
    }

    public static ShareBottomSheet createProductSheet(BaseFragment baseFragment) {
        setShareAction(ShareAction.PRODUCT);
        return new ShareBottomSheet(baseFragment);
    }

    public static ShareBottomSheet createProfileSheet(BaseFragment baseFragment) {
        setShareAction(ShareAction.PROFILE);
        return new ShareBottomSheet(baseFragment);
    }

    public static ShareBottomSheet createReviewSheet(BaseFragment baseFragment) {
        setShareAction(ShareAction.REVIEW);
        return new ShareBottomSheet(baseFragment);
    }

    public static ShareBottomSheet createVendorSheet(BaseFragment baseFragment) {
        setShareAction(ShareAction.VENDOR);
        return new ShareBottomSheet(baseFragment);
    }

    /**
     * Must be reached after setShareAction, normally through a factory. It copies the static
     * action and switches on it, and a switch on a null enum throws NullPointerException. The
     * steps run in this order because ButterKnife.bind needs the content view set, and initPrices
     * writes into the bound switch and description.
     */
    public ShareBottomSheet(BaseFragment baseFragment) {
        hostFragment = baseFragment;
        sheetAction = shareAction;
        userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        analyticsViewModel = new ViewModelProvider(baseFragment).get(AnalyticsViewModel.class);
        bottomSheetDialog = new BottomSheetDialog(baseFragment.context);
        bottomSheetDialog.setContentView(2131558445);
        ButterKnife.bind(this, bottomSheetDialog);
        initPrices(baseFragment);
        // The channel methods later add EXTRA_TEXT and a target package to this intent.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // For each kind, sets the sheet title and logs an icon-click event with the current user
        // id. For POST and PROFILE it also hides constraintLayoutref, so that block stays visible
        // only for product, review and vendor sheets.
        switch (getShareAction()) {
            case POST:
                constraintLayoutref.setVisibility(View.GONE);
                shareTitletxt.setText(baseFragment.getContext().getResources().getString(2131886857));
                analyticsViewModel.logIconClick(userViewModel.getValue("userID"), "PostShareIconClickedEvent");
                break;

            case PRODUCT:
                shareTitletxt.setText(baseFragment.getContext().getResources().getString(2131886858));
                analyticsViewModel.logIconClick(userViewModel.getValue("userID"), "ProductShareIconClickedEvent");
                break;

            case REVIEW:
                analyticsViewModel.logIconClick(userViewModel.getValue("userID"), "ReviewShareIconClickedEvent");
                shareTitletxt.setText(baseFragment.getContext().getResources().getString(2131886862));
                break;

            case VENDOR:
                analyticsViewModel.logIconClick(userViewModel.getValue("userID"), "VendorShareIconClickedEvent");
                shareTitletxt.setText(baseFragment.getContext().getResources().getString(2131886864));
                break;

            case PROFILE:
                constraintLayoutref.setVisibility(View.GONE);
                analyticsViewModel.logIconClick(userViewModel.getValue("userID"), "ProfileShareIconClickedEvent");
                shareTitletxt.setText(baseFragment.getContext().getResources().getString(2131886859));
                break;
        }

    }

    /**
     * Builds the horizontal option row. The third LinearLayoutManager argument reverses the
     * layout, so items run from the end edge toward the start. buildOptions receives true only for
     * POST sheets, plus a listener whose callbacks route on sheetAction to the channel methods
     * below.
     */
    public final void setupShareList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostFragment.context, RecyclerView.HORIZONTAL, true);
        shareRecycler.setLayoutManager(layoutManager);

        ShareOptionsAdapter optionsAdapter = new ShareOptionsAdapter(ShareOptionsProvider.buildOptions(hostFragment, getShareAction() == ShareAction.POST, new ShareOptionsProvider.ShareOptionsListener() {
            @Override
            public void onWhatsapp() {
                // Dispatches on this sheet's own action. PROFILE falls into the empty default,
                // which does nothing more, and the dialog is dismissed whichever branch ran.
                // onTelegram and onOther follow the same shape.
                switch (getShareAction()) {
                    case POST:
                        sharePostWhatsapp();
                        break;
                    case PRODUCT:
                        shareProductWhatsapp();
                        break;
                    case REVIEW:
                        shareReviewWhatsapp();
                        break;
                    case VENDOR:
                        shareVendorWhatsapp();
                        break;
                    case PROFILE:
                        shareProfileWhatsapp();
                    default:
                }
                // Dismissal comes after the share method has already asked for its chooser
                // activity.
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onTelegram() {
                switch (getShareAction()) {
                    case POST:
                        sharePostTelegram();
                        break;
                    case PRODUCT:
                        shareProductTelegram();
                        break;
                    case REVIEW:
                        shareReviewTelegram();
                        break;
                    case VENDOR:
                        shareVendorTelegram();
                        break;
                    case PROFILE:
                        shareProfileTelegram();
                    default:
                }
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onOther() {
                switch (getShareAction()) {
                    case POST:
                        sharePostOther();
                        break;
                    case PRODUCT:
                        shareProductOther();
                        break;
                    case REVIEW:
                        shareReviewOther();
                        break;
                    case VENDOR:
                        shareVendorOther();
                        break;
                    case PROFILE:
                        shareProfileOther();
                    default:
                }
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onShareToProfile() {
                // Passes the post, or an empty SocialPost when none was set, to
                // ProfileShareHelper. Unlike the other callbacks, this one leaves the sheet open.
                ProfileShareHelper.forFragment(hostFragment)
                        .setSocialPost(getSocialPost())
                        .share();
            }

            @Override
            public void onShareToConversation() {
                // Builds a CONVERSATION-channel link for the kind, stores it in shareLink and
                // opens ShareToConversationBottomSheet with it. Only the product case also passes
                // the tracking id, through newInstanceWithLink. Every enum value has a case, so
                // the fragment is non-null at show time whenever the action was set.
                ShareToConversationBottomSheet bottomSheetDialogFragment = null;

                switch (getShareAction()) {
                    case POST:
                        // Post links get the post id, the post's vendor name as user id and its
                        // vendor title as username. Each is an empty string when no post was set.
                        shareLink = ShareLinkUtils.forPost(hostFragment)
                                .setPostId(getPostId())
                                .setUserId(getPostTitle())
                                .setUsername(getPostUrl())
                                .getLink(ShareLinkUtils.Application.CONVERSATION);

                        bottomSheetDialogFragment = ShareToConversationBottomSheet.newInstance(hostFragment, shareLink);
                        break;
                    case PRODUCT:
                        shareLink = ShareLinkUtils.forProduct(hostFragment)
                                .setProductId(getTrackingId())
                                .setVendorSlug(getProductId())
                                .setReferral(shareSwitch.isChecked())
                                .getLink(ShareLinkUtils.Application.CONVERSATION);

                        bottomSheetDialogFragment = ShareToConversationBottomSheet.newInstanceWithLink(hostFragment, shareLink, getTrackingId());
                        break;
                    case REVIEW:
                        shareLink = ShareLinkUtils.forReview(hostFragment)
                                .setReviewId(getReviewInfo().getReviewId())
                                .setReferral(shareSwitch.isChecked())
                                .getLink(ShareLinkUtils.Application.CONVERSATION);

                        bottomSheetDialogFragment = ShareToConversationBottomSheet.newInstance(hostFragment, shareLink);
                        break;
                    case VENDOR:
                        shareLink = ShareLinkUtils.forVendor(hostFragment)
                                .setVendorSlug(getVendorName())
                                .setReferral(shareSwitch.isChecked())
                                .getLink(ShareLinkUtils.Application.CONVERSATION);

                        bottomSheetDialogFragment = ShareToConversationBottomSheet.newInstance(hostFragment, shareLink);
                        break;
                    case PROFILE:
                        shareLink = ShareLinkUtils.forProfile(hostFragment)
                                .setUserId(getProfileUsername())
                                .setUsername(getProfileAvatarUrl())
                                .getLink(ShareLinkUtils.Application.CONVERSATION);
                        bottomSheetDialogFragment = ShareToConversationBottomSheet.newInstance(hostFragment, shareLink);
                }
                // Shown on the host activity's support fragment manager. The click is then logged
                // and this sheet dismissed.
                bottomSheetDialogFragment.show(hostFragment.getActivity().getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                analyticsViewModel.logClick(userViewModel.getValue("userID"), "ShareToConversationClicked");
                bottomSheetDialog.dismiss();
            }

        }));

        shareRecycler.setAdapter(optionsAdapter);
    }

    /**
     * Builds the option row and the copy row from the data set so far, so every setter has to be
     * called before show(). The dialog is shown only when it has a window, and that window's
     * background is made transparent first.
     */
    public void show() {
        setupShareList();

        setupCopyLink();

        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            bottomSheetDialog.show();
        }
    }

    /**
     * Sends the post title, a blank line and a TELEGRAM-channel link. setPackage limits the intent
     * to the Telegram app, and createChooser wraps it in a titled picker.
     */
    public final void sharePostTelegram() {
        shareLink = ShareLinkUtils.forPost(hostFragment)
                .setPostId(getPostId())
                .setUserId(getPostTitle())
                .setUsername(getPostUrl())
                .getLink(ShareLinkUtils.Application.TELEGRAM);

        shareIntent.putExtra(Intent.EXTRA_TEXT, getPostText() + "\n\n" + shareLink);
        shareIntent.setPackage("org.telegram.messenger");
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "PostShareToTelegramClicked");
    }

    /**
     * Builds the product message for Telegram. With the switch off, the text is only the link.
     * With it on, a price after discount above discountThreshold selects the template that
     * includes the discounted price; otherwise the template without it is used.
     */
    public final void shareProductTelegram() {
        // Of the channel methods, only this one logs the includeDiscount flag.
        analyticsViewModel.logIncludeDiscount(trackingId, isIncludeDiscount());
        // Example: priceValue 1,250,005 gives 125,000 after truncation. With discountAmount 50,000
        // the discounted figure is 75,000. With discountThreshold 60,000 the four-argument
        // template is used, since 75,000 > 60,000.
        long divisiblePriceValue = getPriceValue() / 10;
        appShareLink = ShareLinkUtils.forProduct(hostFragment)
                .setProductId(getTrackingId())
                .setVendorSlug(getProductId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.TELEGRAM);

        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(divisiblePriceValue)));
        // The subtraction can go below zero. For example, a divided price of 30,000 with a
        // discount of 50,000 gives -20,000, and with a non-negative threshold the shorter template
        // is chosen.
        discountedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf((divisiblePriceValue - discountAmount))));
        long finalPrice = divisiblePriceValue - discountAmount;
        shareIntent.setPackage("org.telegram.messenger");
        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logProductShareState(trackingId, "ProductShareOff");
        } else {
            if (finalPrice > discountThreshold) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, hostFragment.getResources().getString(2131886722, formattedPrice, discountAmountText, discountedPrice, appShareLink));
            } else {
                shareIntent.putExtra(Intent.EXTRA_TEXT, hostFragment.getResources().getString(2131886723, formattedPrice, discountAmountText, appShareLink));
            }
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOn");
        }
        // Logged on every product Telegram share, switch on or off, before the chooser starts.
        analyticsViewModel.logInvite("invite_product_share", AnalyticsEvent.create().build());
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logProductShareChannel(getTrackingId(), "ProductShareTelegram");
    }

    /**
     * The message is a fixed Persian sentence around the display name, followed by the link. Null
     * profile fields reach it as empty strings through the getters.
     */
    public final void shareProfileTelegram() {
        shareLink = ShareLinkUtils.forProfile(hostFragment)
                .setUserId(getProfileUsername())
                .setUsername(getProfileAvatarUrl())
                .getLink(ShareLinkUtils.Application.TELEGRAM);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "پروفایل " + getProfileDisplayName() + " تو نمونه بازار عالیه." + "\n\n" + shareLink);
        shareIntent.setPackage("org.telegram.messenger");
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "ProfileShareToTelegramClicked");
    }

    /**
     * Priced like a product share, but from the review's product. It compares the divided price
     * with discountAmount itself, not with discountThreshold. The two branches cover every case,
     * so shareText is never left null. getReviewInfo() is dereferenced with no null check, so
     * REVIEW sheets need setReviewInfo.
     */
    public final void shareReviewTelegram() {
        // Example: a product price of 800,000 gives 80,000. That exceeds a discountAmount of
        // 50,000, so the template with the discounted 30,000 is used.
        long divisiblePriceValue = getReviewInfo().getProduct().getPrice() / 10;
        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(divisiblePriceValue)));
        discountedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf((divisiblePriceValue - discountAmount))));
        appShareLink = ShareLinkUtils.forReview(hostFragment)
                .setReviewId(getReviewInfo().getReviewId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.TELEGRAM);
        shareIntent.setPackage("org.telegram.messenger");

        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOff");
        } else {
            String shareText = null;
            if (divisiblePriceValue > discountAmount) {
                shareText = hostFragment.getResources().getString(2131886768, formattedPrice, discountedPrice, appShareLink);
            } else if (divisiblePriceValue <= discountAmount) {
                shareText = hostFragment.getResources().getString(2131886769, formattedPrice, appShareLink);
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOn");
            // Unlike the Telegram product share, this path logs the invite event only when the
            // switch is on.
            analyticsViewModel.logInvite("invite_product_share", AnalyticsEvent.create().build());
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logReviewShareChannel(getReviewInfo().getProduct().getId(), "ReviewShareTelegram");
    }

    /**
     * Vendor messages carry no product price. formattedPrice here is the formatted discountAmount,
     * passed as both of the template's first two arguments. No analytics are logged on any vendor
     * share or copy.
     */
    public final void shareVendorTelegram() {
        appShareLink = ShareLinkUtils.forVendor(hostFragment)
                .setVendorSlug(getVendorName())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.TELEGRAM);
        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(discountAmount)));
        shareIntent.setPackage("org.telegram.messenger");
        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    hostFragment.getResources().getString(2131887007, formattedPrice, formattedPrice, appShareLink));
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));

    }

    /**
     * Gives the copy button a copied look by changing its text, background and text color. Nothing
     * in this class sets them back.
     */
    public final void showCopiedFeedback() {
        tvCopyClicked.setText(hostFragment.getResources().getString(2131886782));
        tvCopyClicked.setBackground(hostFragment.getResources().getDrawable(2131230873));
        tvCopyClicked.setTextColor(hostFragment.getResources().getColor(2131099781));
    }

    /**
     * Same as the Telegram post share, but with a WHATSAPP-channel link and the WhatsApp package.
     */
    public final void sharePostWhatsapp() {
        shareLink = ShareLinkUtils.forPost(hostFragment)
                .setPostId(getPostId())
                .setUserId(getPostTitle())
                .setUsername(getPostUrl())
                .getLink(ShareLinkUtils.Application.WHATSAPP);

        shareIntent.putExtra(Intent.EXTRA_TEXT, getPostText() + "\n\n" + shareLink);
        shareIntent.setPackage("com.whatsapp");
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "PostShareToWhatsappClicked");
    }

    /**
     * Same as the Telegram profile share, with the WhatsApp channel and package.
     */
    public final void shareProfileWhatsapp() {
        shareLink = ShareLinkUtils.forProfile(hostFragment)
                .setUserId(getProfileUsername())
                .setUsername(getProfileAvatarUrl())
                .getLink(ShareLinkUtils.Application.WHATSAPP);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "پروفایل " + getProfileDisplayName() + " تو نمونه بازار عالیه." + "\n\n" + shareLink);
        shareIntent.setPackage("com.whatsapp");
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "ProfileShareToWhatsappClicked");
    }

    /**
     * Same price logic as shareProductTelegram. Here the invite event is logged only when the
     * switch is on, and includeDiscount is not logged.
     */
    public final void shareProductWhatsapp() {
        long divisiblePrice = getPriceValue() / 10;
        appShareLink = ShareLinkUtils.forProduct(hostFragment)
                .setProductId(getTrackingId())
                .setVendorSlug(getProductId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.WHATSAPP);

        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(divisiblePrice)));
        discountedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(divisiblePrice - discountAmount)));
        long finalPrice = divisiblePrice - discountAmount;
        shareIntent.setPackage("com.whatsapp");

        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOff");
        } else {
            if (finalPrice > discountThreshold) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, hostFragment.getResources().getString(2131886722, formattedPrice, discountAmountText, discountedPrice, appShareLink));
            } else {
                shareIntent.putExtra(Intent.EXTRA_TEXT, hostFragment.getResources().getString(2131886723, formattedPrice, discountAmountText, appShareLink));
            }
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOn");
            analyticsViewModel.logInvite("invite_product_share", AnalyticsEvent.create().build());
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logProductShareChannel(trackingId, "ProductShareWhatsapp");
    }

    /**
     * Same as shareReviewTelegram, including the comparison against discountAmount, but with the
     * WhatsApp channel and package.
     */
    public final void shareReviewWhatsapp() {
        long orginalPrice = getReviewInfo().getProduct().getPrice() / 10;
        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(orginalPrice)));
        discountedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf((orginalPrice - discountAmount))));
        appShareLink = ShareLinkUtils.forReview(hostFragment)
                .setReviewId(getReviewInfo().getReviewId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.WHATSAPP);
        shareIntent.setPackage("com.whatsapp");

        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOff");
        } else {
            String shareText = null;
            if (orginalPrice > discountAmount) {
                shareText = hostFragment.getResources().getString(2131886768, formattedPrice, discountedPrice, appShareLink);
            } else if (orginalPrice <= discountAmount) {
                shareText = hostFragment.getResources().getString(2131886769, formattedPrice, appShareLink);
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOn");
            analyticsViewModel.logInvite("invite_product_share", AnalyticsEvent.create().build());
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logReviewShareChannel(getReviewInfo().getProduct().getId(), "ReviewShareWhatsapp");
    }

    /**
     * Same as shareVendorTelegram, with the WhatsApp channel and package.
     */
    public final void shareVendorWhatsapp() {
        appShareLink = ShareLinkUtils.forVendor(hostFragment)
                .setVendorSlug(getVendorName())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.WHATSAPP);
        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(discountAmount)));
        shareIntent.setPackage("com.whatsapp");
        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    hostFragment.getResources().getString(2131887007, formattedPrice, formattedPrice, appShareLink));
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));

    }

    /**
     * Clears the package so the chooser lists every app. Both switch branches send the bare link,
     * so the switch reaches the result only through the referral flag inside that link.
     */
    public final void shareVendorOther() {
        appShareLink = ShareLinkUtils.forVendor(hostFragment)
                .setVendorSlug(getVendorName())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.OTHER);
        shareIntent.setPackage(null);
        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));

    }

    /**
     * Builds the COPY-channel link for the kind once, shows it in tvCopyLink, and wires
     * tvCopyClicked to the matching copy method and the copied feedback. The shown link uses the
     * switch state at show() time. Each click rebuilds its link from the switch state at that
     * moment, so toggling the switch later changes what is copied but not what is displayed.
     */
    public final void setupCopyLink() {
        // Stays empty only if no case matches, and every enum value has a case.
        String copyLink = "";
        switch (getShareAction()) {
            case POST:
                copyLink = ShareLinkUtils.forPost(hostFragment)
                        .setPostId(getPostId())
                        .setUserId(getPostTitle())
                        .setUsername(getPostUrl())
                        .getLink(ShareLinkUtils.Application.COPY);
                // The listener reads the fields when clicked, so setters called after show() still
                // affect what is copied.
                tvCopyClicked.setOnClickListener(v -> {
                    copyPostText();
                    showCopiedFeedback();
                });
                break;
            case PRODUCT:
                copyLink = ShareLinkUtils.forProduct(hostFragment)
                        .setProductId(getTrackingId())
                        .setVendorSlug(getProductId())
                        .setReferral(shareSwitch.isChecked())
                        .getLink(ShareLinkUtils.Application.COPY);

                tvCopyClicked.setOnClickListener(v -> {
                    copyProductText();
                    showCopiedFeedback();
                });
                break;
            case REVIEW:
                copyLink = ShareLinkUtils.forReview(hostFragment)
                        .setReviewId(getReviewInfo().getReviewId())
                        .setReferral(shareSwitch.isChecked())
                        .getLink(ShareLinkUtils.Application.COPY);

                tvCopyClicked.setOnClickListener(view -> {
                    copyReviewText();
                    showCopiedFeedback();
                });
                break;
            case VENDOR:
                copyLink = ShareLinkUtils.forVendor(hostFragment)
                        .setVendorSlug(getVendorName())
                        .setReferral(shareSwitch.isChecked())
                        .getLink(ShareLinkUtils.Application.COPY);
                tvCopyClicked.setOnClickListener(view -> {
                    copyVendorText();
                    showCopiedFeedback();
                });
                break;
            case PROFILE:
                copyLink = ShareLinkUtils.forProfile(hostFragment)
                        .setUserId(getProfileUsername())
                        .setUsername(getProfileAvatarUrl())
                        .getLink(ShareLinkUtils.Application.COPY);
                tvCopyClicked.setOnClickListener(view -> {
                    copyProfileText();
                    showCopiedFeedback();
                });
                break;
        }


        tvCopyLink.setText(copyLink);
    }

    public String getTrackingId() {
        return trackingId;
    }

    public long getPriceValue() {
        return priceValue;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * The three profile getters turn null into an empty string, so link building and message text
     * never receive null.
     */
    public String getProfileUsername() {
        return profileUsername != null ? profileUsername : "";
    }

    public String getProfileDisplayName() {
        return profileDisplayName != null ? profileDisplayName : "";
    }

    public String getProfileAvatarUrl() {
        return profileAvatarUrl != null ? profileAvatarUrl : "";
    }

    /**
     * Returns a new empty SocialPost instead of null. It is not stored back, so socialPost itself
     * stays null.
     */
    public SocialPost getSocialPost() {
        return socialPost != null ? socialPost : new SocialPost();
    }

    /**
     * The four post getters return the post id as text, its title, its vendor name and its vendor
     * title. Each falls back to an empty string when no post was set.
     */
    public final String getPostId() {
        return socialPost != null ? String.valueOf(socialPost.getId()) : "";
    }

    public final String getPostText() {
        return socialPost != null ? socialPost.getTitle() : "";
    }

    public final String getPostTitle() {
        return socialPost != null ? socialPost.getVendorName() : "";
    }

    public final String getPostUrl() {
        return socialPost != null ? socialPost.getVendorTitle() : "";
    }

    /**
     * May return null. Every review path dereferences it, including setupCopyLink during show(),
     * so REVIEW sheets must be given review info first.
     */
    public ProductReview getReviewInfo() {
        return reviewInfo;
    }

    /**
     * Passed to the vendor link builder as the vendor slug.
     */
    public String getVendorName() {
        return vendorName;
    }

    public boolean isIncludeDiscount() {
        return includeDiscount;
    }

    public final void sharePostOther() {
        shareLink = ShareLinkUtils.forPost(hostFragment)
                .setPostId(getPostId())
                .setUserId(getPostTitle())
                .setUsername(getPostUrl())
                .getLink(ShareLinkUtils.Application.OTHER);

        shareIntent.putExtra(Intent.EXTRA_TEXT, getPostText() + "\n\n" + shareLink);
        // shareIntent is reused by every share from this instance. Clearing the package drops one
        // left by an earlier Telegram or WhatsApp share, so the chooser lists every app. The
        // product, review, vendor and profile "other" paths clear it too.
        shareIntent.setPackage(null);
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "PostShareToOtherClicked");
    }

    /**
     * The local priceValue hides the field. The field keeps the undivided value, so each share
     * divides from the original rather than dividing again.
     */
    public final void shareProductOther() {
        long priceValue = getPriceValue();
        priceValue = priceValue / 10;
        appShareLink = ShareLinkUtils.forProduct(hostFragment)
                .setProductId(getTrackingId())
                .setVendorSlug(getProductId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.OTHER);

        formattedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(priceValue)));
        discountedPrice = StringUtils.localizeDigits(PriceUtils.formatPriceText(String.valueOf(priceValue - discountAmount)));
        long finalAmount = priceValue - discountAmount;
        shareIntent.setPackage(null);
        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOff");
        } else {
            if (finalAmount > discountThreshold) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, hostFragment.getResources().getString(2131886722, formattedPrice, discountAmountText, discountedPrice, appShareLink));
            } else {
                shareIntent.putExtra(Intent.EXTRA_TEXT, hostFragment.getResources().getString(2131886723, formattedPrice, discountAmountText, appShareLink));
            }
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOn");
        }

        // Logged whether or not the switch is on, as in the Telegram product share.
        analyticsViewModel.logInvite("invite_product_share", AnalyticsEvent.create().build());
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logProductShareChannel(getTrackingId(), "ProductShareOthers");
    }

    /**
     * Same profile message as the other channels. The package is cleared so every app can receive
     * it.
     */
    public final void shareProfileOther() {
        shareLink = ShareLinkUtils.forProfile(hostFragment)
                .setUserId(getProfileUsername())
                .setUsername(getProfileAvatarUrl())
                .getLink(ShareLinkUtils.Application.OTHER);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "پروفایل " + getProfileDisplayName() + " تو نمونه بازار عالیه." + "\n\n" + shareLink);
        shareIntent.setPackage(null);
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "ProfileShareToOtherClicked");
    }

    /**
     * No price text here: both switch branches send the bare link. Only the logging differs, and
     * the invite event is logged on the switch-on branch.
     */
    public final void shareReviewOther() {
        appShareLink = ShareLinkUtils.forReview(hostFragment)
                .setReviewId(getReviewInfo().getReviewId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.OTHER);
        shareIntent.setPackage(null);

        if (!shareSwitch.isChecked()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOff");
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, appShareLink);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOn");
            analyticsViewModel.logInvite("invite_product_share", AnalyticsEvent.create().build());
        }
        hostFragment.startActivity(Intent.createChooser(shareIntent, hostFragment.getResources().getString(2131886852)));
        analyticsViewModel.logReviewShareChannel(getReviewInfo().getProduct().getId(), "ReviewShareOthers");
    }

    /**
     * Copies only the vendor link through the system ClipboardManager ("clipboard" is the
     * clipboard service name), under the label "label". No analytics are logged.
     */
    public final void copyVendorText() {
        appShareLink = ShareLinkUtils.forVendor(hostFragment)
                .setVendorSlug(getVendorName())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.COPY);

        ClipboardManager clipboard = (ClipboardManager) hostFragment.getActivity().getSystemService("clipboard");
        ClipData appShareClip = ClipData.newPlainText("label", appShareLink);
        clipboard.setPrimaryClip(appShareClip);
    }


    /**
     * ClipboardHelper takes a BaseActivity, so the host activity has to be one or the cast throws
     * ClassCastException. The copied text is the post title, a blank line and the link.
     */
    public final void copyPostText() {
        shareLink = ShareLinkUtils.forPost(hostFragment)
                .setPostId(getPostId())
                .setUserId(getPostTitle())
                .setUsername(getPostUrl())
                .getLink(ShareLinkUtils.Application.COPY);

        ClipboardHelper.copyText((BaseActivity) hostFragment.getActivity(), getPostText() + "\n\n" + shareLink);

        analyticsViewModel.logInvite("invite_copy", AnalyticsEvent.create().build());
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "PostShareToCopyClicked");
    }

    /**
     * Both branches copy the same bare link. The switch matters only through the referral flag in
     * the link and the logged share state.
     */
    public final void copyProductText() {
        appShareLink = ShareLinkUtils.forProduct(hostFragment)
                .setProductId(getTrackingId())
                .setVendorSlug(getProductId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.COPY);

        ClipboardManager clipboard = (ClipboardManager) hostFragment.getActivity().getSystemService("clipboard");
        ClipData appShareClip;
        if (!shareSwitch.isChecked()) {
            appShareClip = ClipData.newPlainText("label", appShareLink);
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOff");

        } else {

            appShareClip = ClipData.newPlainText("label", appShareLink);
            analyticsViewModel.logProductShareState(getTrackingId(), "ProductShareOn");

        }
        analyticsViewModel.logInvite("invite_product_copy", AnalyticsEvent.create().build());
        clipboard.setPrimaryClip(appShareClip);
        analyticsViewModel.logProductShareChannel(trackingId, "ProductShareCopy");
    }

    /**
     * Has the same BaseActivity requirement as copyPostText and copies the same profile sentence
     * the channel shares send.
     */
    public final void copyProfileText() {
        shareLink = ShareLinkUtils.forProfile(hostFragment)
                .setUserId(getProfileUsername())
                .setUsername(getProfileAvatarUrl())
                .getLink(ShareLinkUtils.Application.COPY);

        ClipboardHelper.copyText((BaseActivity) hostFragment.getActivity(), "پروفایل " + getProfileDisplayName() + " تو نمونه بازار عالیه." + "\n\n" + shareLink);

        analyticsViewModel.logInvite("invite_copy", AnalyticsEvent.create().build());
        analyticsViewModel.logClick(userViewModel.getValue("userID"), "ProfileShareToCopyClicked");
    }

    /**
     * The switch-on branch logs a review-specific invite event, unlike the product copy, which
     * logs its invite event either way.
     */
    public final void copyReviewText() {
        appShareLink = ShareLinkUtils.forReview(hostFragment)
                .setReviewId(getReviewInfo().getReviewId())
                .setReferral(shareSwitch.isChecked())
                .getLink(ShareLinkUtils.Application.COPY);

        ClipboardManager clipboard = (ClipboardManager) hostFragment.getActivity().getSystemService("clipboard");
        ClipData appShareClip;
        if (!shareSwitch.isChecked()) {
            appShareClip = ClipData.newPlainText("label", appShareLink);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOff");
        } else {
            appShareClip = ClipData.newPlainText("label", appShareLink);
            analyticsViewModel.logReviewShareState(getReviewInfo().getProduct().getId(), "ReviewShareOn");
            analyticsViewModel.logInvite("invite_review_copy", AnalyticsEvent.create().build());
        }
        clipboard.setPrimaryClip(appShareClip);
        analyticsViewModel.logReviewShareChannel(getReviewInfo().getProduct().getId(), "ReviewShareCopy");
    }


    /**
     * Each setter returns this so calls can chain from a factory to show(). None of them redraws
     * anything, so values set after show() affect later clicks but not the title, option row or
     * displayed link.
     */
    public ShareBottomSheet setTrackingId(String trackingId) {
        this.trackingId = trackingId;
        return this;
    }

    public ShareBottomSheet setPriceValue(long priceValue) {
        this.priceValue = priceValue;
        return this;
    }

    public ShareBottomSheet setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * The parameter is named profileId but is stored as profileUsername, which the profile link
     * builders receive as the user id.
     */
    public ShareBottomSheet setProfileUsername(String profileId) {
        this.profileUsername = profileId;
        return this;
    }

    public ShareBottomSheet setProfileDisplayName(String profileDisplayName) {
        this.profileDisplayName = profileDisplayName;
        return this;
    }

    public ShareBottomSheet setProfileAvatarUrl(String url) {
        this.profileAvatarUrl = url;
        return this;
    }

    public ShareBottomSheet setIncludeDiscount(boolean includeDiscount) {
        this.includeDiscount = includeDiscount;
        return this;
    }

    public ShareBottomSheet setReviewInfo(ProductReview reviewInfo) {
        this.reviewInfo = reviewInfo;
        return this;
    }

    public ShareBottomSheet setVendorName(String vendorName) {
        this.vendorName = vendorName;
        return this;
    }

    public ShareBottomSheet setSocialPost(SocialPost socialPost) {
        this.socialPost = socialPost;
        return this;
    }

    // Accepted for builder chaining; the value is not used.
    public ShareBottomSheet setShareText(String text) {
        return this;
    }


    /**
     * Copies the three amounts from App and writes the switch label and description into bound
     * views, so it must run after ButterKnife.bind. Display amounts are divided by 1000 with
     * truncation: a discountAmount of 50,000 shows as 50, and 12,500 shows as 12. baseAmount is
     * used only for this text.
     */
    public final void initPrices(BaseFragment baseFragment) {
        baseAmount = App.baseAmount;
        discountAmount = App.discountAmount;
        discountThreshold = App.discountThreshold;
        baseAmountText = StringUtils.localizeDigits(String.valueOf(baseAmount / 1000));
        discountAmountText = StringUtils.localizeDigits(String.valueOf(discountAmount / 1000));
        shareSwitch.setText(baseFragment.getResources().getString(2131886084, discountAmountText));
        shareDectxt.setText(baseFragment.getResources().getString(2131886506, discountAmountText, baseAmountText));
    }

    public final ShareAction getShareAction() {
        return sheetAction;
    }

    /**
     * Writes the static field that the next constructor reads. Calling it between two
     * constructions changes only the later sheet.
     */
    public static void setShareAction(ShareAction shareAction) {
        ShareBottomSheet.shareAction = shareAction;
    }

    /**
     * The constructor's switch, the listener's four callbacks and setupCopyLink each have a case
     * for all five kinds, so a new value would need a case in each of them.
     */
    public enum ShareAction {POST, PRODUCT, REVIEW, VENDOR, PROFILE}
}
