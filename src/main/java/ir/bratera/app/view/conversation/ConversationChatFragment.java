/*
 * Hosts a chat screen. Each of four factories stores identifying values in the arguments bundle,
 * and onCreate copies them into fields and obtains the follow and analytics view models.
 * onCreateView inflates the layout once and embeds a child ConversationFragment built from either
 * the user id or the hash id. The child calls back through ConversationFragment.Listener for back,
 * profile, support, product, report and delete actions. Most of these log an analytics event whose
 * parameters start from the user id.
 */
package ir.bratera.app.view.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bratera.messaging.view.conversation.ConversationFragment;

import e.n.a.u;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.graphql.type.ReportEntityType;
import ir.bratera.app.view.feed.fragment.ReportPostFragment;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

import java.util.HashMap;
import java.util.Map;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.data.remote.ErrorHandler;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.webview.WebViewUtils;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.FollowViewModel;

public class ConversationChatFragment extends BaseFragment implements ConversationFragment.Listener {
    /**
     * userId and conversationId are kept as strings and parsed to ints only in onCreateView.
     */
    public String userId;
    public String conversationId;
    /**
     * Boxed, so that a chat opened without a product keeps productId null instead of 0.
     */
    public Integer productId;
    public String message;
    public String hashId;
    public FollowViewModel userViewModel;
    public AnalyticsViewModel actionViewModel;
    public View rootView;

