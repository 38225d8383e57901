/*
 * Shows an about screen with a version label and four action buttons: one emails the info address,
 * one opens the support link in a Chrome Custom Tab, one dials the support phone, and one composes
 * a feedback email. The feedback email is prefilled with the app version, Android version and
 * device name, plus the user's hash id when logged in. onCreate obtains the UserViewModel before
 * calling initView. initView sets the layout, binds the annotated view fields, then wires the
 * listeners, so every bound field is null until that binding step runs.
 */
package ir.bratera.app.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.deeplink.WebDeepLink;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.webview.WebViewUtils;

@WebDeepLink({"/about"})
public class AboutActivity extends BaseActivity {
    @BindView(R.id.activity_about_Toolbar_include)
    public View include;
    @BindView(R.id.toolbar_title_textView)
    public TextView title;
    @BindView(R.id.toolbar_back_imageview)
    public ImageView close;
    @BindView(R.id.activity_about_BtnEmail_button)
    public Button email;
    @BindView(R.id.activity_about_BtnSupport_button)
    public Button support;
    @BindView(R.id.activity_about_BtnCall_button)
    public Button call;
    @BindView(R.id.activity_about_BtnFeedback_button)
    public Button feedback;
    @BindView(R.id.activity_about_Version_textview)
    public TextView version;
    @BindView(R.id.activity_about_AllRightsReserved_textview)
    public TextView allRightsReserved;

    // Assigned in onCreate before initView; the feedback listener reads login state and the stored
    // hash id from it.
    private UserViewModel userViewModel;

    // Uppercases only the first character and keeps the rest unchanged; null or empty gives "",
    // and input already starting uppercase is returned as is, e.g. "samsung" gives "Samsung" and
    // "iPhone" gives "IPhone".
    private String capitalize(String s) {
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

    private void initView() {
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView so the ids resolve; every listener below dereferences
        // these fields.
        ButterKnife.bind(this);
        title.setText(R.string.about_us);
        // Label is the localized "version" string, a space, then the hard-coded build label that
        // the feedback body repeats.
        version.setText(new StringBuilder().append(getResources().getString(R.string.version)).append(" ").append("8.30.21-GP"));

        close.setOnClickListener(v -> {
            finish();
        });

        DrawableUtils drawableUtils = new DrawableUtils(this);
        drawableUtils.setDrawableRight(email, R.drawable.ic_mail);
        drawableUtils.setDrawableRight(support, R.drawable.ic_support_customer);
        drawableUtils.setDrawableRight(call, R.drawable.ic_phone);
        drawableUtils.setDrawableRight(feedback, R.drawable.ic_business);

        email.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: URI offers only email apps; the address goes in both
            // the URI and EXTRA_EMAIL, while subject and body are left empty.
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + getResources().getString(R.string.bratera_info_mail)));
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.bratera_info_mail)});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email)));
        });

        support.setOnClickListener(v -> {
            // If opening App.supportLink throws anything, a fixed fallback address is opened
            // instead; that second call has no catch.
            try {
                WebViewUtils.openLinkChromeCustomTab(this, App.supportLink);
            } catch (Exception e) {
                WebViewUtils.openLinkChromeCustomTab(this, "http://shop.example/appsupport");
            }
        });

        call.setOnClickListener(v -> {
            // ACTION_DIAL only prefills the dialer, so the user still places the call and no call
            // permission is used.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + App.supportPhoneNumber));
            startActivity(intent);

        });

        feedback.setOnClickListener(v -> {
            // Each line reads label, colon, space, value; a hash id line is added only when logged
            // in, followed by a fixed Persian note and blank lines so the user types below the
            // data.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getResources().getString(R.string.version)).append(getResources().getString(R.string.colon)).
                    append(" ").append("8.30.21-GP").append("\n");
            stringBuilder.append(getResources().getString(R.string.android_version)).append(getResources().getString(R.string.colon)).
                    append(" ").append(getAndroidVersion()).append("\n");
            stringBuilder.append(getResources().getString(R.string.smart_phone_factory)).append(getResources().getString(R.string.colon)).
                    append(" ").append(getDeviceName()).append("\n");
            if (userViewModel.isLogin()) {
                stringBuilder.append("hashId").append(getResources().getString(R.string.colon)).append(" ").append(userViewModel.readData("userHashId")).append("\n");
            }
            stringBuilder.append("*لطفا اطلاعات بالا را پاک نکنید، این اطلاعات صرفا جهت کمک بهتر به شما درج شده است.").append("\n").append("\n").append("\n");

            // Same chooser flow as the email button, but addressed to the developer mail with a
            // fixed Persian subject and the prefilled body.
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + getResources().getString(R.string.bratera_developer_mail)));
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.bratera_developer_mail)});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "گزارش مشکل اپلیکیشن");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, stringBuilder.toString());
            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email)));
        });

    }

    // API level followed by the release name in parentheses, e.g. SDK_INT 30 with RELEASE "11"
    // gives "30 (11)".
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion + " (" + release + ")";
    }

    // Skips the manufacturer when the model already starts with it, ignoring case: "Google" with
    // "Google Pixel" gives "Google Pixel", while "samsung" with "SM-G991B" gives "Samsung
    // SM-G991B".
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, then swaps in fade animations for the exit.
        finish();
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        initView();
    }
}
