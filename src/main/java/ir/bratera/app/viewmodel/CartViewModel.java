/*
 * Holds a CartStore built from the application, plus public LiveData slots for cart, summary,
 * checkout and sync results. The constructor sets only store and its alias cartRepository; this
 * class never assigns the LiveData fields, so they start null.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.data.repository.CartStore;
import ir.bratera.app.query.CartModels;
import ir.bratera.app.query.CartSummaryModels;
import ir.bratera.app.query.CheckoutModels;

public class CartViewModel extends AndroidViewModel {
    public CartStore store;
    public LiveData<Resource<CartModels.CartResponse>> cart;
    public LiveData<Resource<CartSummaryModels.CartSummaryResponse>> summary;
    public LiveData<Resource<CheckoutModels.CheckoutResponse>> checkout;
    /** The older screens' name of store. */
    public CartStore cartRepository;
    public LiveData<Resource<Boolean>> syncResult;

    public CartViewModel(Application application) {
        super(application);
        this.store = new CartStore(application);
        this.cartRepository = this.store;
    }
}
