/*
 * Lists the user's notification settings with one switch each, and sends the full set to the
 * server whenever a switch changes. onCreate fetches the user, analytics and notification view
 * models. onCreateView inflates once and calls loadNotifications, whose observer fills the
 * notifications field and builds the adapter when the settings arrive. A row toggle reaches
 * onNotificationToggled, which logs it, sends every item's id and enabled flag, and rolls the item
 * back if the update reports an error.
 */
package ir.bratera.app.view.settingnotification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.data.model.notification.NotificationItem;
import shared.app.core.network.request.NotificationRequest;
import shared.app.core.view.notification.adapter.NotificationAdapter;
import shared.app.core.view.notification.listener.NotificationToggleListener;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.NotificationViewModel;
import ir.bratera.app.user.UserViewModel;

public class SettingNotifcationFragment extends BaseFragment implements NotificationToggleListener {
    @BindView(2131362906)
    public RecyclerView recyclerSetting;
    @BindView(2131362795)
    public ContentLoadingProgressBar loading;

    /**
     * Filled by the observer in loadNotifications and indexed by adapter position in
     * onNotificationToggled.
     */
    public List<NotificationItem> notifications = new ArrayList<>();
    public UserViewModel settingViewModel;
    public AnalyticsViewModel userViewModel;
    public NotificationViewModel notificationViewModel;
    public View rootView;
    public NotificationAdapter adapter;

    public static SettingNotifcationFragment newInstance() {

        Bundle args = new Bundle();

        SettingNotifcationFragment fragment = new SettingNotifcationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void initRecycler(List<NotificationItem> notifications) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerSetting.setHasFixedSize(true);
        recyclerSetting.setItemAnimator(new DefaultItemAnimator());
        recyclerSetting.setLayoutManager(layoutManager);
        adapter = new NotificationAdapter(this, notifications);
        recyclerSetting.setAdapter(adapter);
    }

    @OnClick
    public void onCloseClicked() {
        navigator.popBack();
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
        userViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131558644, container, false);
            ButterKnife.bind(this, rootView);
        }
        // loadNotifications returns its list at once, still empty, and its observer fills that
        // same list later, so notifications stays empty until the first successful result.
        notifications = loadNotifications();
        return rootView;
    }

    public final List<NotificationItem> loadNotifications() {
        final List<NotificationItem> notifications = new ArrayList<>();
        // The observer is tied to the view lifecycle, so it is dropped with the view, and each
        // onCreateView adds a new one. Each success appends the items and builds a fresh adapter
        // over the result's own list, and only a success hides the loading bar.
        notificationViewModel.getNotificationSettings().observe(getViewLifecycleOwner(), resources -> {
            if (!resources.isError()) {
                notifications.addAll(resources.getData());
                initRecycler(resources.getData());
                loading.hide();
            } else {
                // On error the loading bar stays visible and the only feedback is a toast, shown
                // only when a context exists.
                if (context != null)
                    Toast.makeText(context, getResources().getString(2131886620), Toast.LENGTH_SHORT).show();
            }
        });

        return notifications;
    }

    @Override
    public void onNotificationToggled(int position, String code) {
        userViewModel.logNotificationSettingChange(settingViewModel.getSharedValue("userID"), code);
        // The row holder sets the item's enabled flag before calling this method. When that item
        // is the same object as the one here, previousState already holds the new value, so
        // !previousState below restores the value from before the tap. For example, switching on
        // gives previousState true, and the rollback sets it to false.
        final boolean previousState = notifications.get(position).isEnabled();
        NotificationRequest.NotificationRequestBuilder notificationRequestBuilder;
        List<NotificationRequest> notificationRequests = new ArrayList<>();
        // Every item goes into the request, not only the toggled one, so the server receives the
        // full current state.
        for (int i = 0; i < notifications.size(); i++) {
            notificationRequestBuilder = NotificationRequest.builder();
            notificationRequestBuilder.id(notifications.get(i).getId());
            notificationRequestBuilder.enabled(notifications.get(i).isEnabled());
            notificationRequests.add(notificationRequestBuilder.build());

        }
        // Each toggle adds an observer that removes itself after its first result.
        observeOnce(notificationViewModel.updateNotificationSettings(notificationRequests), result -> {
            // the update failed: undo the toggle and tell the user
            if (result.isError()) {
                if (!notifications.isEmpty()) {
                    notifications.get(position).setEnabled(!previousState);
                    // Passing the field list back to the adapter redraws the rolled-back switch.
                    adapter.setItems(notifications);
                    if (context != null) {
                        Toast.makeText(context, getResources().getString(2131886620), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Wraps the callback so it unregisters before forwarding. A later emission on the same
     * LiveData never reaches it, and because it is bound to this fragment's lifecycle, a result
     * arriving after the fragment is destroyed is not delivered.
     */
    private <T> void observeOnce(final LiveData<T> data, final Observer<T> observer) {
        data.observe(this, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removing first means the callback runs only once, even if it causes another
                // emission right away.
                data.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
