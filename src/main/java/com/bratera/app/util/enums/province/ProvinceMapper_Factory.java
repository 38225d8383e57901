/*
 * Creates ProvinceMapper objects, which need no dependencies. get() returns a new mapper on every
 * call, while create() always hands back one shared factory instance.
 */
package com.bratera.app.util.enums.province;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvinceMapper_Factory implements Factory<ProvinceMapper> {
    @Override
    public ProvinceMapper get() {
        return newInstance();
    }

    public static ProvinceMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProvinceMapper newInstance() {
        return new ProvinceMapper();
    }

    /**
     * The holder class is not initialized until create() first touches it, and JVM class
     * initialization guarantees the shared factory is built only once.
     */
    public static final class InstanceHolder {
        private static final ProvinceMapper_Factory INSTANCE = new ProvinceMapper_Factory();

        private InstanceHolder() {
        }
    }
}
