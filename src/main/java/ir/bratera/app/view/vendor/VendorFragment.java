/*
 * Shows a vendor's storefront: a header, about and owner sections, a six-item product preview with
 * search, sort and filter controls, recent comments and a way to start a chat with the owner.
 * onCreateView builds the view once, reads the vendor id argument, creates the view models, builds
 * one shared Filter and calls loadVendor. loadVendor fills the header and then requests products
 * and comments. The content stays hidden behind a progress bar until all three loaded flags are
 * set. The search box, the availability switch and the sort sheet with its shipping and discount
 * switches each change the shared Filter and request products again through productsViewModel.
 * Product item events go to a ProductClickHandler, and share actions open a ShareBottomSheet.
 */
package ir.bratera.app.view.vendor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;
import ir.bratera.app.view.comment.fragment.CommentsFragment;
import ir.bratera.app.view.comment.viewholder.CommentListViewHolder;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.view.fitlerbottomsheet.FilterAdapter;
import ir.bratera.app.products.ui.ProductsFragment;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import java.util.ArrayList;

import lib.app.core.api.VendorModels;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import lib.app.core.data.mapper.ProductMapper;
import lib.app.core.data.model.CommentsResponse;
import lib.app.core.data.model.FilterOption;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.utils.glide.ImageLoader;
import lib.app.core.ui.filter.listener.VendorActionListener;
import core.app.common.view.login.LoginNavigator;
import lib.app.core.ui.product.ProductClickHandler;
import lib.app.core.ui.product.adapter.ProductAdapter;
import modules.app.main.components.product.listener.ProductItemListener;
import core.app.common.util.DateFormatter;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.util.TypefaceHelper;
import core.app.common.util.dialog.DialogHelper;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;
import lib.app.core.viewmodel.VendorSearchViewModel;

/**
 * Implements VendorActionListener so the sort sheet's FilterAdapter can report a choice through
 * onSortSelected. Implements ProductItemListener to receive click, long-click and share events
 * from the product cards.
 */
public class VendorFragment extends BaseFragment implements VendorActionListener , ProductItemListener {
    public DialogHelper dialogHelper;
    public View rootView;
    public VendorSearchViewModel productsViewModel;
    public UserViewModel conversationViewModel;
    /**
     * Holds either a numeric id or a text identifier. onCreateView uses StringUtils.isNumeric to
     * decide whether it goes into the Filter as setVendorId or setVendorIdentifier.
     */
    public String vendorId;
    /**
     * These flags mirror the Filter state. hasFreeShipping and hasDiscount are read back to set
     * the switches each time the sort sheet is rebuilt.
     */
    public boolean availableOnly;
    public String query;
    public boolean hasFreeShipping;
    public boolean hasDiscount;
    /**
     * Index into the five sort options built in onClick. The default 0 matches the vendorOrder
     * ascending sort that the initial Filter is created with.
     */
    public int selectedSortIndex = 0;

    /**
     * Stores the id under the "vendorId" key, which readArguments reads back when the view is
     * first built.
     */
    public static Fragment newInstance(String id){
        Fragment fragment = new VendorFragment();
        Bundle args = new Bundle();
        args.putString("vendorId" , id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isBottomNavigationVisible() {
        return true;
    }

    /**
     * Called once in onCreateView before the Filter is built. A null bundle leaves vendorId unset.
     */
    public final void readArguments(Bundle bundle){
        if (bundle != null){
            vendorId = bundle.getString("vendorId");
        }
    }
    @BindView(R.id.progress_bar)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.conversation_float_box)
    public ConversationFloatBox conversationFloatBox;

    @BindView(R.id.content)
    public View content;
    @BindView(R.id.cover_img)
    public ImageView coverImg;
    @BindView(R.id.img_about_cover)
    public ImageView imgAboutCover;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.about_desc)
    public TextView aboutDescription;
    @BindView(R.id.establish_text)
    public TextView established;
    @BindView(R.id.salesCount)
    public TextView salesCounts;
    @BindView(R.id.user_consent)
    public TextView userConsent;
    @BindView(R.id.establish_about)
    public TextView establishAbout;
    @BindView(R.id.owner_desc)
    public TextView ownerDescription;
    @BindView(R.id.telegram)
    public TextView telegram;
    @BindView(R.id.twitter)
    public TextView twitter;

