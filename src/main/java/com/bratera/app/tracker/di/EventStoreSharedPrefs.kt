/*
 * Declares a javax.inject qualifier annotation, kept in class files, for telling apart injected
 * bindings of the same type.
 */
package com.bratera.app.tracker.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EventStoreSharedPrefs
