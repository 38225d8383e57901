/*
 * Lists the user's saved contacts, or addresses, and lets them be selected, deleted, added or
 * edited. The contacts list and a ContactListener must be handed in through setContacts and
 * setListener before use. The fragment changes that list in place and reports primary-contact
 * changes to the listener. Adding or editing first loads provinces, then opens a dialog whose
 * submit validates the fields, builds a Contact whose province is the chosen city entry, and
 * passes it to saveContact. Save, delete and reload results arrive through LiveData observers that
 * update the list, the adapter and the progress dialog.
 */
package ir.bratera.app.view.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Contact;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.webservice.exception.BusinessLogicException;

import java.util.ArrayList;

import shared.client.app.data.remote.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import shared.client.app.util.InputValidator;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.client.app.view.common.listener.ContactListener;
import shared.client.app.view.spinner.ProvinceSpinnerAdapter;
import shared.client.app.view.contact.ContactAdapter;
import shared.client.app.view.contact.listener.ContactAdapterListener;
import shared.client.app.viewmodel.AnalyticsViewModel;
import shared.client.app.viewmodel.ContactViewModel;
import ir.bratera.app.search.data.ProvinceViewModel;
import ir.bratera.app.user.UserViewModel;

public class ContactListFragment extends BaseFragment implements ContactAdapterListener {
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.select_contact_text)
    public TextView selectContactText;
    @BindView(R.id.addContact)
    public Button addContact;

    /**
     * Handed to the adapter at creation and changed in place by delete, save and reload. After an
     * add, a reload or a primary deletion, index 0 holds the primary contact.
     */
    public ArrayList<Contact> contacts;
    /**
     * The address dialog shown last; saveContact and loadSelfContact dismiss it on success.
     */
    public Dialog dialog;
    // Set only by a real touch, so programmatic selections do not open the city spinner
    public boolean spinnerTouched;

    /**
     * Cached root view; while it is non-null, onCreateView reuses it instead of inflating again.
     */
    public View view;

    public ContactViewModel contactViewModel;
    public ProvinceViewModel provinceViewModel;
    public UserViewModel userViewModel;
    public ContactListener contactListener;
    public ContactAdapter adapter;

    public AnalyticsViewModel locationViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view models, the view and the adapter; later calls return
        // the cached view as it was.
        if (view == null) {
            contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
            provinceViewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            locationViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            initView(inflater, container);
            // The adapter receives whatever contacts holds at this moment, so setContacts has to
            // run before the first onCreateView.
            adapter = new ContactAdapter(contacts, this);
            list.setAdapter(adapter);

        }

        // Runs on every onCreateView, including calls that reuse the cached view.
        locationViewModel.loadLocation();
        return view;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_contact_list, container, false);
        ButterKnife.bind(this, view);
        title.setText(getResources().getString(R.string.my_addresses_title));
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A null contact with position 0 opens the dialog in add mode.
        addContact.setOnClickListener(view -> onEditContact(null, 0));
        back.setOnClickListener(view -> appNavigator.goBack());

    }

    public void setContacts(ArrayList<Contact> cs) {
        contacts = cs;
    }

    public void setListener(ContactListener listener) {
        contactListener = listener;
    }


    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public void onDeleteContact(Contact contact, int position) {
        showConfirmDialog(null, getString(R.string.contact_delete_confirm), getResources().getString(R.string.confirm), getResources().getString(R.string.decline),
                (dialogInterface, i) -> deleteContact(contact, position)
        );
    }

    @Override
    public void onEditContact(Contact contact, int position) {
        // The progress dialog is dismissed inside the observer after every emission, whether it
        // brings an error, data or null data.
        progressDialog.show();
        provinceViewModel.getProvinces().observe(this, provinceResource -> {
            if (provinceResource.isError())
                ErrorHandler.showError(this, provinceResource.getError());
            else if (!provinceResource.isError() && provinceResource.getData() != null) {
                // In add mode a prompt entry is inserted at index 0, with id -1, the
                // choose-province text as its name and no cities. The province spinner therefore
                // starts on the prompt, and submit rejects position 0 in add mode.
                if (contact == null) {
                    ArrayList<Province> provinceList = provinceResource.getData();
                    Province allProvinceItem = new Province();
                    allProvinceItem.setId(-1);
                    allProvinceItem.setSubProvinces(new ArrayList<>());
                    allProvinceItem.setName(getString(R.string.fragment_filter_choose_province_error));
                    provinceList.add(0, allProvinceItem);
                }
                showAddressDialog(contact, position, provinceResource.getData());
            }
            progressDialog.dismiss();
        });
    }

    @Override
    public void onContactSelected(Contact contact, int position) {
        contactListener.updateContact(contact, position, false);
        appNavigator.goBack();
    }

    public final void deleteContact(Contact contact, int position) {
        progressDialog.show();
        contactViewModel.deleteContact(contact).observe(this, delResource -> {
            if (delResource.isError())
                Toast.makeText(getContext(), R.string.global_error, Toast.LENGTH_SHORT).show();
            else {

                contacts.remove(position);
                // A deleted primary passes primary status to the new first contact. For example,
                // deleting A from [A*, B, C] leaves [B*, C], and B is reported to the listener at
                // position 0.
                if (contact.isPrimary() && contacts.size() > 0) {
                    contacts.get(0).setPrimary(true);
                    contactListener.updateContact(contacts.get(0), 0, false);
                }

                // Deleting the last contact leaves the screen; the adapter below is still updated.
                if (contacts.size() == 0)
                    appNavigator.goBack();

                adapter.setItems(contacts);
                adapter.notifyDataSetChanged();
            }
            progressDialog.dismiss();
        });
    }

    /**
     * Builds and shows the add or edit dialog. A null contact means add mode, and adapterPosition
     * is the row replaced when editing. provinces must be non-empty, because the city spinner
     * starts with the cities of entry 0.
     */
    public final void showAddressDialog(final Contact contact, final int adapterPosition, final ArrayList<Province> provinces) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.contact_dialog);


        if (dialog.getWindow() != null) {
            // Replaces the dialog window's default background so only the contact_dialog layout is
            // drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextInputEditText customerFullNameEditText = dialog.findViewById(R.id.customer_full_name);
        Spinner provinceSpinner = dialog.findViewById(R.id.provinceSpinner);
        Spinner citySpinner = dialog.findViewById(R.id.citySpinner);
        TextInputEditText customerAddressEditText = dialog.findViewById(R.id.customer_address);
        TextInputEditText customerPostalCodeEditText = dialog.findViewById(R.id.customer_poster_code);
        TextInputEditText customerNationalCodeEditText = dialog.findViewById(R.id.customer_nation_code);
        LinearLayout addAddressLayout = dialog.findViewById(R.id.add_address_layout);
        TextView submitTextView = dialog.findViewById(R.id.submit_text);

        customerAddressEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        customerAddressEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);

        provinceSpinner.setAdapter(new ProvinceSpinnerAdapter(activity, provinces));
        // This selection is made in code, so spinnerTouched stays false and the city list is not
        // swapped by it.
        provinceSpinner.setSelection(0);

        // One city adapter serves the whole dialog: province changes and edit mode replace its
        // items, and submit reads the selected city from it.
        ProvinceSpinnerAdapter provinceSpinnerAdapter = new ProvinceSpinnerAdapter(activity, provinces.get(0).getSubProvinces());
        citySpinner.setAdapter(provinceSpinnerAdapter);

        provinceSpinner.setOnTouchListener((view, motionEvent) -> {
            spinnerTouched = true;
            // Returning false lets the spinner still handle the touch and open its list.
            return false;
        });

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerTouched) {
                    // The city spinner takes the chosen province's cities. With cities it is shown
                    // and opened at once; with none, as for the id -1 prompt entry, it is hidden.
                    if (provinces.get(i) != null && provinces.get(i).getSubProvinces() != null) {
                        provinceSpinnerAdapter.setItems(provinces.get(i).getSubProvinces());
                        provinceSpinnerAdapter.notifyDataSetChanged();

                        if (provinces.get(i).getSubProvinces().size() > 0) {
                            citySpinner.setVisibility(View.VISIBLE);
                            citySpinner.performClick();
                        } else
                            citySpinner.setVisibility(View.GONE);
                    }
                    // Reset after each handled selection, so the next selection made in code is
                    // ignored again.
                    spinnerTouched = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Prefills the name from the stored user name; in edit mode the contact's own full name
        // replaces it below.
        if (StringUtils.isNotEmpty(userViewModel.getUserValue("userName"))) {
            customerFullNameEditText.setText(userViewModel.getUserValue("userName"));
        }

        if (contact != null) {
            customerFullNameEditText.setText(contact.getFullName());
            customerAddressEditText.setText(contact.getAddress());
            customerPostalCodeEditText.setText(contact.getPostalCode());
            customerNationalCodeEditText.setText(contact.getNationalCode());

            submitTextView.setText(getResources().getString(R.string.update));

            // A contact's province is a city entry whose parentId is the province's id. The outer
            // loop selects that province and loads its cities, and the inner loop selects the city
            // whose id equals the contact's province id. Without a match, both spinners keep their
            // starting state.
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getId().equals(contact.getProvince().getParentId())) {
                    provinceSpinner.setSelection(i);
                    provinceSpinner.setVisibility(View.VISIBLE);

                    ArrayList<Province> provincesList = provinces.get(i).getSubProvinces();
                    provinceSpinnerAdapter.setItems(provincesList);
                    provinceSpinnerAdapter.notifyDataSetChanged();

                    for (int j = 0; j < provincesList.size(); j++) {
                        if (provincesList.get(j).getId().equals(contact.getProvince().getId())) {
                            citySpinner.setSelection(j);
                            citySpinner.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }


        addAddressLayout.setOnClickListener(view -> {

            // Filled field by field as each check passes. The checks run name, address, postal
            // code, national code, province, then city; the first failure marks that field or
            // shows a toast and returns without saving.
            Contact newContact = new Contact();

            // In edit mode the new contact carries the old contact's id; in add mode the id is
            // left unset.
            if (contact != null)
                newContact.setId(contact.getId());


            //customer full name
            if (TextUtils.isEmpty(customerFullNameEditText.getText().toString())) {
                customerFullNameEditText.setError(getResources().getString(R.string.register_error));
                return;
            }
            newContact.setFullName(customerFullNameEditText.getText().toString());


            //customer address
            if (TextUtils.isEmpty(customerAddressEditText.getText().toString())) {
                customerAddressEditText.setError(getResources().getString(R.string.address_error));
                return;
            }
            newContact.setAddress(customerAddressEditText.getText().toString());


            //postal code
            if (TextUtils.isEmpty(customerPostalCodeEditText.getText().toString())) {
                customerPostalCodeEditText.setError(getResources().getString(R.string.postal_code_error));
                return;
            } else if (customerPostalCodeEditText.getText().toString().length() < 10) {
                // Fewer than 10 characters fails; "12345", for example, has length 5. Longer input
                // passes this check.
                customerPostalCodeEditText.setError(getResources().getString(R.string.postal_code_length_error));
                return;
            }
            newContact.setPostalCode(customerPostalCodeEditText.getText().toString());

            //customer national code
            if (TextUtils.isEmpty(customerNationalCodeEditText.getText().toString())) {
                customerNationalCodeEditText.setError(getResources().getString(R.string.national_code_error));
                return;
            } else if (!InputValidator.isValidNationalCode(customerNationalCodeEditText.getText().toString())) {
                customerNationalCodeEditText.setError(getResources().getString(R.string.natinal_code_length_error));
                return;
            }

            newContact.setNationalCode(customerNationalCodeEditText.getText().toString());

            // Position 0 (the prompt, only in add mode) and -1 (nothing selected) both count as no
            // province.
            if (provinceSpinner.getSelectedItemPosition() < 0 || (contact == null && provinceSpinner.getSelectedItemPosition() == 0)) {
                Toast.makeText(getContext(), R.string.str_i_province_is_needed, Toast.LENGTH_SHORT).show();
                return;
            } else if (citySpinner.getSelectedItemPosition() < 0) {
                Toast.makeText(getContext(), R.string.str_i_city_is_needed, Toast.LENGTH_SHORT).show();
                return;
            }

            // Reached only with a city position of 0 or more. The selected entry of the shared
            // city adapter supplies the id, parent id and name.
            int position = citySpinner.getSelectedItemPosition() >= 0 ? citySpinner.getSelectedItemPosition() : 0;
            int provinceId = provinceSpinnerAdapter.getItems().get(position).getId();
            int parentId = provinceSpinnerAdapter.getItems().get(position).getParentId();
            String provinceName = provinceSpinnerAdapter.getItems().get(position).getName();

            // The saved province is the chosen city entry with its parentId kept, which is the
            // form the edit-mode lookup expects.
            Province selectedProvince = new Province(provinceId, provinceName);
            selectedProvince.setParentId(parentId);

            newContact.setProvince(selectedProvince);

            saveContact(contact, newContact, adapterPosition);

        });

        dialog.show();
        // Stretches the shown dialog to the full screen width, with its height wrapping the
        // content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * On error the error is shown and the progress dialog is dismissed. On success the first returned
     * contact replaces the row at adapterPosition and moves to the top as primary.
     */
    public final void loadSelfContact(int adapterPosition) {
        progressDialog.show();
        userViewModel.getSelfContacts().observe(ContactListFragment.this, resource -> {
            if (resource.isError()) {
                ErrorHandler.handleError(this, resource.getError());
                progressDialog.dismiss();
            }
            else {
                // Only the first entry of the returned list is used, so the response must hold at
                // least one contact.
                final Contact contact = new Contact(resource.getData().get(0));
                // The old row at adapterPosition is removed before the reloaded contact goes to
                // index 0. For example, replacing row 2 of [A, B, C] with X gives [X, A, B].
                contacts.remove(adapterPosition);

                contact.setPrimary(true);
                contacts.add(0, contact);
                adapter.setItems(contacts);
                adapter.notifyDataSetChanged();
                // The address dialog also closes here, since this reload starts from a failed edit
                // while the dialog is open.
                dialog.dismiss();
                progressDialog.dismiss();
                contactListener.updateContact(contact, 0, false);
            }
        });
    }

    /**
     * The dialog closes only on success, so on error it stays open for correcting input. A
     * BusinessLogicException while editing also triggers loadSelfContact in addition to the error message.
     */
    public final void saveContact(Contact oldContact, Contact newContact, int adapterPosition) {
        progressDialog.show();
        contactViewModel.saveContact(newContact).observe(ContactListFragment.this, resource -> {
            if (resource.isError()) {
                // The reload starts before the error is shown, and its own observer later replaces
                // the edited row.
                if (oldContact != null && resource.getError() instanceof BusinessLogicException) {
                    loadSelfContact(adapterPosition);
                }
                ErrorHandler.handleError(this, resource.getError());
                progressDialog.dismiss();

            }
            else if (!resource.isError() && resource.getData() != null) {
                Contact updateContact = resource.getData();
                if (oldContact != null) {
                    // An edited primary contact stays primary and is reported at its own row; an
                    // edited non-primary contact is not reported to the listener.
                    if (oldContact.isPrimary()) {
                        updateContact.setPrimary(true);
                        contactListener.updateContact(updateContact, adapterPosition, false);
                    }
                    // The edited contact replaces its row in place, keeping its position.
                    contacts.set(adapterPosition, updateContact);
                } else {
                    // A new contact becomes the only primary and goes first. For example, adding D
                    // to [A*, B] gives [D*, A, B].
                    updateContact.setPrimary(true);
                    for (int i = 0; i < contacts.size(); i++) {
                        contacts.get(i).setPrimary(false);
                    }
                    contacts.add(0, updateContact);
                    contactListener.updateContact(updateContact, 0, false);
                    // Only adding a contact refreshes the location; edits do not.
                    locationViewModel.updateLocation();
                }
                // The adapter is only notified here, not handed the list again as in
                // deleteContact.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
            // Runs for every emission, including a successful one with null data, in which case
            // the dialog stays open.
            progressDialog.dismiss();

        });
    }

}
