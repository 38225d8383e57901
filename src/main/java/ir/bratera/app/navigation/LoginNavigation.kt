/*
 * Builds the login and registration part of a Compose navigation graph and decides where each
 * screen's callbacks lead. The entry screen takes the user's mobile number and goes on to OTP
 * entry or password entry. OTP entry can go on to sign-up or password entry, and password entry
 * can start a forgot-password chain: mobile number, then OTP, then a new password. Each typed
 * route carries its arguments as a JSON string, which routeParamsMapperGson turns back into that
 * route's Params. A finished login, sign-up or reset ends at MainRoute, which opens MainActivity
 * and closes loginActivity.
 */
package ir.bratera.app.navigation

import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileScreen
import com.bratera.app.feature.registration.presentation.enter_mobile.EnterMobileViewModel
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpScreen
import com.bratera.app.feature.registration.presentation.enter_otp.EnterOtpViewModel
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordScreen
import com.bratera.app.feature.registration.presentation.enter_password.EnterPasswordViewModel
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileScreen
import com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile.ForgetPasswordEnterMobileViewModel
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpScreen
import com.bratera.app.feature.registration.presentation.forgot_password_enter_otp.ForgetPasswordEnterOtpViewModel
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordScreen
import com.bratera.app.feature.registration.presentation.forgot_password_reset_password.ResetPasswordViewModel
import com.bratera.app.feature.registration.presentation.signup.SignUPScreen
import com.bratera.app.feature.registration.presentation.signup.SignUPViewModel
import com.bratera.app.navigation.route.AuthRootRoute
import com.bratera.app.navigation.route.EnterOtpRoute
import com.bratera.app.navigation.route.EnterPasswordRoute
import com.bratera.app.navigation.route.ForgetPasswordEnterMobileRoute
import com.bratera.app.navigation.route.ForgetPasswordEnterOtpRoute
import com.bratera.app.navigation.route.MainRoute
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.navigation.route.SignUPRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.MainActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Call this inside the builder of a NavHost run by navController, because every callback navigates
 * that same controller. loginActivity is used to hide the keyboard and to start MainActivity, and
 * is finished once MainActivity starts.
 */
