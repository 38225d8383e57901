package ir.bratera.app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.NotNull;

import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.other.UIUtils;

/**
 * The older view layer's base screen: the app's base fragment with the members its screens call
 * (a two-argument onCreateView, messages, the network check and their navigator).
 */
public class BaseFragment extends ir.bratera.app.common.base.BaseFragment {

    /** The older screens' navigator (it hides the injected one, which it wraps). */
    public FragmentRouter navigator;
    public FragmentRouter router;
    public Activity activity;
    /** The older screens' names of context and progressDialog. */
    public Context hostContext;
    public ProgressDialog loadingDialog;
    public final ViewHelper viewHelper = new ViewHelper();

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        navigator = new FragmentRouter(super.navigator, fragmentNavigation);
        router = navigator;
        activity = getActivity();
        hostContext = context;
        loadingDialog = progressDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /** Another older name of the two-argument onCreateView. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(requireContext());
    }

    /** Tells the user when there is no network; true when there is. */
    public boolean checkNetworkConnection() {
        if (isNetworkConnected()) return true;
        showMessage(getString(ir.bratera.app.R.string.no_internet_problem));
        return false;
    }

    public boolean checkNetwork() {
        return checkNetworkConnection();
    }

    public void hideKeyboard(View view) {
        UIUtils.hideKeyboard(view);
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message, int icon) {
        showMessage(message);
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showError(String message, int icon) {
        showMessage(message);
    }

    public void showSuccess(String message) {
        showMessage(message);
    }

    public void showSuccessMessage(String message) {
        showMessage(message);
    }

    /** Asks the user; {@code onPositive} runs on the positive answer. */
    public void showDialog(String title, String message, String negative, String positive,
                           DialogInterface.OnClickListener onPositive) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, onPositive)
                .show();
    }
}
