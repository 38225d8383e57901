/*
 * Base activity that screens extend to get an injected ThemeHelper, a date format, a blocking
 * progress dialog and a right-to-left alert helper. dateFormat and progressDialog are built in
 * onCreate and stay null until it has run. showAlert builds the dialog with a custom title view
 * and shows it, then restyles its message view, which is only reachable once the dialog is shown.
 */
package ir.bratera.app.common.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.darkmode.ThemeHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

@SuppressLint("Registered")
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    public BaseActivity() {
    }

    @Inject
    ThemeHelper themeHelper;

    public DateFormat dateFormat;
    public ProgressDialog progressDialog;

    static {
        AppCompatDelegate
                .setCompatVectorFromResourcesEnabled(true);
    }

    @SuppressLint("NewApi")
    private TextView getCustomTitleDialog(String message) {
        // This view replaces the dialog's default title. The padding is in pixels and the text
        // size is in scaled pixels, as the TextView setters take them.
        TextView title = new TextView(this);
        title.setText(message);
        title.setTextDirection(View.TEXT_DIRECTION_RTL);
        title.setPadding(16, 16, 16, 16);
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.black_and_white));

        return title;
    }

    @SuppressLint("NewApi")
    private void setAlertDialogMessageStyle(AlertDialog alertDialog) {

        // The message view is looked up here rather than set on the builder because it only exists
        // after the dialog has been shown.
        TextView message = alertDialog
                .findViewById(android.R.id.message);
        message.setTextColor(getResources().getColor(R.color.text_color_primary));
        message.setTextDirection(View.TEXT_DIRECTION_RTL);
        message.setTextSize(14);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // set local dateFormat

        // The same blocking dialog the fragments get from BaseFragment.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait_3dot));
        progressDialog.setIndeterminate(true);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showAlert(String title, String body, String buttonTitle) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialog)
                .setCustomTitle(getCustomTitleDialog(title))
                .setMessage(body)
                .setPositiveButton(buttonTitle, null)
                .setCancelable(false)
                .show();
        // This must come after show(). On a dialog that has not been shown, the message lookup
        // finds no view to style.
        setAlertDialogMessageStyle(alertDialog);
    }

}
