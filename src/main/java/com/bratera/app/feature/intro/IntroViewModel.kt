/*
 * Drives the intro slideshow by holding a fixed list of four slides and exposing an IntroState
 * flow for the screen to observe. onNextBtnClick moves the indicator forward until the last slide,
 * then sets startLoginActivity. setNextBtnText picks the button label for the given page. Creating
 * the view model also records that the app is no longer on its first open.
 */
package com.bratera.app.feature.intro

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import com.bratera.app.util.shareddata.model.UserFirstOpenModel
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class IntroViewModel @Inject constructor(
    settingPreferences: SettingPreferences,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * This runs on construction, so just showing the intro marks later launches as not first
     * opens.
     */
    init {
        settingPreferences.setIsFirstOpen(UserFirstOpenModel(false))//it is not first open
    }

    /**
     * The state starts on page 0 with the next label, resolved from the application context.
     */
    private val _introState: MutableStateFlow<IntroState> =
        MutableStateFlow(
            value = IntroState(
                startLoginActivity = false,
                btnText = context.getString(R.string.next),
                indicator = 0
            )
        )
    val introState: StateFlow<IntroState> = _introState.asStateFlow()

    /**
     * With four pages, currentPage 2 gives indicator 3. currentPage 3 gives nextPage 4, which is
     * not below 4, so startLoginActivity is set and the indicator stays where it is.
     */
    fun onNextBtnClick(currentPage: Int) {
        val nextPage = currentPage + 1
        if (nextPage < pages.size) {
            _introState.update { it.copy(indicator = nextPage) }
        } else {
            _introState.update { it.copy(startLoginActivity = true) }
        }
    }

    /**
     * Only the last index (3 for four pages) gets the sign-in label; every other value gets next.
     */
    fun setNextBtnText(currentPage: Int) {
        _introState.update {
            it.copy(
                btnText = context.getString(if (currentPage == pages.size - 1) R.string.signin_or_signup_new else R.string.next)
            )
        }
    }

    /**
     * This list is declared after init and _introState, so neither may read it. The methods can,
     * because they run after construction.
     */
    val pages = listOf(
        IntroSlideModel(
            lottie = "lottie/intro1.json",
            order = 1,
            title = "خرید مستقیم از خود غرفه دارها",
            description = "اینجا به محصولات ده ها هزار غرفه دار از همه جای ایران دسترسی مستقیم داری"
        ),
        IntroSlideModel(
            lottie = "lottie/intro2.json",
            order = 2,
            title = "بازاری که ته نداره!",
            description = "دنبال هر چی بگردی هست؛ میلیون ها محصول توی دسته های خیلی متنوع،" +
                    " حتی محصولات کمیاب و نایاب."
        ),
        IntroSlideModel(
            lottie = "lottie/intro3.json",
            order = 3,
            title = "ضمانت خرید داری",
            description = "تا محصول به دستت نرسه و رضایت نداشته باشی،  " +
                    "پولت به غرفه دار پرداخت نمی شه."
        ),
        IntroSlideModel(
            lottie = "lottie/intro4.json",
            order = 4,
            title = "خودت مستقیم با غرفه دارها و حتی مشتری هاشون گفت وگو کن",
            description = "ما بین شما و غرفه دار نیستیم، " +
                    "کنار شما هستیم. با غرفه دارها گفت وگو کن، " +
                    "از مشتری هاشون مشورت بگیر و بعد از آشنایی و اطمینان کامل، خرید کن."
        )
    )
}
