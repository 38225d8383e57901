/*
 * Shows the signed-in user's avatar, name and a four-entry options list, and acts on the chosen
 * entry. The first onCreateView call fills the avatar and name from values stored in the user
 * repository. Then, whenever a network connection is present, it asks the server for fresh user
 * data, shows it and writes it back through the view model. An option pushes the invoices,
 * bookmarks or settings screen, or asks to confirm logout. Confirming clears stored tokens and
 * user data, resets bookmarks and the cart, and reloads and pops the navigation.
 */
package ir.bratera.app.view.user;

import androidx.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.PanelItem;
import ir.bratera.app.api.UserResponse;
import ir.bratera.app.base.BaseFragment;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.view.bookmark.BookmarkFragment;
import ir.bratera.app.view.cart.CartFragment;
import ir.bratera.app.purchase.invoice.InvoicesFragment;
import ir.bratera.app.view.settings.SettingsFragment;
import ir.bratera.app.view.user.listener.OptionListener;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.ArrayList;

public class UserPanelFragment extends BaseFragment implements OptionListener {


    private PanelAdapter optionsAdapter;

    @BindView(R.id.fragment_user_panel_avatar_circularimageview)
    CircularImageView avatar;
    @BindView(R.id.fragment_user_panel_nickname_textview)
    TextView nickname;
    @BindView(R.id.fragment_user_panel_options_recyclerview)
    RecyclerView optionsList;
    private View rootView;
    private UserViewModel userViewModel;
    private CartViewModel cartViewModel;
    private BookmarkViewModel bookmarkViewModel;
    private AdjustViewModel adjustViewModel;
    /**
     * Entries are appended only inside the first-creation block, so the list does not grow when
     * the cached view is reused.
     */
    private ArrayList<PanelItem> optionItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);

            rootView = inflater.inflate(R.layout.fragment_user_panel, container, false);

            ButterKnife.bind(this, rootView);

            optionsList.setLayoutManager(new LinearLayoutManager(context));


            // Glide loads the stored avatar only when one exists. Otherwise the image view keeps
            // what its layout provides.
            if (userViewModel.userRepository.getAvatar() != null)
                Glide.with(context)
                        .load(userViewModel.userRepository.getAvatar())
                        .into(avatar);
            nickname.setText(userViewModel.userRepository.getUserName());

            optionsList.setNestedScrollingEnabled(false);

            // The order of these adds fixes the indices onOptionSelected switches on: 0 invoices,
            // 1 bookmarks, 2 settings, 3 logout. Reordering or adding items needs the switch
            // changed to match.
            optionItems.add(new PanelItem(R.drawable.ic_order, getString(R.string.follow_up_invoices)));
            optionItems.add(new PanelItem(R.drawable.ic_bookmark, getString(R.string.bookmarks)));
            optionItems.add(new PanelItem(R.drawable.ic_settings, getString(R.string.settings_profile)));
            optionItems.add(new PanelItem(R.drawable.ic_exit_to_app, getString(R.string.account_logout)));

            optionsAdapter = new PanelAdapter(optionItems, this);
            optionsList.setAdapter(optionsAdapter);
        }

        // This runs on every onCreateView, not only the first, so returning to the panel refreshes
        // the user data. With no connection the cached values stay on screen.
        if (isNetworkConnected())
            userViewModel.getUser(userViewModel.userRepository.getAccessToken()).observe(this, this::onUserInfoLoaded);

        return rootView;
    }

    private void onUserInfoLoaded(Resource resource) {
        // On error nothing is touched, and the cached avatar and name remain. The avatar and its
        // stored URL are replaced only when the server returns one, so a missing avatar keeps the
        // old image.
        if (!resource.isError()) {

            if (((UserResponse.UserWrapper) resource.getData()).user.avatar != null) {
                Glide.with(context).load(((UserResponse.UserWrapper) resource.getData()).user.avatar.url).into(avatar);
                userViewModel.setAvatar(((UserResponse.UserWrapper) resource.getData()).user.avatar.url);
            }

            nickname.setText(((UserResponse.UserWrapper) resource.getData()).user.name);
            userViewModel.setUserName(((UserResponse.UserWrapper) resource.getData()).user.name);
            userViewModel.setUserId(((UserResponse.UserWrapper) resource.getData()).user.id);
            userViewModel.setPhoneNumber(((UserResponse.UserWrapper) resource.getData()).user.phoneNumber);
        }
    }


    @Override
    public void onOptionSelected(int option) {
        // Indices come from PanelAdapter positions, which follow the optionItems order. Invoices
        // open without a network check, while bookmarks and settings require one. Any index
        // outside 0 to 3 does nothing.
        switch (option) {
            case 0: {
                // Sends an Adjust event carrying the stored user id before opening invoices.
                String userId = adjustViewModel.userRepository.getUserId();
                AdjustEvent event = new AdjustEvent("q0prn4");
                event.addCallbackParameter("user", userId);
                Adjust.trackEvent(event);

                InvoicesFragment invoicesFragment = new InvoicesFragment();
                navigator.pushFragment(invoicesFragment);
                break;
            }

            case 1:
                if (checkNetworkConnection()) {
                    BookmarkFragment bookmarkFragment = new BookmarkFragment();
                    navigator.pushFragment(bookmarkFragment);
                }
                break;

            case 2:
                if (checkNetworkConnection()) {
                    SettingsFragment settingsFragment = new SettingsFragment();
                    navigator.pushFragment(settingsFragment);
                }
                break;

            case 3: {
                // The session is cleared only in onLogoutConfirmed, passed here as the dialog's
                // callback.
                showDialog(getString(R.string.alert_message),
                        getString(R.string.do_you_want_logout_from_your_account),
                        getString(R.string.no_I_do_not_want),
                        getString(R.string.yes), this::onLogoutConfirmed
                );
                break;
            }
        }
    }

    /**
     * The user id is read for the tracking event before the stored keys are removed. Then tokens
     * and profile keys go, bookmarks and cart are reset, and navigation is reloaded and popped so
     * screens rebuild without login state.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        String userId = adjustViewModel.userRepository.getUserId();
        AdjustEvent event = new AdjustEvent("k2w5ft");
        event.addCallbackParameter("user", userId);
        Adjust.trackEvent(event);

        userViewModel.userRepository.preferences.remove("accessToken");
        userViewModel.userRepository.preferences.remove("refreshToken");
        userViewModel.userRepository.preferences.remove("userVector");
        userViewModel.userRepository.preferences.remove("userID");
        userViewModel.userRepository.preferences.remove("userName");
        userViewModel.userRepository.preferences.remove("passport");
        // Bookmarks are overwritten with an empty JSON array rather than removed, so the key still
        // holds parsable text.
        bookmarkViewModel.bookmarkRepository.preferences.putString("favoriteProducts", "[]");
        cartViewModel.cartRepository.clearCart();
        navigator.reloadFragments();
        navigator.popFragment(true);

        im.crisp.sdk.a_2.a_3.a();
        // The shared cart screen instance is reloaded so it reflects the cleared cart.
        CartFragment.getInstance().reloadCart();
    }
}
