package com.bratera.app.common

import javax.inject.Qualifier

/** Marks the dispatcher for blocking I/O work. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher

/** Marks the dispatcher for CPU-bound work. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/** Marks the coroutine scope that lives as long as the application. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