    @BindView(R.id.avatar)
    public CircularImageView avatar;
    @BindView(R.id.vendor_logo)
    public ImageView vendorLogo;
    @BindView(R.id.owner_name)
    public TextView ownerName;
    @BindView(R.id.vendor_name)
    public TextView vendorName;
    @BindView(R.id.intro_text)
    public TextView intro;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;

    @BindView(R.id.products_list)
    public RecyclerView productList;
    @BindView(R.id.all_product_btn)
    public Button allProducts;
    @BindView(R.id.all_comment_btn)
    public TextView allComments;
    @BindView(R.id.conversation_btn)
    public Button conversation;
    @BindView(R.id.comments_list)
    public LinearLayout commentsList;
    @BindView(R.id.comments_divider2)
    public LinearLayout commmentsDivider2;
    @BindView(R.id.available_switch)
    public Switch availableSwitch;
    @BindView(R.id.sortItems)
    public ImageView sortItems;
    /**
     * Created only in loadVendor's product callback, and only when that response carries products.
     * The other product requests write into this existing adapter.
     */
    public ProductAdapter productAdapter;
    public AnalyticsViewModel vendorViewModel;
    public ProductClickHandler filterController;
    @BindView(R.id.surf_on_internet)
    public TextView surfOnInternet;
    @BindView(R.id.my_story)
    public TextView myStory;
    @BindView(R.id.user_story)
    public TextView story;
    @BindView(R.id.tvshare)
    public TextView tvshare;
    @BindView(R.id.include_description)
    public View includeDescription;
    @BindView(R.id.include_about)
    public View includeAbout;
    @BindView(R.id.include_products)
    public View includeProducts;
    @BindView(R.id.include_comments)
    public View includeComments;
    @BindView(R.id.include_owner_description)
    public View includeOwnerDescription;
    @BindView(R.id.include_search)
    public View includeSearch;
    @BindView(R.id.search_clear)
    public ImageView searchClear;
    @BindView(R.id.search_edt)
    public EmojiEditText searchEdt;
    @BindView(R.id.search_submit)
    public ImageView searchSubmit;

    /**
     * Set only when loadVendor gets a successful response. The share, conversation, all-products
     * and all-reviews handlers all read its fields.
     */
    public VendorModels.VendorDetail vendor;
    /**
     * The single search state shared by every product request in this fragment, and passed on to
     * the full product list.
     */
    public Filter filter;
    /**
     * Rebuilt on every sort click. onSortSelected and the switch listeners dismiss it.
     */
    public BottomSheetDialog sortDialog;

    /**
     * Copies the search text into the Filter and requests a six-item preview. With a non-null
     * total, the show-all button appears only when the total is above 6, the sort icon when it is
     * above 1, and the availability switch when it is above 0. For example, a total of 4 hides the
     * button but shows both other controls. A null total hides all three. Null products give an
     * empty list.
     */
    public final void loadProducts(){
        filter.setQuery(searchEdt.getText().toString());
        // Observing with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle.
        productsViewModel.getProducts(6 , filter).observe(this , r -> {
            if (r.getData() == null) return;
            ArrayList<Product> products = new ArrayList<>();
            if (r.getData().getProducts() != null){
                products = ProductMapper.toProducts(new ArrayList<>(r.getData().getProducts()));
            }

            if (r.getData().getTotalCount() != null){
                allProducts.setText(" نمایش همه " + r.getData().getTotalCount() +" محصول");

                if (r.getData().getTotalCount() > 6)
                    allProducts.setVisibility(View.VISIBLE);
                else
                    allProducts.setVisibility(View.GONE);

                if (r.getData().getTotalCount() > 1) {
                    sortItems.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's layout space, so the header row does not shift
                    // when the count changes.
                    sortItems.setVisibility(View.INVISIBLE);
                }
                if (r.getData().getTotalCount() > 0) {
                    availableSwitch.setVisibility(View.VISIBLE);
                } else {
                    availableSwitch.setVisibility(View.INVISIBLE);
                }
            } else {
                allProducts.setVisibility(View.GONE);
                sortItems.setVisibility(View.INVISIBLE);
                availableSwitch.setVisibility(View.INVISIBLE);
            }

            // Relies on loadVendor's product callback having already created the adapter.
            productAdapter.setProducts(products);
            productAdapter.notifyDataSetChanged();
            productList.setVisibility(View.VISIBLE);
        });
    }

