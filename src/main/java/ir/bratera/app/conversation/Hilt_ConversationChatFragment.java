/*
 * Prepares ConversationChatFragment for Hilt injection. hiltComponentManager lazily builds one
 * FragmentComponentManager per fragment, and the overridable componentManager and
 * generatedComponent both go through it. onAttach ensures a Hilt context wrapper first, then
 * injectMembers casts the generated component to ConversationChatFragment_GeneratedInjector and
 * injects the concrete fragment once. getContext returns the wrapper once it exists, and the
 * layout inflater is rebuilt over a wrapped context.
 */
package ir.bratera.app.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseFragment;

abstract class Hilt_ConversationChatFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public Hilt_ConversationChatFragment() {
    }

    // Should be managed with the method accessor hiltComponentManager()
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Monitor for the double-checked creation in hiltComponentManager.
     */
    public final Object lock = new Object();

    /**
     * Set before injecting, so a second onAttach does not inject again.
     */
    public boolean injected = false;

    @Override
    public FragmentComponentManager componentManager() {
        // Delegates to the final lazy getter, so both accessors return the same manager.
        return hiltComponentManager();
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return hiltComponentManager().generatedComponent();
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so null is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base fragment's default factory with Hilt's, which ConversationChatFragment's
        // ViewModelProvider then uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectMembers() {
        if (!injected) {
            injected = true;
            ConversationChatFragment_GeneratedInjector injector = (ConversationChatFragment_GeneratedInjector) generatedComponent();
            // unsafeCast is unchecked, so this class may only be a base of
            // ConversationChatFragment.
            injector.injectConversationChatFragment(((ConversationChatFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapped context that carries the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager hiltComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // locked recheck stops two threads from building two managers.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    // Same logic for the Activity variant of onAttach
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must be to the activity the wrapper was built from; otherwise
        // checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

}
