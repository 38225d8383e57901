/*
 * Hilt injection base for the full friends list, extending BaseFragment. A lazily created
 * FragmentComponentManager provides the component that injects AllFriendsListFragment during
 * onAttach. Injection runs after the host context has been wrapped and cached. getContext hands
 * out that cached wrapper and builds it on first use.
 */
package ir.bratera.app.referral.ui.invitefriends.ui.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllFriendsListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the wrapped host context. It is set once and not cleared by any code here, so after a
     * detach and reattach it still wraps the first host.
     */
    public ContextWrapper componentContext;

    /**
     * Guards inject() so the injector runs at most once, even though both onAttach overloads call
     * it.
     */
    public boolean injected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null whenever super's context is gone, even if a wrapper was cached earlier.
        if (super.getContext() == null) {
            return null;
        }
        // This line is reached only with a non-null super context, so any wrapper built here comes
        // from a real host context.
        injectContextIfNeeded();
        return componentContext;
    }

    public final void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AllFriendsListFragment_GeneratedInjector) generatedComponent()).injectAllFriendsListFragment((AllFriendsListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        {
            // wrappedActivity is null on the first attach, which passes. On later attaches,
            // findActivity must resolve the cached wrapper to this same activity.
            Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        injectContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models come from Hilt's factory, with super's factory passed in as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