    // Shows the content once vendor, products and comments have all loaded.
    public final void showContentIfReady(){
        // Each of the three load callbacks sets its flag and then calls this method, so whichever
        // response arrives last reveals the content. The product and comment callbacks set their
        // flags only for non-error responses.
        if (vendorLoaded && productsLoaded && commentsLoaded) {
            content.setVisibility(View.VISIBLE);
            conversationFloatBox.setVisibility(View.VISIBLE);
            progressBar.hide();
        }
    }
    /**
     * A logged-in user goes straight to a chat with the owner's hash id and no existing
     * conversation. Otherwise a snackbar appears, and its action opens LoginNavigator with that
     * same navigation as the callback to run after login.
     */
    @OnClick
    public void goToConversation(){
        if (!conversationViewModel.isLoggedIn()){
            dialogHelper
                    .showSnackbar(getContext(), constraintLayout,
                            getResources().getString(R.string.login_to_chat_with_seller), getResources().getString(R.string.continue_),
                            view -> {
                                new LoginNavigator((BaseActivity) getActivity(),()->{
                                    appNavigator.navigate(ConversationChatFragment.newInstanceWithConversation(null, vendor.getOwner().getHashId()));
                                }).open(false,false,false,false);
                            });
        } else {
            appNavigator.navigate(ConversationChatFragment.newInstanceWithConversation(null, vendor.getOwner().getHashId()));
        }
        // The event is logged in both branches, before the user has acted on the snackbar.
        vendorViewModel.logEvent(conversationViewModel.getString("userID"), "VendorConversationClicked");
    }
    /**
     * The float box also tells the view model that a conversation was opened, but only when
     * vendorId is known.
     */
    @OnClick
    public void onConversationFloatBoxClick(){
        goToConversation();
        if (vendorId != null) {
            productsViewModel.onConversationOpened(vendorId);
        }
    }

