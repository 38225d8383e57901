/*
 * Supplies the SharedPreferences object meant for the enums code by delegating to EnumsDIModule.
 * get() pulls a Context from the injected provider on each call and passes it, with the module, to
 * the static provide method, which rejects a null result. Callers can use create() to get a
 * reusable factory, or call the static method directly when they already hold a module and a
 * Context.
 */
package com.bratera.app.util.enums.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifiers mark the result as the EnumsSharedPrefs binding and the Context input as
 * the application context. The scope entry is empty, so nothing is cached here and each get() asks
 * the module again.
 */
@ScopeMetadata
@QualifierMetadata({
        "com.bratera.app.util.enums.di.EnumsSharedPrefs",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class EnumsDIModule_ProvideEnumsSharedPreferences$util_enums_releaseFactory implements Factory<SharedPreferences> {
    private final EnumsDIModule module;

    private final Provider<Context> contextProvider;

    public EnumsDIModule_ProvideEnumsSharedPreferences$util_enums_releaseFactory(EnumsDIModule module,
                                                                                 Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideEnumsSharedPreferences$util_enums_release(module, contextProvider.get());
    }

    public static EnumsDIModule_ProvideEnumsSharedPreferences$util_enums_releaseFactory create(
            EnumsDIModule module, Provider<Context> contextProvider) {
        return new EnumsDIModule_ProvideEnumsSharedPreferences$util_enums_releaseFactory(module, contextProvider);
    }

    public static SharedPreferences provideEnumsSharedPreferences$util_enums_release(
            EnumsDIModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null preferences object never reaches consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideEnumsSharedPreferences$util_enums_release(context));
    }
}
