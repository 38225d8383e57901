/*
 * Shows the messaging tab. On the first view creation it does one of two things. If the user is
 * not logged in, it reveals a sign-up panel whose two links open LoginActivity. If the user is
 * logged in, it creates a ChatListFragment and attaches it when two remote config flags allow it,
 * and otherwise shows a not-found view. After that the fragment acts as the chat list's listener:
 * chat clicks push a ConversationChatFragment, selection counts go to the toolbar title and a
 * local broadcast, and selection-mode and unseen-count changes go to its own Listener, which the
 * host sets through setListener. ButterKnife.bind fills the public view fields through
 * MessagingFragment_ViewBinding.
 */
package ir.bratera.app.conversation.conversationlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.chat.presentation.chat.list.ChatListFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.login.LoginActivity;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.user.data.UserViewModel;

public class MessagingFragment extends BaseFragment implements ChatListFragment.Listener {

    /**
     * Public rather than private so MessagingFragment_ViewBinding can assign each bound view
     * directly. These fields stay null until inflateAndBind runs.
     */
    @BindView(R.id.inAppSignUpView)
    public View inAppSignUpView;
    @BindView(R.id.InAppSignUpImageView)
    public AppCompatImageView inAppSignUpViewConstraintLayout;
    @BindView(R.id.InAppSignUpTitleTextView)
    public AppCompatTextView InAppSignUpTitleTextView;
    @BindView(R.id.InAppSignUpDescTextView)
    public AppCompatTextView InAppSignUpDescTextView;

    @BindView(R.id.toolbar)
    public View toolbar;

    @BindView(R.id.toolbar_title_textview)
    public TextView tvToolbarTitle;
    @BindView(R.id.cancel_imagebutton)
    public ImageButton ibCancelSelected;
    @BindView(R.id.delete_conversations_imagebutton)
    public ImageButton ibDeleteConversations;
    /**
     * Stays null on the not-logged-in path. When logged in it is created even if the remote config
     * flags keep it from being attached.
     */
    public ChatListFragment chatListFragment;
    /**
     * Host callback for selection mode and unseen counts. Every use checks it for null, so a host
     * may leave it unset.
     */
    public Listener listener;

    @BindView(R.id.conversation_list_fragment_container_framelayout)
    public FrameLayout conversationListFragmentContainerFramelayout;
    public View rootView;
    @BindView(R.id.inAppSignUpLoginTextView)
    public AppCompatTextView inAppSignUpLoginTextView;
    /**
     * Obtained in onCreateView with this fragment as the ViewModelProvider owner, so it is scoped
     * to this fragment instance.
     */
    public UserViewModel viewModel;
    @BindView(R.id.inAppSignUpEnterTextView)
    public AppCompatTextView inAppSignUpEnterTextView;
    @BindView(R.id.chat_not_found)
    public ConstraintLayout chatNotFound;

    /**
     * Tells the host that selection mode ended before clearing the selection inside the chat list.
     * It does exactly what cancelSelection does.
     */
    public void cancelSelected() {
        if (listener != null)
            listener.onSelectionModeChanged(false);
        chatListFragment.cancelSelection();
    }

    public void cancelSelection() {
        if (listener != null)
            listener.onSelectionModeChanged(false);
        chatListFragment.cancelSelection();
    }