    /**
     * Builds the sort and filter sheet anew on each click. The five sort options are always added
     * in this order, so selectedSortIndex stays valid across openings. The adapter gets this
     * fragment as listener, so a tap on an option lands in onSortSelected.
     */
    @OnClick
    public void onClick(){
        sortDialog = new BottomSheetDialog(context);
        sortDialog.setContentView(R.layout.filter_bottom_sheet);
        RecyclerView recyclerView = sortDialog.findViewById(R.id.filter_list);
        Switch shippingSwitch = sortDialog.findViewById(R.id.free_shipping_switch);
        Switch discountSwitch = sortDialog.findViewById(R.id.discount_switch);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<FilterOption> items = new ArrayList<>();
        items.add(new FilterOption("پیشنهاد غرفه\u200cدار" , false , new Sort("vendorOrder" , "asc")));
        items.add(new FilterOption("پرفروش های هفته" , false , new Sort("salesCountWeek" , "desc")));
        items.add(new FilterOption("تازه ها" , false , new Sort("id" , "desc")));
        items.add(new FilterOption("ارزانتر ها" , false , new Sort("price" , "asc")));
        items.add(new FilterOption("گرانتر ها" , false , new Sort("price" , "desc")));
        // selectedSortIndex must stay within 0 to 4, the range of the list just built.
        items.get(selectedSortIndex).setSelected(true);

        FilterAdapter filterAdapter = new FilterAdapter(items , this);
        recyclerView.setAdapter(filterAdapter);

        // The switches are set before their listeners are attached, so restoring the saved state
        // does not trigger a reload.
        shippingSwitch.setChecked(hasFreeShipping);
        discountSwitch.setChecked(hasDiscount);

        shippingSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            hasFreeShipping = isChecked;
            // Free shipping is carried in the Filter through setSyncPost.
            filter.setSyncPost(isChecked);

            availableSwitch.setVisibility(View.GONE);
            sortItems.setVisibility(View.GONE);
            allProducts.setVisibility(View.GONE);

            // Each toggle reloads the products and closes the sheet, so only one switch can change
            // per opening.
            reloadProducts();
            sortDialog.dismiss();
        });

        discountSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            hasDiscount = isChecked;
            filter.setHasDiscount(isChecked);
            reloadProducts();
            sortDialog.dismiss();
        });

        sortDialog.show();
    }

    /**
     * These three flags together gate showContentIfReady.
     */
    public boolean vendorLoaded;
    public boolean productsLoaded;
    public boolean commentsLoaded;

    @OnClick
    public void onClickShare() {
        // The vendor share sheet is keyed by the vendor's identifier, not its display name.
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createVendorSheet(this);
        shareBottomSheet.setVendorName(vendor.getIdentifier());
        shareBottomSheet.show();
    }

    /**
     * On success, fills every header and about field and then chains the product and comment
     * requests, since the comment request needs vendor.getId(). On an error or null data, shows
     * the error and navigates back.
     */
    public final void loadVendor(){
        productsViewModel.getVendor(vendorId).observe(this, response -> {
            if (!response.isError() && response.getData() != null) {
                vendor = response.getData();
                appNavigator.setTitle(vendor.getName());

                // The logo is loaded resized to 100 by 100.
                if (vendor.getLogo() != null)
                    ImageLoader.loadResized(vendor.getLogo().getUrl(), vendorLogo, 100, 100, true);
                if (vendor.getOwner().getAvatar() != null) {
                    ImageLoader.loadCircle(vendor.getOwner().getAvatar().getUrl(), avatar, 100);
                    conversationFloatBox.setAvatar(vendor.getOwner().getAvatar().getUrl());
                }
                // Tapping the avatar opens the owner's profile by hash id.
                avatar.setOnClickListener(view -> {
                    appNavigator.navigate(ProfileFragment.newInstance(vendor.getOwner().getHashId()));
                });
                if (vendor.getCover() != null)
                    ImageLoader.load(vendor.getCover().getUrl(), coverImg, true);
                ownerName.setText(vendor.getOwner().getName());
                vendorName.setText(vendor.getName());
                intro.setText(StringUtils.cleanText(vendor.getIntro()).trim());
                location.setText(vendor.getCity().getName());
                established.setText("تاسیس: " + DateFormatter.formatDate(vendor.getCreatedAt()));
                salesCounts.setText(vendor.getSalesCount().toString());
                userConsent.setText("%" + vendor.getSatisfaction().getPercent());
                // A non-null description shows the block with a prefix string. A null one hides
                // it, while an empty non-null one still shows the block with only the prefix.
                if (vendor.getOwnerDescription() != null) {
                    ownerDescription.setText(getString(R.string.owner_desc) + " " + vendor.getOwnerDescription());
                    includeOwnerDescription.setVisibility(View.VISIBLE);
                } else {
                    if (vendor.getOwnerDescription() == null || vendor.getOwnerDescription().length() == 0)
                        includeOwnerDescription.setVisibility(View.GONE);
                }
                establishAbout.setText(getString(R.string.this_store_estabished) + "\t" + DateFormatter.formatDate(vendor.getCreatedAt()));
                // The same cover image is reused in the about section. With no cover, that image
                // is hidden.
                if (vendor.getCover() != null)
                    ImageLoader.load(vendor.getCover().getUrl(), imgAboutCover, true);
                else
                    imgAboutCover.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(vendor.getDescription()))
                    aboutDescription.setText(StringUtils.cleanText(vendor.getDescription()).trim());
                else
                    aboutDescription.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(vendor.getStory()))
                    story.setText(StringUtils.cleanText(vendor.getStory()).trim());
                else
                    story.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(vendor.getTelegram()))
                    telegram.setText(vendor.getTelegram());
                else
                    telegram.setVisibility(View.GONE);

                if (!TextUtils.isEmpty((vendor.getTwitter())))
                    twitter.setText(vendor.getTwitter());
                else
                    twitter.setVisibility(View.GONE);

                // The heading for the social links is hidden only when both the Telegram and
                // Twitter values are empty.
                if (TextUtils.isEmpty(vendor.getTelegram()) && TextUtils.isEmpty(vendor.getTwitter()))
                    surfOnInternet.setVisibility(View.GONE);

                // The story heading is hidden only when both the story text and the story media
                // are empty.
                if (TextUtils.isEmpty(vendor.getStory()) && TextUtils.isEmpty(vendor.getStoryMedia()))
                    myStory.setVisibility(View.GONE);

                // The vendor flag is set before the product and comment requests start, so those
                // two responses decide when the content appears.
                vendorLoaded = true;
                showContentIfReady();

                // This first product request is the one that creates and attaches the
                // ProductAdapter. The fragment is passed to it twice, along with a PagingConfig.
                productsViewModel.getProducts(6 , filter).observe(this , it -> {
                    if (it.getData() != null && it.getData().getProducts() != null) {
                        ArrayList<Product> products = ProductMapper.toProducts(new ArrayList<>(it.getData().getProducts()));
                        productAdapter = new ProductAdapter(products, this, new PagingConfig(0, true), this);
                        productList.setAdapter(productAdapter);
                    }
                    // The label is written only for a non-zero total. The show-all button is
                    // hidden for a null total or one below 7. For example, a total of 6 hides it
                    // and a total of 7 keeps it.
                    if (!it.isError()) {
                        if (it.getData().getTotalCount() != null) {
                            if (it.getData().getTotalCount() != 0) {
                                allProducts.setText(" نمایش همه " + it.getData().getTotalCount() + " محصول" + "");
                            }
                        }
                        if (it.getData().getTotalCount() == null || it.getData().getTotalCount() < 7) {
                            allProducts.setVisibility(View.GONE);
                        }
                        // An error response never sets productsLoaded, so the content stays behind
                        // the progress bar.
                        productsLoaded = true;
                        showContentIfReady();
                    }
                });

                // The comments flag is set as soon as a non-error response arrives, before any
                // rows are added.
                productsViewModel.getComments(vendor.getId(),"2972").observe(this, it -> {
                    if (!it.isError()) {
                        CommentsResponse commentsResponse = it.getData();
                        commentsLoaded = true;
                        showContentIfReady();
                        if (commentsResponse.getComments() != null && commentsResponse.getComments().size() != 0) {
                            // Each comment becomes a new CommentListViewHolder view. It is
                            // appended to commentsList and then bound with its item and index.
                            for (int i = 0; i < commentsResponse.getComments().size(); i++) {
                                CommentListViewHolder commentList = new CommentListViewHolder(getContext());
                                commentsList.addView(commentList);
                                commentList.bind(commentsResponse.getComments().get(i), i);
                            }
                            // The show-all link and its count appear only when there are more than
                            // 3 comments. For example, a count of 3 hides both the link and the
                            // second divider.
                            if (commentsResponse.getCount() > 3) {
                                allComments.setText(" دیدن تمامی " + commentsResponse.getCount() + " " + getString(R.string.comment_empty));
                            } else {
                                allComments.setVisibility(View.GONE);
                                commmentsDivider2.setVisibility(View.GONE);
                            }
                        } else {
                            // With no comments, the whole comments section is hidden.
                            includeComments.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                ErrorHandler.showError(this, response.getError());
                appNavigator.back();
            }
        });
    }

    /**
     * rootView is cached. When the fragment's view is requested again, the setup block is skipped
     * and the same view is returned with its bindings, Filter and listeners intact. The code after
     * the block runs every time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            dialogHelper = new DialogHelper();
            readArguments(getArguments());
            setupViews(inflater, container);
            
            // The view models are scoped to this fragment through ViewModelProvider(this).
            productsViewModel = new ViewModelProvider(this).get(VendorSearchViewModel.class);
            conversationViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            vendorViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            filterController = new ProductClickHandler(this);

            // The visit is logged once per view build, before any data loads.
            vendorViewModel.logVendorVisit(vendorId);


            // The Filter starts with the vendorOrder ascending sort, the same as sort option 0,
            // plus the current flag values.
            filter = new Filter(new Sort("vendorOrder" , "asc"), query, availableOnly, -1, hasFreeShipping, hasDiscount);
            if (StringUtils.isNumeric(vendorId)) {
                filter.setVendorId(Integer.valueOf(vendorId));
            } else {
                filter.setVendorIdentifier(vendorId);
            }

            // Called only after the Filter holds the vendor id, because loadVendor's product
            // request uses it.
            loadVendor();

            // Stores the availability choice in the Filter and requests products again. The
            // callback refreshes the label, the show-all button and the sort icon, and fills the
            // adapter only if loadVendor has already created it.
            availableSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                availableOnly = isChecked;
                filter.setIsExists(isChecked);
                productsViewModel.getProducts(6 , filter).observe(this , it ->{
                    if (it.getData() != null){
                        if (it.getData().getProducts() != null) {
                            ArrayList<Product> products = ProductMapper.toProducts(new ArrayList<>(it.getData().getProducts()));
                            allProducts.setText(" نمایش همه " + it.getData().getTotalCount() + " محصول");
                            if (it.getData().getTotalCount() > 6)
                                allProducts.setVisibility(View.VISIBLE);
                            else
                                allProducts.setVisibility(View.GONE);

                            if (it.getData().getTotalCount() > 1) {
                                sortItems.setVisibility(View.VISIBLE);
                            } else {
                                sortItems.setVisibility(View.INVISIBLE);
                            }
                            if (productAdapter != null) {
                                productAdapter.setProducts(products);
                                productAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            });

            // Typing only toggles the clear button: it is visible while there is any text. A
            // search runs only from the clear button, the keyboard search action or the submit
            // icon.
            searchEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (charSequence.length() > 0) {
                        searchClear.setVisibility(View.VISIBLE);
                    } else {
                        searchClear.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // Clearing the text also reruns the product request, now with an empty query.
            searchClear.setOnClickListener(view -> {
                searchEdt.setText("");
                loadProducts();
            });
            // Only the IME search action is consumed (returns true). Any other action returns
            // false so the default handling still runs.
            searchEdt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UIUtils.hideKeyboard(searchEdt);
                    loadProducts();
                    return true;
                }
                return false;
            });
            searchSubmit.setOnClickListener(view -> {
                UIUtils.hideKeyboard(searchEdt);
                loadProducts();
            });
        }

        // The title is set again on every view return, using the vendor name once it is known.
        if (vendor != null) appNavigator.setTitle(vendor.getName());
        appNavigator.setBottomBarVisible(true);
        // The bound content view must be a NestedScrollView for this cast. The float box animates
        // against its scrolling.
        conversationFloatBox.setAnimation((NestedScrollView) content);

        if (context != null) {
            new TypefaceHelper(context).setIcon(tvshare, R.drawable.ic_share_black_24dp);
        }

        return rootView;
    }

    /**
     * Hides the availability switch, sort icon and show-all button while the request runs. If the
     * response has no data or products, they stay hidden. After a response with products, the
     * availability switch and sort icon end up visible whatever the count, while the button
     * follows the above-6 rule.
     */
    public final void reloadProducts(){
        availableSwitch.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        allProducts.setVisibility(View.GONE);
        productsViewModel.getProducts(6 , filter).observe(this , it -> {
            if (it.getData() == null || it.getData().getProducts() == null) return;
            ArrayList<Product> products = ProductMapper.toProducts(new ArrayList<>(it.getData().getProducts()));
            allProducts.setText(" نمایش همه " + it.getData().getTotalCount() + " محصول");
            if (it.getData().getTotalCount() > 6)
                allProducts.setVisibility(View.VISIBLE);
            else
                allProducts.setVisibility(View.GONE);

            if (it.getData().getTotalCount() > 1) {
                sortItems.setVisibility(View.VISIBLE);
            } else {
                sortItems.setVisibility(View.INVISIBLE);
            }


            productAdapter.setProducts(products);
            productAdapter.notifyDataSetChanged();
            productList.setVisibility(View.VISIBLE);

            availableSwitch.setVisibility(View.VISIBLE);
            sortItems.setVisibility(View.VISIBLE);
        });
    }

    @OnClick
    public void setAllProducts(){
        // Passes the current Filter, so the full product list keeps the search text, sort and
        // switch choices.
        appNavigator.navigate(ProductsFragment.newVendorInstance(vendor.getId(), vendor.getName(), filter));
    }
    @OnClick
    public void setAllReview(){
        // Opens the full comments list with the same fixed argument that getComments uses in
        // loadVendor.
        appNavigator.navigate(CommentsFragment.newInstance(vendor.getId(),"2972", vendor.getName(), null));
    }
    /**
     * Must run before any bound field is used, since ButterKnife.bind fills them from the new
     * layout. The list uses a two-column RTL grid with nested scrolling off, so it scrolls with
     * the outer scroll view.
     */
    public final void setupViews(LayoutInflater inflater, ViewGroup container){
        rootView = inflater.inflate(R.layout.fragment_vendor_home, container, false);
        ButterKnife.bind(this, rootView);
        viewStyler.setIcon(location, R.drawable.ic_placeholder_24dp_black);
        viewStyler.setIcon(telegram, R.drawable.ic_messenger);
        viewStyler.setIcon(twitter, R.drawable.ic_twitter);
        viewStyler.setBackground(allProducts, R.drawable.back_button_primary);
        viewStyler.setBackground(allComments, R.drawable.back_button_primary);
        viewStyler.setBackground(conversation, R.drawable.back_button_green_accent);
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(new RtlGridLayoutManager(context, 2));
        // Making the field focusable on touch and returning false lets the default touch handling
        // still focus it and place the cursor.
        searchEdt.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            return false;
        });

    }

    /**
     * A product tap is handed to the ProductClickHandler created in onCreateView.
     */
    @Override
    public void onProductClick(Product p) {
        filterController.openProduct(p);
    }

    @Override
    public void onProductLongClick(Product p) {
        filterController.showOptions(p);
    }

    @Override
    public void onItemClick(View view, int position, Product p) {

    }


    /**
     * Copies each share parameter into the product share sheet and turns on the discount before
     * showing it.
     */
    @Override
    public void onShareProduct(String title, String link, String traffic, long price) {
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createProductSheet(this);
        shareBottomSheet.setProductId(title);
        shareBottomSheet.setUnusedText(link);
        shareBottomSheet.setTrackingId(traffic);
        shareBottomSheet.setPriceValue(price);
        shareBottomSheet.setIncludeDiscount(true);
        shareBottomSheet.show();
    }


    /**
     * Hides the list and dismisses the sheet, then saves the index so the next sheet shows this
     * option as selected. It sets the sort on the Filter and requests products. The list reappears
     * only when a response with products arrives; otherwise it stays hidden.
     */
    @Override
    public void onSortSelected(int position, Sort item) {
        productList.setVisibility(View.GONE);
        sortDialog.dismiss();
        selectedSortIndex = position;
        filter.setSort(item);
        productsViewModel.getProducts(6 , filter).observe(this, it -> {
            if (it.getData() == null || it.getData().getProducts() == null) return;
            ArrayList<Product> products = ProductMapper.toProducts(new ArrayList<>(it.getData().getProducts()));
            productAdapter.setProducts(products);
            productAdapter.notifyDataSetChanged();
            productList.setVisibility(View.VISIBLE);
        });
    }

}
