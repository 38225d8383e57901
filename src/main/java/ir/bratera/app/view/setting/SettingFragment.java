/*
 * Shows a two-row settings list and opens the screen for whichever row is tapped. onCreate fetches
 * the user view model. onCreateView inflates and binds the layout once, then buildSettings makes
 * the rows and initRecycler hands them to an adapter with this fragment as its listener. A tapped
 * row comes back through onSettingSelected, which pushes the profile or notification screen on the
 * navigator, and the close control pops this fragment. buildSettings reads settingViewModel, so
 * onCreate must have run before onCreateView.
 */
package ir.bratera.app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.data.model.setting.Setting;
import ir.bratera.app.view.settingnotification.SettingNotifcationFragment;
import ir.bratera.app.view.settingprofile.SettingsProfileFragment;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.view.setting.adapter.SettingAdapter;
import shared.app.core.view.setting.listener.SettingActionListener;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.OrderViewModel;
import ir.bratera.app.user.UserViewModel;

public class SettingFragment extends BaseFragment implements SettingActionListener {
    @BindView(2131362903)
    public RecyclerView recyclerSetting;

    /**
     * Replaced by a fresh list each time buildSettings runs, so rows do not pile up when the view
     * is created again.
     */
    public ArrayList<Setting> settings = new ArrayList<>();

    public UserViewModel settingViewModel;
    public View rootView;

    public static SettingFragment newInstance() {

        Bundle args = new Bundle();

        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSettingSelected(Setting.Type type) {
        // Types other than PROFILE and NOTIFICATION match no case and do nothing.
        switch (type) {
            case PROFILE:
                navigator.pushFragment(new SettingsProfileFragment());
                break;
            case NOTIFICATION:
                navigator.pushFragment(SettingNotifcationFragment.newInstance());
                break;

        }
    }

    /**
     * Builds a new layout manager and adapter on every call, so a second call replaces the whole
     * list rather than updating it.
     */
    public final void initRecycler(ArrayList<Setting> settings) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerSetting.setHasFixedSize(true);
        recyclerSetting.setItemAnimator(new DefaultItemAnimator());
        recyclerSetting.setLayoutManager(layoutManager);

        SettingAdapter adapter = new SettingAdapter(this);
        adapter.setItems(settings);
        recyclerSetting.setAdapter(adapter);
    }

    @OnClick
    public void onCloseClicked() {
        navigator.popFragment();
    }

    @Override
    public boolean isBottomNavVisible() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        OrderViewModel orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        AnalyticsViewModel analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives view recreation, so inflating and binding happen only the first time;
        // later calls reuse that view but still rebuild the rows and the adapter.
        if (rootView == null) {
            rootView = inflater.inflate(2131558643, container, false);
            ButterKnife.bind(this, rootView);
        }
        initRecycler(buildSettings());
        return rootView;
    }

    public ArrayList<Setting> buildSettings() {
        settings = new ArrayList<>();
        // The profile row carries the stored "userVector" string, which the row holder loads as
        // the avatar image; the notification row carries a drawable resource id instead.
        settings.add(new Setting(Setting.Type.PROFILE, getResources().getString(2131886849), settingViewModel.getSharedValue("userVector")));
        settings.add(new Setting(Setting.Type.NOTIFICATION, getResources().getString(2131886848), 2131231031));
        return settings;
    }

}
