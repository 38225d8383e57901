/*
 * Base class that wires DiscoverySimilarComposeFragment into Hilt dependency injection. On attach
 * it wraps the host context once and then injects the fragment's fields through a fragment
 * component, which componentManager creates lazily and caches. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so code that uses them reaches this fragment's component. The
 * view-model factory is routed through Hilt's fragment factory.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose;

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

public abstract class Hilt_DiscoverySimilarComposeFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked read in componentManager sees a manager that another thread
     * has fully built; it is created at most once, under componentManagerLock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call, so a later onAttach call from either overload does not inject
     * again.
     */
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock because another thread may have created the manager
        // between this check and taking the lock.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null comes back only while neither the superclass context nor the wrapper exists; once
        // the wrapper is built, it is returned even if the superclass has lost its context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Overridable factory that componentManager calls at most once per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws it is not retried on a
            // later attach.
            injected = true;
            ((DiscoverySimilarComposeFragment_GeneratedInjector) generatedComponent())
                    .injectDiscoverySimilarComposeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass inflater, so views inflated for this fragment get a context tied to
        // it rather than the bare host context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
