/*
 * Reads and sets whether the user has rated the app by passing both calls to rateAppRepository,
 * which must be injected before either method is used.
 */
package ir.bratera.app.main.view.rateapp.data;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class RateAppViewModel extends ViewModel {

    @Inject
    RateAppRepository rateAppRepository;

    public RateAppViewModel() {
    }

    public boolean isRatedUser() {
        return rateAppRepository.isRatedUser();
    }

    public void setRatedUser() {
        rateAppRepository.setRatedUser();
    }
}
