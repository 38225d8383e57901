/*
 * Hosts a chat screen. Static factories pack conversation, user, vendor and optional product
 * details into the argument bundle; onCreate unpacks them into fields; onCreateView inflates the
 * layout once and adds a ChatFragment built from those fields as a child. The fragment registers
 * itself as that child's listener and answers its callbacks by pushing other fragments, opening a
 * web view or a deep link, adding to the cart, and logging through TrackerEvent or the view model.
 * The entry point is held in the static comeFrom field and reported when the chat opens.
 */
package ir.bratera.app.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.bratera.chat.presentation.chat.single.ChatFragment;
import com.bratera.chat.presentation.chat.single.ChatFragmentListener;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.product.utils.ProductCardAction;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.webview.WebViewUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ConversationChatFragment extends Hilt_ConversationChatFragment implements ChatFragmentListener {

    /**
     * Static, so it holds the value set by the latest factory call, shared by every instance; it
     * is not stored in the arguments bundle.
     */
    public static ConversationChatFragmentComeFrom comeFrom = ConversationChatFragmentComeFrom.CHAT_LIST;

    /**
     * Keys for the arguments bundle; product and message extras use string literals instead, so
     * the same spellings must be kept in the factories and in onCreate.
     */
    public static final String EXTRA_USER_HASH_ID = "hashId";
    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_VENDOR_ID = "vendorId";
    public View rootView;

    public TrackersViewModel chatViewModel;
    public String hashId;
    /**
     * Kept as "0" when the argument is absent or null.
     */
    public String userId = "0";
    public String vendorId = "0";
    public String conversationId;
    /**
     * Boxed so null marks an argument that was never written; these are passed to ChatFragment as
     * they stand.
     */
    public Integer productId;
    public String messageSource;

    public Integer productPrimaryPrice;
    public Integer productPrice;
    public String productName;
    public String productPicture;
    public ProductCardAction productCardAction;

    /**
     * newInstance constructor for creating fragment with arguments
     *
     * @param cameFrom where the chat was opened from
     * @return A new instance of fragment ConversationChatFragment.
     */
    public static ConversationChatFragment newInstance(String conversationId, String HashID, String userId, String VendorID , ConversationChatFragmentComeFrom cameFrom) {
        // Null ids are stored as null strings; onCreate then keeps the "0" defaults for user and
        // vendor.
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle args = new Bundle();
        comeFrom = cameFrom;
        args.putString(EXTRA_CONVERSATION_ID, conversationId);
        args.putString(EXTRA_USER_HASH_ID, HashID);
        args.putString(EXTRA_USER_ID, userId);
        args.putString(EXTRA_VENDOR_ID, VendorID);
        fragment.setArguments(args);
        return fragment;
    }
    /** The older post lists' name of newInstanceWithConversation. */
    public static ConversationChatFragment newInstance(String conversationId, String hashId) {
        return newInstanceWithConversation(conversationId, hashId);
    }

    /** The older vendor page's form: the chat (null for a new one) with the user of the given hash id. */
    public static ConversationChatFragment newInstanceWithConversation(String conversationId, String hashId) {
        // With user and vendor ids null, the fragment keeps its "0" defaults; comeFrom becomes
        // VENDOR.
        return newInstance(conversationId, hashId, null, null, ConversationChatFragmentComeFrom.VENDOR);
    }

    /** The older event list's form: the chat with the user, opened with the given message for the chat. */
    public static ConversationChatFragment newInstanceWithMessage(String conversationId, String hashId, String message) {
        ConversationChatFragment fragment = newInstanceWithConversation(conversationId, hashId);
        // A null or empty message adds nothing, so messageSource stays null in the fragment.
        if (message != null && !message.isEmpty())
            fragment.getArguments().putString("messageSource", message);
        return fragment;
    }

    public static ConversationChatFragment newInstanceProduct(Integer productPrimaryPrice , Integer productPrice , String productName , String productPicture, Integer productID, String HashID, String userId, String VendorID , ConversationChatFragmentComeFrom cameFrom) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle args = new Bundle();
        comeFrom = cameFrom;
        // putInt unboxes productPrimaryPrice, so it must be non-null; price and product id are
        // optional and left out when null, which onCreate detects with containsKey.
        args.putInt("productPrimaryPrice" , productPrimaryPrice);
        if (productPrice != null) args.putInt("productPrice" , productPrice);
        args.putString("productName" , productName);
        args.putString("productPicture" , productPicture);
        if (productID != null) args.putInt("productId" , productID);
        args.putString(EXTRA_USER_HASH_ID, HashID);
        args.putString(EXTRA_USER_ID, userId);
        args.putString(EXTRA_VENDOR_ID, VendorID);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * newInstance constructor for creating fragment with arguments
     *
     * @return A new instance of fragment ConversationChatFragment.
     */
    public static ConversationChatFragment newInstanceProduct(Integer productPrimaryPrice , Integer productPrice , String productName , String productPicture, Integer productID, String HashID, String userId, String VendorID , String messageSource , String message , ConversationChatFragmentComeFrom cameFrom) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle args = new Bundle();
        comeFrom = cameFrom;
        // Here both prices and the product id are unboxed by putInt, so none of them may be null.
        args.putInt("productPrimaryPrice" , productPrimaryPrice);
        args.putInt("productPrice" , productPrice);
        args.putString("productName" , productName);
        args.putString("productPicture" , productPicture);
        args.putInt("productId" , productID);
        args.putString(EXTRA_USER_HASH_ID, HashID);
        args.putString(EXTRA_USER_ID, userId);
        args.putString(EXTRA_VENDOR_ID, VendorID);
        // messageSource is stored only when non-empty.
        if (!messageSource.isEmpty()) {
            args.putString("messageSource" , messageSource);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enum class for passing flag where it coming from
     */
    public enum ConversationChatFragmentComeFrom {
        /**
         * The tracker receives the lowercased name, e.g. CHAT_LIST is sent as "chat_list".
         */
        CHAT_LIST,
        PDP,
        PROFILE,
        VENDOR,
        FEED,
        LIKER,
        NOTIFICATION,
        POST,
        ORDER,
        PAYMENT,
        DEEP_LINK
    }


    /**
     * implement onCreate method called when the fragment is create first
     *
     * @param savedInstanceState bundle of saved instance
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only written keys are read: getInt on a missing key would give 0, so containsKey keeps
        // the Integer fields null instead.
        if (getArguments() != null) {
            hashId = getArguments().getString(EXTRA_USER_HASH_ID);
            if (getArguments().getString(EXTRA_USER_ID) != null)
                userId = getArguments().getString(EXTRA_USER_ID);
            if (getArguments().getString(EXTRA_VENDOR_ID) != null)
                vendorId = getArguments().getString(EXTRA_VENDOR_ID);
            if (getArguments().containsKey(EXTRA_CONVERSATION_ID))
                conversationId = getArguments().getString(EXTRA_CONVERSATION_ID);
            if (getArguments().containsKey("productId"))
                productId = getArguments().getInt("productId");
            if (getArguments().containsKey("messageSource"))
                messageSource = getArguments().getString("messageSource");
            if (getArguments().containsKey("productPrimaryPrice"))
                productPrimaryPrice = getArguments().getInt("productPrimaryPrice");
            if (getArguments().containsKey("productPrice"))
                productPrice = getArguments().getInt("productPrice");
            if (getArguments().containsKey("productName"))
                productName = getArguments().getString("productName");
            if (getArguments().containsKey("productPicture"))
                productPicture = getArguments().getString("productPicture");
        }

        // Scoped to this fragment; ViewModelProvider takes the factory that the Hilt base class
        // supplies.
        chatViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
        productCardAction = new ProductCardAction(this);

    }

    /**
     * implement onCreateView method
     *
     * @param inflater           inflater for the fragment layout
     * @param container          parent view of the layout
     * @param savedInstanceState bundle instance of last work can be used here
     * @return view: the root of fragment xml
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so the layout and the child ChatFragment are
        // created once per fragment instance.
        if (rootView == null) {
            inflateLayout(inflater, container);

            Integer currentConversationId = null;
            // A null or empty id gives a null conversation id; any other value must parse as an
            // int or a NumberFormatException is thrown here.
            if (!TextUtils.isEmpty(conversationId)) {
                currentConversationId = Integer.parseInt(conversationId);
            }
            // Passes the fields set in onCreate plus the current user's id.
            ChatFragment chatFragment = ChatFragment.Companion.newInstance(
                    currentConversationId,
                    hashId,
                    productId,
                    messageSource,
                    productPrimaryPrice,
                    productPrice,
                    productName,
                    productPicture,
                    0,
                    currentUserId()
            );

            // Any failure, such as a non-numeric user or vendor id, is swallowed so tracking
            // cannot stop the chat from opening.
            try {
                TrackerEvent.getInstance().trackChatOpened(Integer.parseInt(userId) , Integer.parseInt(vendorId) , comeFrom.toString().toLowerCase());
            } catch (Exception ignored) {}
            chatFragment.setListener(this);
            // commitAllowingStateLoss lets the add proceed even after state is saved, at the cost
            // of losing it if state is later restored.
            getChildFragmentManager().beginTransaction().add(R.id.conversation_fragment_container_framelayout, chatFragment).commitAllowingStateLoss();
        }
        return rootView;
    }
    /**
     * Implement inflate Layout to inflate our Layout to this view
     */
    public final void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_conversation_chat, container, false);
        // Binds this fragment's annotated views to the inflated root.
        ButterKnife.bind(this, rootView);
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
    public void onBackButtonClick() {
        fragmentNavigation.popFragment();
        TrackerEvent.getInstance().trackEvent("chat_back_clicked");
    }

    @Override
    public void conversationRules(String url) {
        WebViewUtils.openWebViewActivity(context, url);
        TrackerEvent.getInstance().trackEvent("chat_rules_clicked");
    }

    @Override
    public void onShowCustomerInfoButtonClick(int vendorId) {

    }

    @Override
    public void eventClick(String eventName) {
        TrackerEvent.getInstance().trackEvent(eventName);
    }

    @Override
    public void onChatDeleted() {
        fragmentNavigation.popFragment();
        // The event carries only the hash id from the arguments, under "UserId".
        chatViewModel.logEvent("ConversationDeleted", buildUserIdMap());
    }

    @Override
    public void onUserChatMessageClick(String URLPreview , Integer productPrimaryPrice , Integer productPrice , String productName , String productPicture, Integer productId) {
        // A full product chat needs all six values present and non-null user and vendor ids;
        // otherwise the fallback below is used.
        if (URLPreview != null && productPrimaryPrice != null && productPrice != null && productName != null && productPicture != null && productId != null) {
            if(userId != null) {
                if (vendorId != null) {
                    fragmentNavigation.pushFragment(newInstanceProduct( productPrimaryPrice, productPrice, productName, productPicture, productId, URLPreview, userId, vendorId , ConversationChatFragmentComeFrom.CHAT_LIST));
                    return;
                }
            }
        }
        // Fallback: the first newInstanceProduct overload allows a null price and product id, and
        // the primary price is fixed at 0 so its putInt cannot fail.
        fragmentNavigation.pushFragment(newInstanceProduct(0, productPrice, productName, "", productId, URLPreview, userId, vendorId , ConversationChatFragmentComeFrom.CHAT_LIST));

    }

    @Override
    public void onBlockUserButtonClick() {
        chatViewModel.logEvent("ConversationBlockUser", buildUserIdMap());
    }

    @Override
    public void onProductMessageClick(int productId) {
        // Opens the product, then logs ConversationProduct with the product id added to the hash
        // id map.
        fragmentNavigation.pushFragment(ProductFragment.factory.newInstance(String.valueOf(productId), "chat", new ComesFromModel("chat","","")));
        Map<String, String> buildUserIdMap = buildUserIdMap();
        buildUserIdMap.put("ProductId", String.valueOf(productId));
        chatViewModel.logEvent("ConversationProduct", buildUserIdMap);
    }

    @Override
    public void onProductMessageAddToCartClick(int productId) {
        // Only the id is set on the Product handed to the cart action.
        Product product = new Product();
        product.setId(String.valueOf(productId));
        productCardAction.addToCart(product, null, ProductCardAction.AddToCartState.ADD_TO_CART_STATE, "chat");
        TrackerEvent.getInstance().trackEvent("chat_product_add_to_cart_clicked");
    }

    @Override
    public void onVendorMessageClick(int vendorId) {
        fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(String.valueOf(vendorId)));
        TrackerEvent.getInstance().trackEvent("chat_vendor_message_clicked");
    }
    public final void openDeepLink(String uri) {
        // Deep links are routed through the DeepLinkResolver activity, which reads the uri from
        // the "uri_inside_app" extra.
        Intent intent = new Intent(getActivity(), DeepLinkResolver.class);
        intent.putExtra("uri_inside_app", uri);
        Objects.requireNonNull(getActivity()).startActivity(intent);
    }

    @Override
    public void openVendorPage(Context context, String vendor) {
        // The vendor string is handled as a deep-link uri.
        openDeepLink(vendor);
        TrackerEvent.getInstance().trackEvent("chat_show_vendor_clicked");
    }
    @Override
    public void onUserInfoClick(String hashId) {
        // Opens the profile for the hash id the chat reports, not the hashId field.
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(hashId));
        TrackerEvent.getInstance().trackEvent("chat_toolbar_clicked");
    }

    public final Map<String, String> buildUserIdMap() {
        // A new mutable map on each call, so callers can add keys without affecting other events.
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("UserId", hashId);
        return eventParams;
    }

    public final Integer currentUserId() {
        Integer userId = getCurrentUser().getId();
        // A null id is passed to ChatFragment as 0.
        return userId != null ? userId : 0;
    }

}
