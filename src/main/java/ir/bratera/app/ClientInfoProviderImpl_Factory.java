/*
 * Creates ClientInfoProviderImpl from a Context. get() resolves the context from its provider on
 * each call and passes it to the constructor through newInstance, which callers can also use
 * directly when they already hold a Context.
 */
package ir.bratera.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ApplicationContext qualifier means the context provider is bound to the application
 * context rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ClientInfoProviderImpl_Factory implements Factory<ClientInfoProviderImpl> {
    private final Provider<Context> contextProvider;

    public ClientInfoProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ClientInfoProviderImpl get() {
        return newInstance(contextProvider.get());
    }

    public static ClientInfoProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new ClientInfoProviderImpl_Factory(contextProvider);
    }

    public static ClientInfoProviderImpl newInstance(Context context) {
        return new ClientInfoProviderImpl(context);
    }
}