fun NavGraphBuilder.setupGraph(navController: NavController, loginActivity: LoginActivity) {
    composable<AuthRootRoute.EnterMobile> {
        val viewModel: EnterMobileViewModel = hiltViewModel()
        // Set by the OTP screen when the captcha has to be requested again
        val captchaExpired = navController.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow("refresh_captcha", false)
            ?.collectAsState()
            ?.value ?: false
        // openOtpScreen ignores its third and fourth arguments, and sends the mobile number and
        // extra inside EnterOtpRoute.Params with null and false in the two middle fields.
        EnterMobileScreen(
            openOtpScreen = { mobileNumber, extra, _, _ ->
                navController.navigate(
                    route = EnterOtpRoute(
                        params = EnterOtpRoute.Params(mobileNumber, null, false, extra),
                    ),
                )
            },
            captchaExpired = captchaExpired,
            openPasswordScreen = {
                navController.navigate(
                    route = EnterPasswordRoute(
                        params = EnterPasswordRoute.Params(
                            mobileNumber = it,
                        ),
                    ),
                )
            },
            viewModel = viewModel,
        )
    }
    composable<EnterOtpRoute> {
        // The anonymous TypeToken gives Gson the full Params type to build. If decoding returns
        // null, the !! on initialParams below throws while this destination is being composed.
        val params = routeParamsMapperGson.fromJson<EnterOtpRoute.Params>(
            it.toRoute<EnterOtpRoute>().paramsJson,
            object : TypeToken<EnterOtpRoute.Params>() {}.type,
        )
        // hiltViewModel() here is scoped to this back stack entry, so each OTP destination on the
        // stack has its own view model.
        val viewModel: EnterOtpViewModel = hiltViewModel()
        // navigateToEnterMobileAndRefreshCaptcha must write the flag before popping, because after
        // the pop the EnterMobile entry is no longer the previous entry. navigateToEnterPassword
        // takes the mobile number from the decoded route params, not from a callback argument.
        // navigateToMain pushes MainRoute on top of the auth screens without popping them.
        EnterOtpScreen(
            initialParams = params!!,
            viewModel = viewModel,
            navigateToEnterMobileAndRefreshCaptcha = {
                navController.previousBackStackEntry?.savedStateHandle?.set("refresh_captcha", true)
                navController.popBackStack()
            },
            navigateBack = {
                navController.navigateUp()
            },
            navigateToMain = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
            navigateToSignUP = {
                navController.navigate(
                    route = SignUPRoute(
                        params = it,
                    ),
                )
            },
            navigateToEnterPassword = {
                navController.navigate(
                    route = EnterPasswordRoute(
                        params = EnterPasswordRoute.Params(params.mobileNumber),
                    ),
                )
            },
        )
    }
    composable<SignUPRoute> {
        // Unlike the OTP and password routes, this decode is asserted non-null right here, so a
        // null result throws before the view model is created.
        val params = routeParamsMapperGson.fromJson<SignUPRoute.Params>(
            it.toRoute<SignUPRoute>().paramsJson,
            object : TypeToken<SignUPRoute.Params>() {}.type,
        )!!
        val viewModel: SignUPViewModel = hiltViewModel()
        // onBack pops to EnterMobile with inclusive set to false. This removes the sign-up screen
        // and the OTP screen above EnterMobile, so the user lands on mobile entry, not on OTP.
        SignUPScreen(
            params = params,
            viewModel = viewModel,
            onBack = { navController.popBackStack(AuthRootRoute.EnterMobile, false) },
            onSuccess = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
        )
    }
    composable<EnterPasswordRoute> {
        val params = routeParamsMapperGson.fromJson<EnterPasswordRoute.Params>(
            it.toRoute<EnterPasswordRoute>().paramsJson,
            object : TypeToken<EnterPasswordRoute.Params>() {}.type,
        )
        val viewModel: EnterPasswordViewModel = hiltViewModel()
        // A null decode falls back to Params with no mobile number, so this screen still opens
        // without one. openMobileInputScreen returns to EnterMobile; onBack just pops one entry.
        EnterPasswordScreen(
            params = params ?: EnterPasswordRoute.Params(null),
            viewModel = viewModel,
            onSuccess = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
            openForgetPassword = {
                navController.navigate(
                    route = ForgetPasswordEnterMobileRoute(
                        params = ForgetPasswordEnterMobileRoute.Params(mobileNumber = it),
                    ),
                )
            },
            openMobileInputScreen = {
                navController.popBackStack(AuthRootRoute.EnterMobile, false)
            },
            onBack = {
                navController.popBackStack()
            },
        )
    }
    composable<ForgetPasswordEnterMobileRoute> {
        // A null decode is replaced below with Params(null), so this screen also opens when no
        // mobile number was passed, for example when the password screen itself had none.
        val params = routeParamsMapperGson.fromJson<ForgetPasswordEnterMobileRoute.Params>(
            it.toRoute<ForgetPasswordEnterMobileRoute>().paramsJson,
            object : TypeToken<ForgetPasswordEnterMobileRoute.Params>() {}.type,
        )
        val viewModel: ForgetPasswordEnterMobileViewModel = hiltViewModel()
        // onNext wraps the number the screen returns into ForgetPasswordEnterOtpRoute.Params, so
        // the OTP step receives only a mobile number.
        ForgetPasswordEnterMobileScreen(
            onBack = {
                navController.popBackStack()
            },
            onNext = {
                navController.navigate(
                    route = ForgetPasswordEnterOtpRoute(
                        params = ForgetPasswordEnterOtpRoute.Params(mobileNumber = it),
                    ),
                )
            },
            viewModel = viewModel,
            forgetPasswordEnterMobileParams = params ?: ForgetPasswordEnterMobileRoute.Params(null),
        )
    }
    composable<ForgetPasswordEnterOtpRoute> {
        val params = routeParamsMapperGson.fromJson<ForgetPasswordEnterOtpRoute.Params>(
            it.toRoute<ForgetPasswordEnterOtpRoute>().paramsJson,
            object : TypeToken<ForgetPasswordEnterOtpRoute.Params>() {}.type,
        )
        val viewModel: ForgetPasswordEnterOtpViewModel = hiltViewModel()
        // params!! throws if the route's JSON decodes to null. This screen has no fallback, unlike
        // the previous step.
        ForgetPasswordEnterOtpScreen(
            params = params!!,
            viewModel = viewModel,
            onBack = {
                navController.popBackStack()
            },
            onNext = {
                navController.navigate(route = ResetPasswordRoute(params = it))
            },
        )
    }
    composable<ResetPasswordRoute> {
        // The Params arrive unchanged from ForgetPasswordEnterOtpScreen's onNext, which passes its
        // own ResetPasswordRoute.Params object.
        val params = routeParamsMapperGson.fromJson<ResetPasswordRoute.Params>(
            it.toRoute<ResetPasswordRoute>().paramsJson,
            object : TypeToken<ResetPasswordRoute.Params>() {}.type,
        )!!
        val viewModel: ResetPasswordViewModel = hiltViewModel()
        // onBack rebuilds the ForgetPasswordEnterMobileRoute object from its back stack entry so
        // that popBackStack can match it. With inclusive set to false, the OTP step is removed and
        // mobile-number entry stays on top.
        ResetPasswordScreen(
            params = params,
            viewModel = viewModel,
            onSuccess = {
                UIUtil.hideKeyboard(loginActivity)
                navController.navigate(MainRoute)
            },
            onBack = {
                // Go back to the forgot-password mobile entry; fall back to a plain pop
                val route = navController.getBackStackEntry<ForgetPasswordEnterMobileRoute>()
                    .toRoute<ForgetPasswordEnterMobileRoute>()
                if (!navController.popBackStack(route, false)) {
                    // Reached only when the targeted pop returned false, which means nothing was
                    // popped. A plain single pop is done instead.
                    navController.popBackStack()
                }
            },
        )
    }
    // This destination draws no UI. It exists only to hand off from the login activity to
    // MainActivity.
    composable<MainRoute> {
        // The Unit key means the effect runs once each time this destination enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            // The isFinishing check skips the hand-off if finish() has already been called. A
            // second pass through this destination therefore cannot start MainActivity again.
            if (!loginActivity.isFinishing) {
                loginActivity.startActivity(
                    Intent(
                        loginActivity,
                        MainActivity::class.java,
                    ),
                )
                // finish() runs right after startActivity, so MainActivity replaces LoginActivity
                // instead of being stacked above it.
                loginActivity.finish()
            }
        }
    }
}
