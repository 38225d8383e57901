package core.app.common.view.login;

import android.app.Activity;
import android.content.Intent;

import ir.bratera.app.LoginActivity;

/** Opens the sign-in screen from the older view layer. */
public class LoginNavigator {
    private final Activity activity;

    public LoginNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * The older layer passes four options of its own sign-in flow; the current sign-in screen
     * takes none of them.
     */
    public void open(boolean... options) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
