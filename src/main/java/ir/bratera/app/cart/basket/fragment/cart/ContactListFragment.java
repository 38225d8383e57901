/*
 * Shows the user's saved addresses in a list and lets the user add, edit, delete and select one.
 * It works in two modes, decided by whether setCallBack gave it a ContactAddressCallBack. With no
 * callback (profile mode), selecting an address sends an update request to the server and then
 * marks that address as selected in the local list. With a callback, selecting passes the address
 * to that callback and closes the screen. Addresses are reloaded in onStart through the basket
 * view model into the contacts list, which the adapter shares; deletes and updates change that
 * list in place and then refresh the adapter.
 */
package ir.bratera.app.cart.basket.fragment.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.app.uikit.component.core.button.BSButton;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.address.AddEditAddressFragment;
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel;
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.other.model.Contact;
import ir.bratera.app.databinding.DeleteFromAddressBottomSheetBinding;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.uikit.CustomBottomSheet;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;

import kotlin.Unit;

@AndroidEntryPoint
public class ContactListFragment extends Hilt_ContactListFragment implements ContactListCallBack, ContactAddressCallBack {

    /**
     * These fields are filled by ButterKnife.bind in initView and stay null until the first
     * onCreateView.
     */
    @BindView(R.id.fragment_contact_list_toolbar_include)
    View toolbar;
    @BindView(R.id.toolbar_title_textView)
    TextView title;
    @BindView(R.id.noAddressFound)
    TextView noAddressFound;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.toolbar_back_imageview)
    ImageView back;
    @BindView(R.id.fragment_contact_list_List_recyclerview)
    RecyclerView list;
    @BindView(R.id.fragment_contact_list_bottom_navigation_AddContact_button)
    BSButton addContact;
    @BindView(R.id.view_loading)
    LoadingCustomView loadingCustomView;


    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this).
     */
    private BasketViewModel basketViewModel;
    private UserViewModel userViewModel;

    /**
     * Stays null until the first successful load. After that the same list object is reused
     * (cleared and refilled), so the adapter's reference stays valid.
     */
    private ArrayList<Contact> contacts;
    /**
     * Null means profile mode; see isFromProfile.
     */
    private ContactAddressCallBack callBack;

    private ContactListAdapter adapter;

    /**
     * Cached root view, so a later onCreateView returns the same view, bindings and adapter
     * instead of inflating again.
     */
    private View view;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only the first time. The adapter starts with contacts, which is still null at
        // that point, so the list shows no rows until getAddress fills it.
        if (view == null) {
            basketViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            initView(inflater, container);
            adapter = new ContactListAdapter(contacts, this);
            list.setAdapter(adapter);
        }
        return view;
    }

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_contact_list, container, false);
        // Binding must come after inflation, because it looks up the annotated views inside this
        // root.
        ButterKnife.bind(this, view);
        title.setText(getResources().getString(R.string.addresses));
        list.setLayoutManager(new LinearLayoutManager(context));
        // Adding reuses onEdit with a null contact, which opens an empty form; the position value
        // is not read on that path.
        addContact.setOnButtonClickListener(() -> {
            onEdit(null, 0);
            return Unit.INSTANCE;
        });
        back.setOnClickListener(view -> fragmentNavigation.popFragment());
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Shows the loader and observes the delete request. On success it removes the row at position
     * and keeps some address selected if the deleted one had been selected. It then refreshes the
     * adapter from the same list.
     */
    private void deleteAddress(Contact contact, int position) {
        loadingCustomView.setVisibility(View.VISIBLE);
        // contact.getId() is used here and again below as a Long-like value (intValue), so the
        // contact must have an id.
        basketViewModel.deleteAddressLiveData(contact.getId()).observe(this, resource -> {
            loadingCustomView.setVisibility(View.GONE);
            if (resource.getStatus() == Status.ERROR) {
                Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (resource.getStatus() == Status.SUCCESS) {
                // Reports the removal with the id narrowed to int and the user's order count.
                TrackerEvent.getInstance().removeAddress(contact.getId().intValue(), userViewModel.getOrderCount());
                if (contacts.get(position) != null) {
                    contacts.remove(position);
                }
                // In profile mode the new selection goes to the server through updateAddress; the
                // selected flag on the first item is only set once that request succeeds.
                if (isFromProfile()) {
                    if (contact.isSelected() && !contacts.isEmpty()) {
                        updateAddress(contacts.get(0));
                    }
                    if (contacts.isEmpty()){
                        // An empty list stays on this screen and shows the empty-state image and
                        // text.
                        ivEmptyState.setVisibility(View.VISIBLE);
                        noAddressFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // In callback mode the first remaining address is marked selected locally and
                    // handed to the caller, for example [A(selected), B] after deleting A gives B
                    // as selected at position 0.
                    if (contact.isSelected() && !contacts.isEmpty()) {
                        contacts.get(0).setSelected(true);
                        callBack.selectAddress(contacts.get(0), 0, false);
                    }
                    if (contacts.isEmpty()) {
                        // Leaves the screen when no addresses remain in callback mode.
                        fragmentNavigation.popFragment();
                    }
                }
                adapter.setContacts(contacts);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Deletion always goes through a confirmation sheet first.
     */
    @Override
    public void onDelete(Contact contact, int position) {
        showDeleteAddressBottomSheet(contact, position);
    }

    /**
     * A non-null contact opens the form prefilled for editing, and null opens a blank form. Both
     * register this fragment as the form's callback, so the form's results come back through
     * selectAddress and update.
     */
    @Override
    public void onEdit(Contact contact, int position) {
        AddEditAddressFragment addEditAddressFragment;
        if (contact != null) {
            addEditAddressFragment = AddEditAddressFragment.editAddressInstance(contact);
            addEditAddressFragment.setCallBack(this);
            fragmentNavigation.pushFragment(addEditAddressFragment);
        } else {
            addEditAddressFragment = new AddEditAddressFragment();
            addEditAddressFragment.setCallBack(this);
            fragmentNavigation.pushFragment(addEditAddressFragment);
        }
    }

    /**
     * In profile mode it only updates the selection on the server. Otherwise it reports the choice
     * to the caller's callback and closes the list.
     */
    @Override
    public void onSelect(Contact contact, int position) {
        if (isFromProfile()) {
            updateAddress(contact);
        } else {
            callBack.selectAddress(contact, position, false);
            fragmentNavigation.popFragment();
        }
    }

    /**
     * Reloads on every start, so the list reflects changes made in the add/edit form after
     * returning from it.
     */
    @Override
    public void onStart() {
        super.onStart();
        getAddress();
    }

    /**
     * Observes the address request. It hides the loader before each status, and only LOADING shows
     * it again.
     */
    private void getAddress() {
        basketViewModel.getUserAddressesLiveData().observe(this, resource -> {
            loadingCustomView.setVisibility(View.GONE);
            switch (resource.getStatus()) {
                case LOADING:
                    loadingCustomView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // A SUCCESS with null or empty data leaves the current list and the
                    // empty-state views unchanged.
                    if (resource.getData() != null && !resource.getData().isEmpty()) {
                        ivEmptyState.setVisibility(View.GONE);
                        noAddressFound.setVisibility(View.GONE);
                        if (this.contacts == null) {
                            this.contacts = new ArrayList<>();
                        } else {
                            // Clearing instead of creating a new list keeps the adapter's
                            // reference pointing at this same object.
                            this.contacts.clear();
                        }
                        for (GetUserAddressesModelItem getUserAddressesModelItem : resource.getData()) {
                            Contact contact = new Contact(getUserAddressesModelItem);
                            this.contacts.add(contact);
                        }
                        adapter.setContacts(contacts);
                        adapter.notifyDataSetChanged();
                        loadingCustomView.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    // Shows a fixed error message and leaves the existing list as it is.
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    loadingCustomView.setVisibility(View.GONE);
                    break;
                // EMPTY shows the empty state but does not clear contacts, so rows loaded earlier
                // stay in the adapter.
                case EMPTY:
                    ivEmptyState.setVisibility(View.VISIBLE);
                    noAddressFound.setVisibility(View.VISIBLE);
                    loadingCustomView.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Does nothing when the address is already selected. Otherwise it sends the update and, on
     * success, clears the selected flag on every local address. It then sets the flag and the id
     * returned by the server on the address whose id matched. Example: ids [5(selected), 7],
     * tapping 7 leaves 5 unselected and 7 selected with the response's id.
     */
    private void updateAddress(Contact contact11) {
        if (!contact11.isSelected()) {
            loadingCustomView.setVisibility(View.VISIBLE);
            basketViewModel.updateAddressLiveData(contact11).observe(this, resource -> {
                if (resource.getStatus() == Status.ERROR) {
                    // The error is shown as a dialog through ExceptionHandler, wrapping the
                    // message in a new Exception.
                    ExceptionHandler.dialogMessageHandle(this, new Exception(resource.getMessage()));
                    loadingCustomView.setVisibility(View.GONE);
                } else if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                    Contact contact = new Contact(resource.getData());
                    // Matching is by id with Objects.equals, so a null id only matches another
                    // null id.
                    for (int i = 0; i < contacts.size(); i++) {
                        contacts.get(i).setSelected(false);
                        if (java.util.Objects.equals(contacts.get(i).getId(), contact11.getId())) {
                            contacts.get(i).setId(contact.getId());
                            contacts.get(i).setSelected(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    loadingCustomView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Intentionally empty; the list is refreshed in onStart instead.
     */
    @Override
    public void update(ArrayList<Contact> list) {
    }

    /**
     * Reached from the add/edit form. In callback mode it forwards to onSelect, which passes the
     * address on and pops this screen; in profile mode it is ignored.
     */
    @Override
    public void selectAddress(Contact contact, int position, boolean isShownSentPrice) {
        if (!isFromProfile()) {
            onSelect(contact, position);
        }
    }

    private boolean isFromProfile() {
        return callBack == null;
    }


    /**
     * Should be set before the user interacts, since every action checks it to pick the mode.
     */
    public void setCallBack(ContactAddressCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds a confirmation sheet whose buttons are wired when its view is created. "No" only
     * dismisses; "yes" starts the delete and then dismisses, so the loader and the result appear
     * after the sheet closes.
     */
    private void showDeleteAddressBottomSheet(Contact contact, int position) {
        DeleteFromAddressBottomSheetBinding deleteFromAddressBottomSheetBinding =
                DeleteFromAddressBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        CustomBottomSheet customBottomSheet = new CustomBottomSheet(deleteFromAddressBottomSheetBinding);
        customBottomSheet.setOnCreateViewListener((inflater, container, savedInstanceState) -> {
            deleteFromAddressBottomSheetBinding.deleteAddressNoText.setOnClickListener(view -> customBottomSheet.dismiss());
            deleteFromAddressBottomSheetBinding.deleteAddressYesText.setOnClickListener(view -> {
                this.deleteAddress(contact, position);
                customBottomSheet.dismiss();
            });
            return Unit.INSTANCE;
        });
        customBottomSheet.show(getChildFragmentManager(), "");
    }

}
