package ir.bratera.app.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.ViewModelProvider;

import com.bratera.app.common.DataError;
import com.bratera.app.common.model.ServerErrorResponseModel;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.currentuser.entity.CurrentUser;
import com.bratera.app.navigation.Navigator;

import dagger.hilt.android.AndroidEntryPoint;

import io.sentry.IScope;
import io.sentry.Sentry;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.remotconfig.RemoteConfig;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.user.data.UserViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class BaseFragment extends Hilt_BaseFragment implements BaseFragmentListener {
    @Inject
    CurrentUserManager currentUserManager;

    @Inject
    public Navigator navigator;

    /**
     * Delegates on every call, so it always reflects the manager's current state. It requires
     * injection to have already run.
     */
    public CurrentUser getCurrentUser() {
        return currentUserManager.getCurrentUser();
    }

    /**
     * Creates the view model once, scoped to this fragment, and caches it.
     */
    public UserViewModel getUserViewmodel() {
        if (userViewmodel != null) {
            return userViewmodel;
        }

        // If creation throws, this returns null and the next call tries again.
        try {
            userViewmodel = new ViewModelProvider(this).get(UserViewModel.class);
        } catch (Exception e) {

        }
        return userViewmodel;
    }

    /**
     * The id is converted with String.valueOf, so the caller always gets text and never a number.
     */
    public String getCurrentUserId() {
        return String.valueOf(getCurrentUser().getCurrentUserId());
    }

    /** The signed-in user's hash id (the referral screens' share links). */
    public String getCurrentUserHashId() {
        return getCurrentUser().getHashId();
    }

    private UserViewModel userViewmodel;
    public Context context;
    public FragmentNavigation fragmentNavigation;
    /** The older view layer's names of fragmentNavigation. */
    public FragmentNavigation appNavigator;
    /** The bazaar's name of fragmentNavigation. */
    public FragmentNavigation fragmentNavigator;
    public FragmentNavigation appBar;
    public FragmentNavigation hostActivity;
    public FragmentNavigation navigation;
    /** The older post screens' name of context. */
    public Context hostContext;
    /** The older view layer's styler of its icons and backgrounds. */
    public shared.app.core.util.TypefaceHelper viewStyler;
    /** The older vendor page's helper for the icons beside its texts. */
    public ir.bratera.app.common.utils.other.DrawableUtils drawableUtils;
    public Team responsibleTeam;
    public ProgressDialog progressDialog;
    /** The older screens' name of progressDialog. */
    public ProgressDialog loadingDialog;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Navigation is only wired when the host implements FragmentNavigation.
        if (context instanceof FragmentNavigation) {
            this.fragmentNavigation = (FragmentNavigation) context;
            this.appNavigator = fragmentNavigation;
            this.fragmentNavigator = fragmentNavigation;
            this.appBar = fragmentNavigation;
            this.hostActivity = fragmentNavigation;
            this.navigation = fragmentNavigation;
        }
        this.context = context;
        this.hostContext = context;
        this.viewStyler = new shared.app.core.util.TypefaceHelper(context);
        this.drawableUtils = new ir.bratera.app.common.utils.other.DrawableUtils(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait_3dot));
        progressDialog.setIndeterminate(true);
        loadingDialog = progressDialog;
    }

    public RemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance();
    }

    /** The app's event tracker; its screen events are sent in the background. */
    public TrackerEvent getTrackerEvent() {
        return TrackerEvent.getInstance();
    }

    /** Another older name of the two-argument onCreateView: the older screens build their view here. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The older view layer's network check. */
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getContext());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return (hasToolbar() || shouldShowToolbar() || isToolbarVisible() || showsToolbar()) && !hasOwnToolbar();
    }

    /** More older names: a screen shows the host's toolbar, or has its own instead of it. */
    public boolean isToolbarVisible() {
        return false;
    }

    public boolean hasOwnToolbar() {
        return false;
    }

    /** The older view layer's names of showToolbar. */
    public boolean hasToolbar() {
        return false;
    }

    public boolean shouldShowToolbar() {
        return false;
    }

    public boolean showsToolbar() {
        return false;
    }

    /** Whether the toolbar offers a back button (older view layer; the host's toolbar decides). */
    public boolean hasBackButton() {
        return false;
    }

    /** Another older name of hasBackButton. */
    public boolean isBackNavigationEnabled() {
        return false;
    }

    public boolean isBackNavigationHidden() {
        return isTopLevelScreen() || (!hasBackButton() && !isBackNavigationEnabled());
    }

    /** Whether the screen is the root of a tab (the bazaar), which offers no back button. */
    public boolean isTopLevelScreen() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return (isBottomNavVisible() || isBottomNavigationVisible() || showsBottomNavigation() || hasBottomNavigation()) && !hidesBottomNavigation() && !isFullScreen();
    }

    /** More older names: a screen shows the bottom navigation, or fills the screen without it. */
    public boolean isBottomNavigationVisible() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    /** Called when the host resets this screen's navigation; screens that keep state override it. */
    public void onNavigationReset() {
    }

    /** The older view layer's name of showBottomNavigation. */
    public boolean isBottomNavVisible() {
        return false;
    }

    public boolean showsBottomNavigation() {
        return false;
    }

    /** Another older name of showBottomNavigation. */
    public boolean hasBottomNavigation() {
        return false;
    }

    /** The name that analytics events give for this screen; the older screens name theirs. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** Another older name: true where the screen hides the bottom navigation. */
    public boolean hidesBottomNavigation() {
        return false;
    }

    private void handleToolbarAndBottomNavigation() {
        if (fragmentNavigation != null) {
            fragmentNavigation.setBottomNavigationVisibility(showBottomNavigation(), true);
            fragmentNavigation.setToolbarVisibility(showToolbar());
        }
    }

    /**
     * Turns a DataError into a message for the user.
     */
    public String handleError(DataError error) {
        // Only the API error types that carry a server response body set this. Everything else,
        // including null and unlisted types, falls through to the generic message.
        ServerErrorResponseModel serverErrorResponseModel = null;

        if (error instanceof DataError.API.BadRequest) {
            serverErrorResponseModel = ((DataError.API.BadRequest) error).component1();
        } else if (error instanceof DataError.API.NotFound) {
            serverErrorResponseModel = ((DataError.API.NotFound) error).component1();
        } else if (error instanceof DataError.API.RateLimit) {
            serverErrorResponseModel = ((DataError.API.RateLimit) error).component1();
        } else if (error instanceof DataError.API.Validation) {
            serverErrorResponseModel = ((DataError.API.Validation) error).component1();
        } else if (error instanceof DataError.API.UnknownStatusCode) {
            // UnknownStatusCode keeps its response model as its second component, not its first.
            serverErrorResponseModel = ((DataError.API.UnknownStatusCode) error).component2();
        } else if (error instanceof DataError.API.IOError) {
            // IOError, UnknownError and JsonParseError are only logged and then get the generic
            // message.
            Log.d("SRBURL", "error=" + ((DataError.API.IOError) error).getMessage());
        } else if (error instanceof DataError.API.UnknownError) {
            Log.d("SRBURL", "error=" + ((DataError.API.UnknownError) error).getMessage());
        } else if (error instanceof DataError.API.JsonParseError) {
            Log.d("SRBURL", "error= JsonParseError");
        }

        if (serverErrorResponseModel != null)
            return serverErrorResponseModel.appendAllMessages();
        else {
            return this.getString(R.string.error_connection_and_try_again);
        }
    }

    /**
     * Removes the tag set in onResume, so Sentry events never name a fragment that is no longer
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        Sentry.configureScope((IScope scope) -> {
            scope.removeTag("fragment");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        handleToolbarAndBottomNavigation();
        // Tags Sentry events with the concrete subclass name while this fragment is resumed.
        Sentry.configureScope((IScope scope) -> {
            scope.setTag("fragment", getClass().getSimpleName());
        });
    }

    public BaseFragment() {
        super();
    }

    /** Shows the host activity's alert; a host that is no BaseActivity shows none. */
    public void showAlert(String title, String body, String buttonTitle) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAlert(title, body, buttonTitle);
        }
    }

    /**
     * Shows the throwable's message, or the generic connection message when it has none.
     */
    public void showErrorThrowable(Throwable throwable) {
        if (getContext() == null) return;
        String message = throwable != null ? throwable.getMessage() : null;
        if (message == null || message.isEmpty()) {
            message = getString(R.string.error_connection_and_try_again);
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A failure caught from a flow: logged, then shown like any other error. */
    public void handleException(Throwable throwable) {
        Log.e(getClass().getSimpleName(), "request failed", throwable);
        showErrorThrowable(throwable);
    }

    /** Shows a short message. */
    public void showMessage(String message) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The older view layer's form of onCreateView, without the saved state: its screens override
     * this one. A null view leaves the screen to the fragment's own onCreateView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(inflater, container);
        if (view == null) view = createView(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }
}
