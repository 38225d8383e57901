/*
 * Holds a CartStore and a MutableLiveData for the selected tab, which has no value until one is
 * set.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.app.data.repository.CartStore;

public class MainViewModel extends AndroidViewModel {
    public CartStore cartStore;
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
        this.cartStore = new CartStore(application);
    }
}
