package com.bratera.app.common.features.slices

import com.bratera.app.common.IODispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives each view model that asks for it (BottomBarShareViewModel) its own pager load slice.
 */
@Module
@InstallIn(ViewModelComponent::class)
object MainViewPagerLoadSliceModule {

    @Provides
    fun provideMainViewPagerLoadSlice(@IODispatcher ioDispatcher: CoroutineDispatcher): MainViewPagerLoadSlice =
        MainViewPagerLoadSliceImpl(ioDispatcher)
}
