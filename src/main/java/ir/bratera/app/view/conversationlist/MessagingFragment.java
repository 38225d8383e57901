/*
 * A bottom-navigation tab that embeds ConversationListFragment and runs a selection mode for it.
 * Tapping a conversation opens ConversationChatFragment, and tapping an avatar opens a profile.
 * When the list enters selection mode, this fragment hides the bottom navigation, shows its own
 * toolbar with the selected count and cancel and delete buttons, and takes over back presses.
 * Leaving selection mode undoes each of those steps.
 */
package ir.bratera.app.view.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.view.conversationlist.ConversationListFragment;

import e.n.a.u;

import ir.bratera.app.helper.BottomNavigationBaseFragment;
import ir.bratera.app.view.conversation.ConversationChatFragment;
import ir.bratera.app.view.main.MainActivity;
import ir.bratera.app.view.profile.fragment.ProfileFragment;

public class MessagingFragment extends BottomNavigationBaseFragment implements ConversationListFragment.Listener {
    @BindView(ir.bratera.app.R.id.toolbar)
    public View toolbar;
    @BindView(ir.bratera.app.R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(ir.bratera.app.R.id.ibCancelSelected)
    public ImageButton ibCancelSelected;
    @BindView(ir.bratera.app.R.id.ibDeleteConversations)
    public ImageButton ibDeleteConversations;
    public ConversationListFragment conversationListFragment;
    public View rootView;

    @Override
    public void onTabReselected() {
    }

    @Override
    public boolean isBottomNavigationShown() {
        return true;
    }

    @Override
    public boolean isToolbarHidden() {
        return true;
    }

    /**
     * The title and back button are reset on every call. The child list fragment is created and
     * added only when rootView is first built, so returning to the tab keeps the existing list.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.appNavigator.setTitle((String) null);
        this.appNavigator.setBackButtonVisible(false);
        if (this.rootView == null) {
            inflateView(inflater, container);
            this.conversationListFragment = new ConversationListFragment();
            this.conversationListFragment.setListener(this);
            u transaction = getChildFragmentManager().b();
            transaction.a(2131362144, this.conversationListFragment);
            transaction.b();
        }
        return this.rootView;
    }

    public void onOpenFriendFinderButtonClick() {
        FriendFinderFragmentWrapper friendFinderFragmentWrapper = new FriendFinderFragmentWrapper();
        this.appNavigator.openFragment(friendFinderFragmentWrapper);
    }

    /**
     * Cancel has to end selection in two places: this fragment's toolbar and navigation state, and
     * the child's own selection. The delete button gets its listener from the generated binding
     * instead.
     */
    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(2131558599, container, false);
        ButterKnife.bind(this, this.rootView);
        this.ibCancelSelected.setOnClickListener(view -> {
            onSelectionModeChanged(false);
            conversationListFragment.cancelSelection();
        });
    }

    /**
     * The binding class attaches this method to ibDeleteConversations. The null check covers taps
     * before onCreateView has created the list.
     */
    @OnClick
    public void onDeleteConversationsButtonClick() {
        if (this.conversationListFragment != null && this.conversationListFragment.isInSelectionMode()) {
            this.conversationListFragment.onDeleteConversationsButtonClick();
        }
    }

    /**
     * The ids go in as strings because that factory takes strings, and ConversationChatFragment
     * parses them back to ints. For example, user 7 and conversation 15 are passed as "15" and
     * "7".
     */
    public void onItemClick(int userId, int conversationId) {
        appNavigator.openFragment(ConversationChatFragment.newInstanceWithConversation(String.valueOf(conversationId),String.valueOf(userId)));
    }

    /**
     * The toolbar title becomes the count, so 3 selected rows show "3".
     */
    public void onItemSelected(int selectedCount) {
        this.tvToolbarTitle.setText(String.valueOf(selectedCount));
    }

    /**
     * getActivity() must be a MainActivity, or the cast throws ClassCastException. Passing null to
     * setBackPressListener when leaving the mode gives back presses back to their default
     * handling.
     */
    public void onSelectionModeChanged(boolean enabled) {
        if (enabled) {
            this.appNavigator.setBottomNavigationVisible(false);
            // While selecting, a back press leaves selection mode instead of navigating away
            ((MainActivity) getActivity()).setBackPressListener(() -> {
                MessagingFragment.this.onSelectionModeChanged(false);
                MessagingFragment.this.conversationListFragment.cancelSelection();
            });
            this.toolbar.setVisibility(View.VISIBLE);
            this.tvToolbarTitle.setVisibility(View.VISIBLE);
            this.ibCancelSelected.setVisibility(View.VISIBLE);
            this.ibDeleteConversations.setVisibility(View.VISIBLE);
        } else {
            this.appNavigator.setBottomNavigationVisible(true);
            ((MainActivity) getActivity()).setBackPressListener((MainActivity.BackPressListener) null);
            this.toolbar.setVisibility(View.GONE);
            this.tvToolbarTitle.setVisibility(View.GONE);
            this.ibCancelSelected.setVisibility(View.GONE);
            this.ibDeleteConversations.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUserAvatarClick(String userId) {
        appNavigator.openFragment(ProfileFragment.newInstance(userId));
    }
}
