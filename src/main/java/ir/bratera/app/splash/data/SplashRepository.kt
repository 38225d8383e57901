package ir.bratera.app.splash.data

import com.bratera.app.common.DataWrapper

interface SplashRepository {
    suspend fun getIntroSliders(): DataWrapper<List<IntroSliderModel>>
}
