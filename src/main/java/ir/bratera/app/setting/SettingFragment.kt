/*
 * Shows the settings as a vertical list and reacts to each row: taps open profile, notification,
 * web pages or the report screen, while switch changes write two permissions to
 * SettingPreferences. onCreate obtains a UserViewModel, onCreateView inflates the binding once,
 * and onViewCreated posts the list build to the view's queue. The list getter reads resources, the
 * view model and the preferences, so it needs the fragment attached and injected.
 */
package ir.bratera.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.bratera.app.common.features.extensions.appendBrowserQuery
import com.bratera.app.common.features.extensions.appendCustomChromeQuery
import com.bratera.app.navigation.screen.ReportAndSuggestScreen
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.announcementssettings.presenter.ui.AnnouncementsSettingsFragment
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentSettingBinding
import ir.bratera.app.setting.adapter.SettingAdapter
import ir.bratera.app.setting.callback.SettingListener
import ir.bratera.app.setting.model.Setting
import ir.bratera.app.settingprofile.SettingsProfileFragment
import ir.bratera.app.user.data.UserViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(), SettingListener{

    companion object{
        /**
         * Creates the fragment without any arguments Bundle.
         */
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }
    /**
     * Kept across view recreation because onCreateView only inflates when this is null.
     */
    private var binding: FragmentSettingBinding? = null
    /**
     * Filled by Hilt injection, so reading it earlier throws; onClickSetting uses navigator and
     * fragmentNavigation from the base class instead.
     */
    @Inject
    lateinit var urlOpener: UrlOpener
    /**
     * Read by the list getter for the two switch states and written by onCheckedItem.
     */
    @Inject
    lateinit var settingPref: SettingPreferences

    /**
     * Null until onCreate runs, in which case the profile row falls back to an empty string.
     */
    private var userViewModel: UserViewModel? = null

    /**
     * Backing list that the getter below replaces with a new instance on each read.
     */
    private var SettingViewArray: ArrayList<Setting> = ArrayList()

    /**
     * Rebuilds all eight rows on every access, so the switches show the preferences' current
     * values; order runs from PROFILE first to PROBLEM_SHAKING last.
     */
    private val settingViewArray: ArrayList<Setting>
        get() {
            SettingViewArray = ArrayList()
            // The profile row carries the user data read under the "userVector" key instead of a
            // drawable id.
            SettingViewArray.add(Setting(Setting.Type.PROFILE, resources.getString(R.string.setting_prfoile), userViewModel?.readUserData("userVector") ?: ""))
            SettingViewArray.add(Setting(Setting.Type.NOTIFICATION, "تنظیمات اعلان\u200cها", R.drawable.ic_notification))
            SettingViewArray.add(Setting(Setting.Type.WEB, resources.getString(R.string.blog) , R.drawable.ic_blog2))
            SettingViewArray.add(
                    Setting(
                            Setting.Type.RULES,
                            resources.getString(R.string.rules),
                            R.drawable.ic_terms
                    )
            )
            SettingViewArray.add(Setting(Setting.Type.ABOUT, resources.getString(R.string.about_us), R.drawable.ic_gray_phone))
            SettingViewArray.add(Setting(Setting.Type.REPORT_PROBLEM, resources.getString(R.string.reportProblem), R.drawable.ic_document2))
            // The two switch rows pass their saved permission as the checked state; this one also
            // adds a detail text.
            SettingViewArray.add(
                Setting(
                    Setting.Type.SEND_USER_LOG, resources.getString(R.string.sendUserLog),
                    R.drawable.ic_send_info , settingPref.getUserLogPermission() ,
                    resources.getString(R.string.sendUserLogDetail)
                )
            )
            SettingViewArray.add(Setting(Setting.Type.PROBLEM_SHAKING , resources.getString(R.string.problemShaking) , R.drawable.ic_shaking , settingPref.getProblemShakingPermission()))
            return SettingViewArray
        }

    private fun setRecyclerView(settingViewArray: ArrayList<Setting>) {
        // Without a binding the list is not shown at all.
        val recyclerView = binding?.fragmentSettingRecyclerview ?: return
        recyclerView.verticalLinearLayoutManager(recyclerView.getContext())
        // A new adapter is created per call, with this fragment receiving its row callbacks.
        val settingAdapter = SettingAdapter(this)
        settingAdapter.setSettingModels(settingViewArray)
        recyclerView.adapter = settingAdapter
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Only the two switch types persist anything; a null isChecked is stored as false.
     */
    override fun onCheckedItem(type: Setting.Type, isChecked: Boolean?) {
        when(type){
            Setting.Type.SEND_USER_LOG -> settingPref.saveUserLogPermission(isChecked ?: false)
            Setting.Type.PROBLEM_SHAKING -> settingPref.saveProblemShakingPermission(isChecked ?: false)
            else -> {}
        }
    }

    /**
     * Tap handling ignores isChecked; the switch types fall to the empty else branch.
     */
    override fun onClickSetting(type: Setting.Type, isChecked: Boolean?) {
        when (type) {
            Setting.Type.PROFILE -> fragmentNavigation.pushFragment(SettingsProfileFragment())
            Setting.Type.NOTIFICATION -> fragmentNavigation.pushFragment(AnnouncementsSettingsFragment())
            // Blog, terms and contact pages go through navigator tagged "settingFragment"; the
            // blog link gets the browser query helper, the others the custom Chrome one.
            Setting.Type.WEB -> {
                navigator.navigateBy("https://marketplace.example/blog".appendBrowserQuery(), "settingFragment")
            }
            Setting.Type.RULES ->
                navigator.navigateBy("https://marketplace.example/about/terms-of-use".appendCustomChromeQuery(), "settingFragment")
            Setting.Type.ABOUT ->
                navigator.navigateBy("https://marketplace.example/about/contact-us".appendCustomChromeQuery(), "settingFragment")
            // The report screen opens in its CHOOSING mode.
            Setting.Type.REPORT_PROBLEM -> navigator.pushTo(
                ReportAndSuggestScreen(
                    ReportAndSuggestScreen.InitialModel(
                        ReportAndSuggestScreen.InitialModel.Type.CHOOSING
                    )
                )
            )
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment's own store.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null)
            binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the list build and the click listener until the view's message queue
        // runs.
        view.post {
            setRecyclerView(settingViewArray)
            // The close icon pops this fragment off fragmentNavigation.
            binding?.fragmentSettingCloseImageview?.setOnClickListener { fragmentNavigation.popFragment() }
        }
    }
}
