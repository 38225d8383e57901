/*
 * Abstract activity base that fills IntroActivity's injected fields once a Context becomes
 * available. The constructor registers a listener, and that listener calls inject(). inject()
 * casts this activity to a component holder, takes its Hilt component as an
 * IntroActivity_GeneratedInjector and hands the activity to it.
 */
package ir.bratera.app.intro.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseActivity;

public abstract class Hilt_IntroActivity extends BaseActivity {

    /**
     * Records whether injection has run, since inject() is public and can be reached both from the
     * listener and directly.
     */
    private boolean injected = false;

    public Hilt_IntroActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so any later call, from the listener or
        // elsewhere, does nothing.
        if (!injected) {
            injected = true;
            ((ir.bratera.app.intro.ui.IntroActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIntroActivity(UnsafeCasts.<IntroActivity>unsafeCast(this));
        }
    }
}