    /**
     * Does nothing when no chat list was created, which is what happens when the user is not
     * logged in.
     */
    public void deleteConversationsButtonClick() {
        if (chatListFragment != null) {
            chatListFragment.deleteSelectedChats();
        }

    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    public MessagingFragment() {

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// LIFECYCLE /////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept in rootView, and later calls return that same view.
        // As a result the login check and the chat list attachment run only on the first call for
        // this instance.
        if (rootView == null) {


            fragmentNavigation.setBackVisibility(false);

            inflateAndBind(inflater, container);
            viewModel = new ViewModelProvider(this).get(UserViewModel.class);

            if (!viewModel.isLoggedIn()) {
                showInAppSignUp();
            } else {
                // The fragment registers itself before the transaction so the chat list's
                // callbacks reach onChatClick, onSelectedChatCountChange and the other listener
                // methods below.
                chatListFragment = new ChatListFragment();
                chatListFragment.setListener(this);
                // The chat list is only attached when both remote config flags allow it
                if (getRemoteConfig().getChatRemoteConfig().getChat().getChat() && getRemoteConfig().getChatRemoteConfig().getChat().getChatTab())
                {
                    // Added through the child fragment manager so the chat list is tied to this
                    // fragment's lifecycle. commitAllowingStateLoss lets the commit go through
                    // even after the activity state has been saved, at the cost of the transaction
                    // possibly not being restored.
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(R.id.conversation_list_fragment_container_framelayout, chatListFragment)
                            .commitAllowingStateLoss();
                    chatNotFound.setVisibility(View.GONE);

                }
                else
                {
                    chatNotFound.setVisibility(View.VISIBLE);
                }
            }
        }
        return rootView;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// LAYOUT INFLATE & BIND /////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public final void inflateAndBind(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because onCreateView returns this view and the framework attaches
        // it to the container itself.
        rootView = inflater.inflate(R.layout.fragment_messaging, container, false);
        // Looks up MessagingFragment_ViewBinding for this class and runs its constructor. That
        // constructor fills the view fields and wires the two sign-up click handlers.
        ButterKnife.bind(this, rootView);
        
    }

    /**
     * Only reveals and fills the sign-up panel. The chat container and the not-found view keep
     * their layout defaults.
     */
    public final void showInAppSignUp() {
        inAppSignUpView.setVisibility(View.VISIBLE);
        inAppSignUpViewConstraintLayout.setImageResource(R.drawable.ic_activity_center_chat);
        InAppSignUpTitleTextView.setText(getResources().getString(R.string.in_app_sing_up_chat_title));
        InAppSignUpDescTextView.setText(getResources().getString(R.string.in_app_sing_up_chat_desc));

    }

    /**
     * Both sign-up links open LoginActivity the same way, using the context field inherited from
     * the base class.
     */
    @OnClick(R.id.inAppSignUpLoginTextView)
    public void inAppSignUpLoginTextViewClicked() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    @OnClick(R.id.inAppSignUpEnterTextView)
    public void inAppSignUpEnterTextViewClicked() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// CONVERSATION MESSAGE LIST LISTENER ////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onUnseenMessageCountUpdated(int unseenConversationCount) {
        // Passes the chat list's count straight to the host's onUnSeenTotalMessageCount.
        if (listener != null) {
            this.listener.onUnSeenTotalMessageCount(unseenConversationCount);
        }
    }


    @Override
    public void onChatClick(int chatId) {
        // The chat id is passed as a decimal string, so 42 becomes "42". The other arguments are
        // fixed values plus the origin CHAT_LIST.
        fragmentNavigation.pushFragment(ConversationChatFragment.newInstance(String.valueOf(chatId), null, "0", "0", ConversationChatFragment.ConversationChatFragmentComeFrom.CHAT_LIST));
        TrackerEvent.getInstance().logEvent("chat_clicked");
    }

    @Override
    public void onSelectedChatCountChange(int count) {
        // Shows the raw count in the title, so 3 selected chats show "3". The broadcast below
        // passes the same number to other receivers.
        tvToolbarTitle.setText(String.valueOf(count));
        setCountOfChatSelected(context, count);

    }

    @Override
    public void onSelectionModeChange(boolean selected) {
        // Bridges the chat list's onSelectionModeChange to the host's differently named
        // onSelectionModeChanged.
        if (listener != null)
            listener.onSelectionModeChanged(selected);
    }

    public void setCountOfChatSelected(Context context, int count) {

        // Sent through LocalBroadcastManager, so only receivers registered in this app process for
        // the action "toolbarChatSelectedKey" get it. They read the number from the extra
        // "toolbarChatSelectedCount".
        Intent intent = new Intent("toolbarChatSelectedKey");
        intent.putExtra("toolbarChatSelectedCount", count);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }

    /**
     * Implemented by the host to react to selection mode and unseen counts, and supplied through
     * setListener.
     */
    public interface Listener {
        public void onSelectionModeChanged(boolean selected);
        public void onUnSeenTotalMessageCount(int count);
        public void onUnSeenMessageCount(int count);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
