/*
 * Shows the notification settings screen with the bottom navigation visible and the toolbar
 * hidden. The view binding is inflated once and reused if onCreateView runs again. Setup is
 * deferred with view.post until after the view is created. That deferred step gives the
 * RecyclerView a vertical layout and a lazily built SettingAdapter, and makes the back button pop
 * this fragment, but only while the adapter reports no items.
 */
package ir.bratera.app.settingnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.common.extension.setVerticalLayout
import ir.bratera.app.settingnotification.data.NotificationSettingViewModel
import ir.bratera.app.user.data.UserViewModel
import tracker.TrackerViewModel
import ir.bratera.app.databinding.FragmentSettingNotificationBinding
import settingadapter.SettingAdapter
import screentracking.TrackableScreen

class SettingNotifcationFragment : Hilt_SettingNotifcationFragment(), TrackableScreen {

    companion object {

    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    private val viewModel: NotificationSettingViewModel by viewModels()
    /**
     * This field is not cleared here, so later onCreateView calls return the same root view.
     */
    private var binding: FragmentSettingNotificationBinding? = null

    private val settingAdapter: SettingAdapter by lazy { SettingAdapter(this) }
    private val dataList = ArrayList<Any>()

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        val trackerViewModel = ViewModelProvider(this).get(TrackerViewModel::class.java)
        if (binding == null) {
            binding = FragmentSettingNotificationBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted call runs later, by which time the fragment may have lost its activity;
        // bindEmptyState checks for that.
        view.post { bindEmptyState(this) }
    }


    override fun trackScreen(
            openScreenTime: Int,
            fireBaseNameTracker: String
    ) {
    }




    private fun bindEmptyState(settingNotifcationFragment: SettingNotifcationFragment){
        if (settingNotifcationFragment.activity == null) return
        // Once the adapter has items, the layout manager, adapter and click listener are not set
        // again.
        if (settingNotifcationFragment.settingAdapter.itemCount == 0) {
            settingNotifcationFragment.setupRecyclerView()
            binding?.backButton?.setOnClickListener { view ->
                navigateBack(settingNotifcationFragment, view)
            }
        }
    }

    private fun navigateBack(
            settingNotifcationFragment: SettingNotifcationFragment,
            view: View
    ) {
        settingNotifcationFragment.fragmentNavigation.popFragment()
    }



    private fun setupRecyclerView() {
        binding?.recyclerView?.run {
            setVerticalLayout(context)
            adapter = settingAdapter
        }

    }


}
