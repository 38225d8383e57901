package core.app.common.view.login;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.bratera.app.LoginActivity;
import ir.bratera.app.data.repository.AppSettings;

/** Opens the sign-in screen from the older view layer. */
public class LoginNavigator {
    private final Activity activity;
    private final Runnable onSignedIn;

    public LoginNavigator(Activity activity) {
        this(activity, null);
    }

    /**
     * onSignedIn runs once the user comes back from the sign-in screen signed in; coming back
     * without signing in drops it.
     */
    public LoginNavigator(Activity activity, Runnable onSignedIn) {
        this.activity = activity;
        this.onSignedIn = onSignedIn;
    }

    /**
     * The older layer passes four options of its own sign-in flow; the current sign-in screen
     * takes none of them.
     */
    public void open(boolean... options) {
        if (onSignedIn != null && activity instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) activity;
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                private boolean left;

                @Override
                public void onStop(@NonNull LifecycleOwner source) {
                    left = true;
                }

                @Override
                public void onResume(@NonNull LifecycleOwner source) {
                    if (!left) {
                        return;
                    }
                    source.getLifecycle().removeObserver(this);
                    if (new AppSettings(activity).isLoggedIn()) {
                        onSignedIn.run();
                    }
                }
            });
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /** The bazaar's names of open. */
    public void show(boolean... options) {
        open(options);
    }

    public void login(boolean... options) {
        open(options);
    }
}
