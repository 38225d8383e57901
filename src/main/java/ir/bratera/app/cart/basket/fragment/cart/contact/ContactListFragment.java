/*
 * Shows the user's saved addresses and lets them pick, add, edit or delete one. It runs in two
 * modes, decided by whether a ContactAddressCallBack was set: from the cart, a selection is passed
 * back through that callback and the screen closes; from the profile, a selection is sent to the
 * server and the screen stays open. onStart reloads the list through getAddress each time, marking
 * selected either the address given via setList or the server's default. Adapter rows report taps
 * back through ContactListCallBack, and the add or edit screen is given this fragment as its
 * callback.
 */
package ir.bratera.app.cart.basket.fragment.cart.contact;

import android.app.Dialog;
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
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.call.ContactAddressCallBack;
import ir.bratera.app.cart.basket.fragment.cart.contact.call.ContactListCallBack;
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.other.model.Contact;
import ir.bratera.app.databinding.DeleteFromAddressBottomSheetBinding;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.uikit.CustomBottomSheet;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;

import kotlin.Unit;

@AndroidEntryPoint
public class ContactListFragment extends Hilt_ContactListFragment implements ContactListCallBack, ContactAddressCallBack {

    @BindView(R.id.ivEmptyState)
    public ImageView ivEmptyState;
    @BindView(R.id.noAddressFound)
    public TextView noAddressFound;
    @BindView(R.id.toolbar_back_imageview)
    public ImageView back;

    @BindView(R.id.toolbar_title_textView)
    public TextView title;
    @BindView(R.id.fragment_contact_list_List_recyclerview)
    public RecyclerView list;
    @BindView(R.id.fragment_contact_list_bottom_navigation_AddContact_button)
    public BSButton addContact;
    @BindView(R.id.fragment_contact_list_toolbar_include)
    public View toolbar;
    /**
     * Set only by setCallBack; null means profile mode, which switches selection and post-delete
     * repair to server updates.
     */
    private ContactAddressCallBack callBack;
    private BasketViewModel basketViewModel;
    private UserViewModel userViewModel;
    private TrackersViewModel trackersViewModel;
    /**
     * Shared with the adapter by reference, so changes made here appear once notifyDataSetChanged
     * runs.
     */
    private ArrayList<Contact> contacts;
    private ContactListAdapter adapter;
    /**
     * Kept across onCreateView calls so the layout, adapter and view models are built once and
     * reused when the fragment is shown again.
     */
    private View view;
    private Dialog dialog;
    private Contact selectedContact;
    private boolean provinceSpinnerTouched;
    /**
     * Zero means no preselected address, in which case getAddress falls back to each item's
     * default flag.
     */
    private long selectedContactId;

