/*
 * Shows the support chat screen. Before the layout is set, onCreate builds a series of $crisp push
 * scripts and hands each one to CrispFragment.b. The first script sets the session segment; for a
 * logged-in user, further scripts set the nickname, phone, avatar and user ID. Leaving takes two
 * back presses within two seconds: the first press only arms exitPending and shows a toast, and a
 * delayed Handler callback disarms it.
 */
package ir.bratera.app.view.crisp;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Toast;

import org.json.JSONObject;

import butterknife.BindView;

import im.crisp.sdk.ui.CrispFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.user.data.UserViewModel;

public class CrispActivity extends BaseActivity {

    UserViewModel userViewModel;

    @BindView(R.id.activity_crisp_constraintlayout)
    ConstraintLayout constraintLayout;


    /**
     * Set by the first back press and cleared 2000 ms later; while it is true, the next back press
     * finishes the screen.
     */
    private boolean exitPending = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // The segment is set for every visitor, logged in or not; the user fields below are pushed
        // only when isLoggedIn is true.
        String script = "window.$crisp.push([\"set\", \"session:segments\", [[\"" + getString(R.string.customer_app) + "\"]]])";
        CrispFragment.b(script);
        if (userViewModel.isLoggedIn()) {
            // Each user value goes through toJsString, so a nickname containing a double quote,
            // such as O"Neil, becomes the JSON literal "O\"Neil" instead of ending the script's
            // string early.
            script = "window.$crisp.push([\"set\", \"user:nickname\", [" + toJsString(userViewModel.getUserNickName()) + "]])";
            CrispFragment.b(script);

            script = "window.$crisp.push([\"set\", \"user:phone\", [" + toJsString(userViewModel.getUserMobile()) + "]])";
            CrispFragment.b(script);

            script = "window.$crisp.push([\"set\", \"user:avatar\", [" + toJsString(userViewModel.getUserAvatar()) + "]])";
            CrispFragment.b(script);

            // Unlike the other fields, the ID is sent as a key/value pair under session:data, with
            // the key userID.
            script = "window.$crisp.push([\"set\", \"session:data\", [\"userID\", " + toJsString(userViewModel.getUserId()) + "]])";
            CrispFragment.b(script);
        }

        setContentView(R.layout.activity_crisp);

    }

    // Quotes and escapes a value so it cannot break out of the pushed script
    private static String toJsString(Object value) {
        // String.valueOf turns a null value into the four characters null, which are then quoted
        // like any other text.
        return JSONObject.quote(String.valueOf(value));
    }

    @Override
    public void onBackPressed() {

        // This is a second press while armed, so it defers to the normal back behaviour, which
        // finishes the activity.
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;


        Toast.makeText(this, "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u0627\u0632 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u062c\u062f\u062f\u0627 \u0628\u0631 \u0631\u0648\u06cc \u200cBack \u0636\u0631\u0628\u0647 \u0628\u0632\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

        // Handler() uses the calling thread's looper; after 2000 ms the flag is cleared, so a
        // press at 2.5 s counts as a new first press.
        new Handler().postDelayed(() -> resetExitPending(), 2000);

    }

    private void resetExitPending() {
        exitPending = false;
    }
}