    public static ConversationChatFragment newInstanceWithConversation(String conversationId, String userId) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle arguments = new Bundle();
        arguments.putString("conversationId", conversationId);
        arguments.putString("userId", userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * productId must not be null, because putInt unboxes it and a null would throw
     * NullPointerException.
     */
    public static ConversationChatFragment newInstanceWithProduct(Integer productId, String userId) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("productId", productId);
        arguments.putString("userId", userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ConversationChatFragment newInstanceWithMessage(String conversationId, String userId, String message) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putString("userId", userId);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only a hash id and no userId. onCreateView then takes the hash-id path, and
     * onUserInfoClick opens the profile directly without a lookup.
     */
    public static ConversationChatFragment newInstance(String hashId) {
        ConversationChatFragment fragment = new ConversationChatFragment();
        Bundle args = new Bundle();
        args.putString("hashId", hashId);
        fragment.setArguments(args);
        return fragment;
    }

    public void onBackButtonClick() {
        this.appNavigator.goBack();
    }

    /**
     * With a userId, the user is fetched through userViewModel behind a progress dialog, and the
     * profile opens by the hash id in the response. Otherwise a hashId opens the profile at once.
     * With neither, nothing happens.
     */
    public void onUserInfoClick() {
        if (StringUtils.isNotEmpty(this.userId)) {
            progressDialog.show();
            // The lambda dismisses the dialog before checking r, so the dialog closes on success
            // and on error alike. Errors go to ErrorHandler instead of navigating.
            this.userViewModel.getUserInfo(this.userId).a(this, r -> {
                this.progressDialog.dismiss();
                if (r.isError()) {
                    ErrorHandler.handle(this, r.getError());
                } else {
                    this.appNavigator.openFragment(ProfileFragment.newInstance(r.getData().getUser().getHashId()));
                }
            });
        } else if (StringUtils.isNotEmpty(this.hashId)) {
            this.appNavigator.openFragment(ProfileFragment.newInstance(hashId));
        }
    }

    /**
     * If opening App.supportLink throws, a fixed support address is opened instead. The event is
     * logged in both cases.
     */
    public void onContactSupportButtonClick() {
        try {
            WebViewUtils.openLinkChromeCustomTab(getActivity(), App.supportLink);
        } catch (Exception e) {
            WebViewUtils.openLinkChromeCustomTab(this.getActivity(), "http://support.example/appsupport");
        }
        actionViewModel.logEvent("ConversationContactSupport",createEventParams());
    }

    public void onBlockUserButtonClick() {
        actionViewModel.logEvent("ConversationBlockUser",createEventParams());
    }

    /**
     * The event's parameters are the base map plus ProductId. For example, product 42 for user "7"
     * logs {"UserId":"7","ProductId":"42"}.
     */
    @Override
    public void onProductClick(int productId) {
        appNavigator.openFragment(ProductFragment.newInstance(String.valueOf(productId)));
        Map<String,String> eventParams = createEventParams();
        eventParams.put("ProductId", String.valueOf(productId));
        actionViewModel.logEvent("ConversationProduct",eventParams);
    }

    /**
     * Navigation happens first. The log call only uses the view model held in a field, so it still
     * runs after goBack.
     */
    public void onConversationDeleted() {
        this.appNavigator.goBack();
        actionViewModel.logEvent("ConversationDeleted",createEventParams());
    }

    public void onReportConversationButtonClick(int conversationId) {
        appNavigator.openFragment(ReportPostFragment.newInstance(conversationId, ReportEntityType.CONVERSATION));
        Map<String,String> eventParams = createEventParams();
        eventParams.put("ConversationId",String.valueOf(conversationId));
        actionViewModel.logEvent("ConversationReport",eventParams);
    }

    /**
     * userId is read without a key check and is null when absent. The other keys are read only if
     * present, so missing values stay null. This matters most for productId, since getInt returns
     * 0 for a missing key.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.userId = getArguments().getString("userId");
            if (getArguments().containsKey("conversationId")) {
                conversationId = getArguments().getString("conversationId");
            }
            if (getArguments().containsKey("productId")) {
                productId = getArguments().getInt("productId");
            }
            if (getArguments().containsKey("message")) {
                message = getArguments().getString("message");
            }
            if (getArguments().containsKey("hashId")) {
                hashId = getArguments().getString("hashId");
            }
        }
        // Both view models are scoped to this fragment, so they are recreated only when this
        // fragment's ViewModelStore is.
        this.userViewModel = new ViewModelProvider(this).get(FollowViewModel.class);
        this.actionViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
    }

    /**
     * On later calls, rootView is already set, so the same view is returned and no second child
     * fragment is added.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationFragment conversationFragment = null;
        if (this.rootView == null) {
            inflateView(inflater, container);
            // For example, "15" becomes 15, while null or "" becomes null. A non-numeric string
            // throws NumberFormatException here.
            Integer conversationId = !TextUtils.isEmpty(this.conversationId) ? Integer.valueOf(Integer.parseInt(this.conversationId)) : null;
            if (StringUtils.isNotEmpty(userId))
                conversationFragment = ConversationFragment.newInstance(Integer.parseInt(userId), conversationId, productId, message);
            // Checked after the userId branch, so when both values are present the hash-id
            // fragment wins.
            if (StringUtils.isNotEmpty(this.hashId)) {
                conversationFragment = ConversationFragment.newInstance(this.hashId);
            }
            // When neither a userId nor a hashId was given, no child is added and only the bare
            // layout is shown.
            if (conversationFragment != null) {
                conversationFragment.setListener(this);
                u transaction = getChildFragmentManager().b();
                transaction.a(R.id.container, conversationFragment);
                transaction.b();
            }
        }
        return this.rootView;
    }

    @Override
    public void onSendCouponButtonClick() {
    }

    @Override
    public void onVendorNameClick(int vendorId) {
    }

    @Override
    public void onShowCustomerInfoButtonClick(int vendorId) {
    }


    /**
     * onCreateView's cache check relies on this method setting rootView.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131558541, container, false);
        ButterKnife.bind(this, this.rootView);
    }

    /**
     * Returns a new HashMap on each call, so callers can add keys without affecting other events.
     * UserId is null when the fragment was built from a hash id alone, which HashMap accepts.
     */
    public final Map<String,String> createEventParams(){
        Map<String,String> eventParams = new HashMap<>();
        eventParams.put("UserId",userId);
        return eventParams;
    }

}
