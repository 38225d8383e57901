package ir.bratera.app.splash.data

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/** The intro slides come from the feature-flag host's static_configs/intro. */
class SplashRepositoryImpl @Inject constructor(
    private val featureFlagApiDataSource: FeatureFlagApiDataSource
) : SplashRepository {
    override suspend fun getIntroSliders(): DataWrapper<List<IntroSliderModel>> =
        featureFlagApiDataSource.getIntroSlidersV1()
}
