/*
 * Binds the ProvinceEnum type to a ProvinceEnumImpl through EnumsDIModule. get() first resolves a
 * ProvinceEnumImpl from its provider, so that object and its five dependencies (feature flag
 * source, preferences, helper, mapper, Gson) exist before the module method runs. The result is
 * then handed to the module and null-checked. No scope is recorded, so whether repeated calls
 * share one instance depends on the provider passed in.
 */
package com.bratera.app.util.enums.di;

import com.bratera.app.util.enums.province.ProvinceEnum;
import com.bratera.app.util.enums.province.ProvinceEnumImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnumsDIModule_ProvideProvinceEnum$util_enums_releaseFactory implements Factory<ProvinceEnum> {
    private final EnumsDIModule module;

    /**
     * Resolved again on every get(); the factory keeps no instance of its own.
     */
    private final Provider<ProvinceEnumImpl> provinceEnumImplProvider;

    public EnumsDIModule_ProvideProvinceEnum$util_enums_releaseFactory(EnumsDIModule module,
                                                                       Provider<ProvinceEnumImpl> provinceEnumImplProvider) {
        this.module = module;
        this.provinceEnumImplProvider = provinceEnumImplProvider;
    }

    @Override
    public ProvinceEnum get() {
        return provideProvinceEnum$util_enums_release(module, provinceEnumImplProvider.get());
    }

    public static EnumsDIModule_ProvideProvinceEnum$util_enums_releaseFactory create(EnumsDIModule module,
                                                                                     Provider<ProvinceEnumImpl> provinceEnumImplProvider) {
        return new EnumsDIModule_ProvideProvinceEnum$util_enums_releaseFactory(module, provinceEnumImplProvider);
    }

    public static ProvinceEnum provideProvinceEnum$util_enums_release(EnumsDIModule instance,
                                                                      ProvinceEnumImpl provinceEnumImpl) {
        // Throws NullPointerException if the module returns null for this binding.
        return Preconditions.checkNotNullFromProvides(instance.provideProvinceEnum$util_enums_release(provinceEnumImpl));
    }
}
