/*
 * Shows an about screen and wires each control to an action: opening web pages in a custom tab,
 * composing an email, or filling the phone dialer. onCreate gets a UserViewModel first and then
 * calls setupViews, which sets the layout, binds the views with ButterKnife, fills the version
 * text and sets every listener. The feedback listener builds an email body from resource labels,
 * getAndroidVersion, getDeviceName and, for logged-in users, a hash id read from the view model.
 * capitalize is shared by getDeviceName for the manufacturer or model text.
 */
package ir.bratera.app.view.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.App;
import ir.bratera.app.helper.deeplinkdispatch.WebDeepLink;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.webview.WebViewUtils;
import ir.bratera.app.user.UserViewModel;

@WebDeepLink
public class AboutActivity extends BaseActivity {
    @BindView(ir.bratera.app.R.id.version)
    public TextView  version;
    @BindView(ir.bratera.app.R.id.menu_literal)
    public ImageView close;
    @BindView(ir.bratera.app.R.id.logo)
    public ImageView logo;
    @BindView(ir.bratera.app.R.id.email)
    public Button    email;
    @BindView(ir.bratera.app.R.id.support)
    public Button    support;
    @BindView(ir.bratera.app.R.id.call)
    public Button    call;
    @BindView(ir.bratera.app.R.id.feedback)
    public Button    feedback;
    @BindView(ir.bratera.app.R.id.termsAndConditions)
    public TextView  termsAndConditions;
    @BindView(ir.bratera.app.R.id.textview_allrights)
    public TextView  allRightsReserved;
    @BindView(ir.bratera.app.R.id.description)
    public TextView  description;
    @BindView(ir.bratera.app.R.id.tv_title)
    public TextView  title;
    @BindView(ir.bratera.app.R.id.include_toolbar)
    public View      include;
    /**
     * Assigned in onCreate before setupViews, so it is set before any listener that reads login
     * state or the user hash id can run.
     */
    public UserViewModel viewModel;

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so the two animation resource ids apply to this activity's closing
        // transition.
        overridePendingTransition(2130771996, 2130771997);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        setupViews();
    }

    public final void setupViews() {
        // Window features must be requested before setContentView; requesting them after the
        // content is set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131558428);
        // Must follow setContentView, because the binder looks up every annotated view in the
        // layout that was just set and fails on any missing id.
        ButterKnife.bind(this);
        title.setText(2131886116);
        // The version line is a resource label, a space and a fixed version string; the feedback
        // body below repeats the same fixed string.
        version.setText(new StringBuilder().append(this.getResources().getString(2131887012)).append(" ").append("3.2.1-MK"));


        close.setImageResource(R.drawable.ic_close);
        close.setOnClickListener((view) -> {
            finish();
        });

        DrawableUtils typefaceHelper = new DrawableUtils(this);
        typefaceHelper.setDrawableRight(email, 2131231026);
        typefaceHelper.setDrawableRight(support, 2131231186);
        typefaceHelper.setDrawableRight(call, 2131230980);
        typefaceHelper.setDrawableRight(feedback, 2131230977);
        typefaceHelper.setDrawableRight(termsAndConditions, 2131231147);

        // The logo and the description both open the same page in a custom tab.
        logo.setOnClickListener((view) -> WebViewUtils.openLinkChromeCustomTab(this, "https://marketplace.example/new/page/about"));
        description.setOnClickListener((view) -> WebViewUtils.openLinkChromeCustomTab(this, "https://marketplace.example/new/page/about"));


        email.setOnClickListener(v -> {
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // The same string resource supplies the address both as mailto data and as
            // EXTRA_EMAIL; subject and text are left empty for the user.
            emailIntent.setData(Uri.parse("mailto:" + this.getResources().getString(2131886164)));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.getResources().getString(2131886164)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");

            // createChooser makes the system offer the list of matching apps on every click, under
            // a title taken from a string resource.
            this.startActivity(Intent.createChooser(emailIntent, this.getResources().getString(2131886826)));
        });

        support.setOnClickListener(v -> {
            // Falls back to the fixed link only when opening App.supportLink throws; a page that
            // loads but fails is not caught.
            try {
                WebViewUtils.openLinkChromeCustomTab(this, App.supportLink);
            } catch (final Exception e) {
                WebViewUtils.openLinkChromeCustomTab(this, "http://short.example/appsupport");
            }
        });

        call.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills the number into the dialer and the user still places the
            // call, so no call permission is needed.
            intent.setData(Uri.parse("tel:" + App.supportPhoneNumber));
            startActivity(intent);
        });

        feedback.setOnClickListener(v -> {
            // Each line is a label, a shared separator resource, a space, the value and a newline;
            // the Android line shows SDK level and release.
            StringBuilder body = new StringBuilder()
                    .append(getResources().getString(2131887012))
                    .append(getResources().getString(2131886230))
                    .append(" ")
                    .append("3.2.1-MK")
                    .append("\n")
                    .append(getResources().getString(2131886140))
                    .append(getResources().getString(2131886230))
                    .append(" ")
                    .append(getAndroidVersion())
                    .append("\n")
                    .append(getResources().getString(2131886891))
                    .append(getResources().getString(2131886230))
                    .append(" ")
                    .append(getDeviceName())
                    .append("\n");

            // Only logged-in users get a hashId line, read from the view model under the key
            // userHashId.
            if (viewModel.isLoggedIn()) {
                body.append("hashId")
                        .append(getResources().getString(2131886230))
                        .append(" ")
                        .append(viewModel.getString("userHashId"))
                        .append("\n");
            }
            // A fixed note and three newlines close the body, leaving empty lines for the user's
            // own text.
            body.append("*لطفا اطلاعات بالا را پاک نکنید، این اطلاعات صرفا جهت کمک بهتر به شما درج شده است.")
                    .append("\n")
                    .append("\n")
                    .append("\n");
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // Uses a different address resource than the email button, plus a fixed subject and
            // the built body as the text.
            emailIntent.setData(Uri.parse("mailto:" + this.getResources().getString(2131886162)));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.getResources().getString(2131886162)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "گزارش مشکل اپلیکیشن");
            emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());

            this.startActivity(Intent.createChooser(emailIntent, this.getResources().getString(2131886826)));
        });

        termsAndConditions.setOnClickListener(v -> WebViewUtils.openLinkChromeCustomTab(this, "https://marketplace.example/new/page/terms-of-use"));
    }

    /**
     * Puts the SDK level before the release name, so level 34 with release "14" gives "34 (14)".
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion + " (" + release + ")";
    }

    /**
     * Avoids repeating the maker: manufacturer "acme" with model "Acme X1" gives "Acme X1", while
     * model "X1" gives "Acme X1" by joining the capitalized manufacturer and the model.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Returns empty for null or empty input; otherwise only the first character is uppercased and
     * the rest kept, so "acme" becomes "Acme".
     */
    public final String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


}
