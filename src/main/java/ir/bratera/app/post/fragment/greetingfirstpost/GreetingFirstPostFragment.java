/*
 * Shows a greeting layout with a close control and a find-friend control. Closing pops this
 * fragment, and find-friend replaces it with the friend-invite screen. Clicks reach the two
 * handlers through the binding class that ButterKnife.bind attaches in onCreateView.
 */
package ir.bratera.app.post.fragment.greetingfirstpost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.tracker.olddata.TrackersViewModel;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.referral.ui.invitefriends.ui.FriendsInviteFragment;

public class GreetingFirstPostFragment extends BaseFragment {

    public TrackersViewModel viewModel;
    public View rootView;

    public GreetingFirstPostFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only on the first call and reused after that, so
        // ButterKnife attaches one set of click listeners per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_firstpostgreeting, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @OnClick
    public void onClickClose() {
       fragmentNavigation.popFragment();
    }

    @OnClick
    public void onClickFindFriend() {
       FriendsInviteFragment friendsInviteFragment = new FriendsInviteFragment();
        // Popping first removes this greeting before the invite screen is pushed.
        fragmentNavigation.popFragment();
        fragmentNavigation.pushFragment(friendsInviteFragment);
    }
}
