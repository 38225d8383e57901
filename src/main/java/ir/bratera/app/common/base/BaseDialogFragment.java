/*
 * Base dialog fragment that, on attach, keeps the host context, picks up FragmentNavigation when
 * the host implements it, and builds a progress dialog. On every resume it pushes showToolbar and
 * showBottomNavigation (both false unless overridden) to that navigation. It also exposes the
 * RemoteConfig singleton and a lazily created, fragment-scoped UserViewModel.
 */
package ir.bratera.app.common.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;

import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.remotconfig.RemoteConfig;
import ir.bratera.app.user.data.UserViewModel;

import org.jetbrains.annotations.NotNull;

public class BaseDialogFragment extends DialogFragment implements BaseFragmentListener {

    private UserViewModel userViewmodel;
    public Context context;
    public FragmentNavigation fragmentNavigation;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(@NotNull Context context) {

        super.onAttach(context);
        if (context instanceof FragmentNavigation) {
            this.fragmentNavigation = (FragmentNavigation) context;
        }
        this.context = context;
        // A new dialog is built on every attach and is not shown here. The user cannot cancel it,
        // and it shows an indeterminate spinner with the please-wait text. getString works because
        // super.onAttach has already run, so the fragment has its host.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait_3dot));
        progressDialog.setIndeterminate(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleToolbarAndBottomNavigation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public RemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }


    private void handleToolbarAndBottomNavigation() {
        if (fragmentNavigation != null) {
            fragmentNavigation.setBottomNavigationVisibility(showBottomNavigation(), true);
            fragmentNavigation.setToolbarVisibility(showToolbar());
        }
    }

    public UserViewModel getUserViewmodel() {

        // Retried on each call until ViewModelProvider succeeds; a failure is swallowed and null
        // is returned.
        if (userViewmodel == null) {
            try {
                userViewmodel = new ViewModelProvider(this).get(UserViewModel.class);
                return userViewmodel;
            } catch (Exception e) {
                // no view model available; null is returned
            }
        }
        return userViewmodel;
    }

}
