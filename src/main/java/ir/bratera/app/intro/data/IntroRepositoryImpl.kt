package ir.bratera.app.intro.data

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import ir.bratera.app.splash.data.SplashRepository
import ir.bratera.app.splash.data.SplashRepositoryImpl
import javax.inject.Inject

class IntroRepositoryImpl @Inject constructor(
    featureFlagApiDataSource: FeatureFlagApiDataSource
) : IntroRepository, SplashRepository by SplashRepositoryImpl(featureFlagApiDataSource)
