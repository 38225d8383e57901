/*
 * Hilt base for the credit history fragment: it wraps the host context through
 * FragmentComponentManager, builds one component manager lazily and injects CreditHistoryFragment
 * members. Each onAttach overload calls the superclass first, then creates the wrapper if absent
 * and requests injection, so both happen only once a host context exists. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host one, and componentContext
 * and the injected flag persist after the first attach.
 */
package ir.bratera.app.credit.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.bratera.app.common.base.BaseFragment;

import ki.a_2;

import mi.d_2;

public abstract class Hilt_CreditHistoryFragment extends BaseFragment implements mi.c_2 {
    public ContextWrapper componentContext;
    /**
     * volatile together with the lock gives double-checked locking: once the field is set, readers
     * skip the lock, and the inner re-check stops two threads each creating a manager.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper; later attaches keep it even if the host context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Members are injected only once, on the first attach
            ((CreditHistoryFragment_GeneratedInjector) generatedComponent())
                    .injectCreditHistoryFragment((CreditHistoryFragment) mi.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach both are null, so null is returned; after a detach the superclass
        // context is null but the cached wrapper is still returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater lazy = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
        return lazy;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The flag drops to false only when a wrapper already exists and its activity differs,
        // e.g. a second attach to a new activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        d_2.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
