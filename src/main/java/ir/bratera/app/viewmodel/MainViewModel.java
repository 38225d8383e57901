package ir.bratera.app.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import ir.bratera.app.data.repository.CartStore;

public class MainViewModel extends AndroidViewModel {
    public CartStore cartStore;
    /**
     * Starts with no value, so observers get nothing until a tab is set.
     */
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
        this.cartStore = new CartStore(application);
    }
}