    /**
     * Creates the address on the server and, on success, inserts it at the top as the only
     * selected entry, reports it through callBack and logs a new-address tracker event.
     */
    private void addAddress(Contact contact, int position) {
        progressDialog.show();
        basketViewModel.createAddressLiveData(contact).observe(this, resource -> {
            if (resource.getStatus() == Status.ERROR) {
                ExceptionHandler.dialogMessageHandle(this, new Exception(resource.getMessage()));
                progressDialog.dismiss();
            } else if (resource.getStatus() == Status.SUCCESS) {
                if (resource.getData() != null) {
                    Contact savedContact = new Contact(resource.getData());
                    savedContact.setSelected(true);
                    // Every existing selection is cleared before inserting, so only the new
                    // address ends up selected.
                    for (int i = 0; i < contacts.size(); i++) {
                        contacts.get(i).setSelected(false);
                    }
                    contacts.add(0, savedContact);
                    callBack.selectAddress(savedContact, 0, false);
                    trackersViewModel.newAddress();
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
            // Runs for every status the live data emits, so the progress dialog also closes on
            // statuses that are neither error nor success.
            progressDialog.dismiss();
        });
    }

    /**
     * Deletes on the server, then removes the row at adapterPosition from the local list and
     * repairs the selection according to the mode.
     */
    private void deleteAddress(@NonNull Contact contact, int adapterPosition) {
        progressDialog.show();
        basketViewModel.deleteAddressLiveData(contact.getId()).observe(this, resource -> {
            if (resource.getStatus() == Status.ERROR) {
                Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (resource.getStatus() == Status.SUCCESS) {

                TrackerEvent.getInstance().removeAddress(contact.getId().intValue(), userViewModel.getOrderCount());

                if (contacts.get(adapterPosition) != null)
                    contacts.remove(adapterPosition);

                // In profile mode a deleted selected address is replaced by sending the new first
                // address to the server, and an emptied list shows the empty state; in cart mode
                // the first address is selected locally and handed to the caller, and an emptied
                // list closes the screen.
                if (isFromProfile()) {

                    if (contact.isSelected() && contacts.size() > 0) {
                        updateAddress(contacts.get(0), 0);
                    }

                    if (contacts.size() == 0) {
                        ivEmptyState.setVisibility(View.VISIBLE);
                        noAddressFound.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (contact.isSelected() && contacts.size() > 0) {
                        contacts.get(0).setSelected(true);
                        callBack.selectAddress(contacts.get(0), 0, false);
                    }
                    if (contacts.size() == 0) {
                        fragmentNavigation.popFragment();
                    }
                }

                // Hands the same list back to the adapter before redrawing every row.
                adapter.setContacts(contacts);
                adapter.notifyDataSetChanged();
            }
            progressDialog.dismiss();
        });

    }

    /**
     * Observes the address request and rebuilds contacts from its result; the dialog is dismissed
     * at the start of each emission and shown again only while loading.
     */
    private void getAddress() {
        basketViewModel.getUserAddressesLiveData()
                .observe(this, resource -> {
                    progressDialog.dismiss();
                    switch (resource.getStatus()) {
                        case LOADING:
                            progressDialog.show();
                            break;
                        case SUCCESS:
                            // A success with no items leaves the current rows and empty-state
                            // views as they are.
                            if (resource.getData() != null && resource.getData().size() > 0) {
                                ivEmptyState.setVisibility(View.GONE);
                                noAddressFound.setVisibility(View.GONE);
                                // An existing list is cleared rather than replaced, so a list
                                // passed in through setList is refilled in place.
                                if (contacts == null)
                                    contacts = new ArrayList<>();
                                else
                                    contacts.clear();

                                for (GetUserAddressesModelItem item : resource.getData()) {
                                    Contact contact = new Contact(item);
                                    // With selectedContactId 0, each item's default flag decides;
                                    // with an id such as 42, this loop marks only the item whose
                                    // id is 42.
                                    if (selectedContactId == 0)
                                        contact.setSelected(item.isDefault());
                                    else if (item.getId() == selectedContactId)
                                        contact.setSelected(true);
                                    contacts.add(contact);
                                }
                                adapter.setContacts(contacts);
                                adapter.notifyDataSetChanged();
                                progressDialog.dismiss();
                            }
                            break;
                        case ERROR:
                            // Shows a fixed server-connection error toast.
                            Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            break;
                        case EMPTY:
                            ivEmptyState.setVisibility(View.VISIBLE);
                            noAddressFound.setVisibility(View.VISIBLE);
                            progressDialog.dismiss();
                            break;
                    }
                });
    }

    /**
     * Inflates the layout, binds the views, and wires the add button to open a blank address form
     * and the back arrow to leave this screen.
     */
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_contact_list, container, false);
        ButterKnife.bind(this, view);

        title.setText(getResources().getString(R.string.addresses));
        list.setLayoutManager(new LinearLayoutManager(context));

        addContact.setButtonClickListener(() -> {
            // A null contact makes onEdit open an empty AddEditAddressFragment instead of an edit
            // form.
            onEdit(null,0);
                    return Unit.INSTANCE;
                }
        );

        back.setOnClickListener(view -> fragmentNavigation.popFragment());
    }


    // Without a callback the list was opened from the profile rather than from the cart.
    private boolean isFromProfile() {
        if (callBack == null)
            return true;
        else
            return false;
    }

    /**
     * Asks for confirmation in a bottom sheet; only the yes option runs deleteAddress, and both
     * options dismiss the sheet.
     */
    private void showDeleteAddressBottomSheet(@NonNull Contact contact, int adapterPosition) {
        DeleteFromAddressBottomSheetBinding binding = DeleteFromAddressBottomSheetBinding.inflate(LayoutInflater.from(getContext()));

        final CustomBottomSheet[] bottomSheet = {new CustomBottomSheet(binding)};

        bottomSheet[0].setOnCreateViewListener((layoutInflater, viewGroup, savedInstanceState)->{
            binding.deleteAddressNoText.setOnClickListener(v-> bottomSheet[0].dismiss());
            binding.deleteAddressYesText.setOnClickListener(v->{
                deleteAddress(contact, adapterPosition);
                bottomSheet[0].dismiss();
            });
            return Unit.INSTANCE;
        });

        bottomSheet[0].show(getChildFragmentManager(),"");
    }
    /**
     * Makes contact the selected address on the server; it returns at once when the contact is
     * already selected, so tapping a selected row sends no request.
     */
    private void updateAddress(@NonNull Contact contact, int adapterPosition) {

        if (contact.isSelected())
            return;

        progressDialog.show();
        basketViewModel.updateAddressLiveData(contact).observe(this, resource -> {
            if (resource.getStatus() == Status.ERROR) {
                ExceptionHandler.dialogMessageHandle(this, new Exception(resource.getMessage()));
                progressDialog.dismiss();
            } else if (resource.getStatus() == Status.SUCCESS) {
                if (resource.getData() != null) {
                    Contact savedContact = new Contact(resource.getData());
                    // Clears the selection on every row and selects the row with the matching id,
                    // which also takes the id returned by the server.
                    for (int i = 0; i < contacts.size(); i++) {
                        contacts.get(i).setSelected(false);
                        if (java.util.Objects.equals(contacts.get(i).getId(), contact.getId())) {
                            contacts.get(i).setId(savedContact.getId());
                            contacts.get(i).setSelected(true);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }
            }
        });
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only on the first call; later calls return the stored view with its existing
        // adapter and view models.
        if (view == null) {
            basketViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            initView(inflater, container);
            adapter = new ContactListAdapter(contacts, this);
            list.setAdapter(adapter);
        }
        // Logged on every call, including when the stored view is reused.
        trackersViewModel.goToAddressStep();
        return view;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public void update(ArrayList<Contact> contacts) {

    }

    @Override
    public void onDelete(Contact contact, int adapterPosition) {
        showDeleteAddressBottomSheet(contact, adapterPosition);
    }

    @Override
    public void onEdit(Contact contact, int adapterPosition) {
        // Both branches push AddEditAddressFragment with this fragment as its callback, so its
        // result comes back to this fragment's callback methods.
        if (contact != null) {
            final AddEditAddressFragment[] addEditAddressFragment = {AddEditAddressFragment.editAddressInstance(contact)};
            addEditAddressFragment[0].setCallBack(this);
            fragmentNavigation.pushFragment(addEditAddressFragment[0]);
        } else {
            final AddEditAddressFragment[] addEditAddressFragment = {new AddEditAddressFragment()};
            addEditAddressFragment[0].setCallBack(this);
            fragmentNavigation.pushFragment(addEditAddressFragment[0]);
        }
    }

    /**
     * In profile mode the choice is saved on the server and the screen stays open; otherwise it
     * goes to the cart's callback and the screen closes.
     */
    @Override
    public void onSelect(Contact contact, int adapterPosition) {
        if (isFromProfile()) {

            updateAddress(contact, adapterPosition);

        } else {
            callBack.selectAddress(contact, adapterPosition, false);
            fragmentNavigation.popFragment();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so changes made on other screens show up when this one becomes
        // visible again.
        getAddress();
    }

    /**
     * In profile mode this does nothing and the addAddress flag is ignored; otherwise it selects
     * the address and closes the screen, just as a row tap would.
     */
    @Override
    public void selectAddress(Contact contact, int adapterPosition, boolean addAddress) {

        if (!isFromProfile()) {
            onSelect(contact, adapterPosition);
        }
    }

    public void setCallBack(ContactAddressCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * selectedContact and its id must be non-null, because the id is unboxed into
     * selectedContactId here and later decides which row getAddress marks selected.
     */
    public void setList(ArrayList<Contact> contacts, Contact selectedContact) {
        this.contacts = contacts;
        this.selectedContact = selectedContact;
        this.selectedContactId = selectedContact.getId();
    }
}
