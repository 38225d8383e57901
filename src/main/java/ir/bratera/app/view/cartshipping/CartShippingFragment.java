/*
 * Runs the shipping step of checkout. It loads the user's saved contacts, sets the chosen one as
 * the shipping address, fetches shipping prices for the cheaper or faster option and then opens
 * the payment step. When there are no contacts it shows an address form with province and city
 * spinners, saves the new contact and continues with it. Results arrive as view-model LiveData
 * observed here, and selectedContact, contacts and the checked shipping radio are the state that
 * price loading, the phone switch and proceedToPayment share. A successful shipping-address call
 * schedules a RefreshShippingTask on a Timer, and static helpers expose the refresh and the
 * spinner state to other classes.
 */
package ir.bratera.app.view.cartshipping;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputEditText;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Contact;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.webservice.exception.BusinessLogicException;
import ir.bratera.app.data.webservice.exception.InternalServerErrorException;
import ir.bratera.app.graphql.type.ShippingType;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.view.cartpayment.fragment.CartPaymentFragment;
import ir.bratera.app.view.contact.ContactListFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import ir.bratera.app.common.base.BaseFragment;
import app.core.common.data.error.ErrorHandler;
import app.core.common.data.model.OriginItem;
import app.core.common.data.model.analytics.AnalyticsEvent;
import app.core.common.queries.CartShippingQuery;
import app.core.common.queries.ContactsQuery;
import app.core.common.ui.shipping.OriginAdapter;
import app.core.common.ui.shipping.ProvinceSelectedListener;
import app.core.common.ui.shipping.RefreshShippingTask;
import app.core.common.ui.shipping.listener.OnContactSelectedListener;
import app.core.common.ui.spinner.ProvinceSpinnerAdapter;
import app.core.common.util.DateFormatter;
import app.core.common.util.InputValidator;
import app.core.common.util.TypefaceHelper;
import app.core.common.viewmodel.AnalyticsViewModel;
import app.core.common.viewmodel.ContactViewModel;
import app.core.common.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.search.data.ProvinceViewModel;
import ir.bratera.app.user.UserViewModel;

public class CartShippingFragment extends BaseFragment implements OnContactSelectedListener {
    /**
     * Key under which newInstance stores the flag and onCreate reads it back.
     */
    public static String argShowRecipientMobile = "showRecipientMobile";
    /**
     * Starts from the fragment arguments. After that it changes only when the server accepts a
     * switch change or when showContact clears it for a contact with an empty mobile.
     */
    public boolean showRecipientMobile = false;
    public ForgetPasswordViewModel shippingViewModel;
    public AnalyticsViewModel cartViewModel;
    public ContactViewModel checkoutViewModel;
    public UserViewModel addressViewModel;
    public ProvinceViewModel provinceViewModel;
    public View rootView;
    @BindView(R.id.contentScrollLayout_checkoutShipping)
    public NestedScrollView contentScrollLayout;
    @BindView(R.id.contentScrollChildLayout_checkoutShipping)
    public LinearLayout contentScrollChildLayout;
    @BindView(R.id.loadingLayout_checkoutShipping)
    public LinearLayout loadingLayout;
    @BindView(R.id.bottomNavigation_checkoutShipping)
    public View bottomNavigation;
    @BindView(R.id.addressLayout_checkoutShipping)
    public View addressLayout;
    @BindView(R.id.shippingMethodLayout_checkoutShipping)
    public View shippingMethodLayout;
    @BindView(R.id.addAddressLayout_checkoutShipping)
    public View addAddressLayout;
    @BindView(R.id.loading_checkoutShipping)
    public ContentLoadingProgressBar loading;
    @BindView(R.id.newAddress_cards)
    public CardView cardviewPhoneNumber;
    @BindView(R.id.basketImage_checkoutShipping)
    public ImageView basketImage;
    @BindView(R.id.shippingImage_checkoutShipping)
    public ImageView shippingImage;
    @BindView(R.id.paymentImage_checkoutShipping)
    public ImageView paymentImage;
    @BindView(R.id.shippingApply_checkoutShipping)
    public ImageView shippingApply;
    @BindView(R.id.cartApply_checkoutShipping)
    public ImageView cartApply;
    @BindView(R.id.shippingText_checkoutShipping)
    public TextView shippingText;
    @BindView(R.id.basketText_checkoutShipping)
    public TextView basketText;
    @BindView(R.id.paymentText_checkoutShipping)
    public TextView paymentText;
    @BindView(R.id.cart_checkoutShipping)
    public View shippingStep;
    @BindView(R.id.close_checkoutShipping)
    public ImageView close;
    @BindView(R.id.btnContinue_checkoutShipping)
    public Button btnContinue;
    @BindView(R.id.originsLayout_checkoutShipping)
    public View originsLayout;
    @BindView(R.id.anotherAddressLayout_checkoutShipping)
    public LinearLayout anotherAddressLayout;
    @BindView(R.id.toolbar_checkoutShipping)
    public View toolbar;
    @BindView(R.id.cart_checkoutShipping)
    public View cartStep;
    @BindView(R.id.title_checkoutShipping)
    public TextView title;
    @BindView(R.id.receiverName_addAddress_checkoutShipping)
    public TextInputEditText receiverName_addAddress;
    @BindView(R.id.postalAddress_addAddress_checkoutShipping)
    public TextInputEditText postalAddress_addAddress;
    @BindView(R.id.originItems_checkoutShipping)
    public RecyclerView originList;
    @BindView(R.id.originDescription_checkoutShipping)
    public TextView originDescription;
    @BindView(R.id.originShowDetailsLayout_checkoutShipping)
    public LinearLayout originShowDetailsLayout;
    @BindView(R.id.originShowDetails_checkoutShipping)
    public TextView originShowDetails;
    @BindView(R.id.originFirstDelivered_checkoutShipping)
    public TextView originFirstDelivered;
    @BindView(R.id.originCountDescriptionPrice_checkoutShipping)
    public TextView originCountDescriptionPrice;
    @BindView(R.id.shipping_checkout_shipping)
    public RadioGroup shippingGroup;
    @BindView(R.id.cheaper_checkout_shipping)
    public RadioButton cheaper;
    @BindView(R.id.faster_checkout_shipping)
    public RadioButton faster;
    @BindView(R.id.shippingPrice_checkout_shipping)
    public TextView shippingPrice;
    @BindView(R.id.shippingPriceAdditional_checkout_shipping)
    public TextView shippingPrimaryPrice;
    @BindView(R.id.anotherAddress_addAddressLayout_checkoutShipping)
    public TextView anotherAddress;
    @BindView(R.id.receiverName_checkoutShipping)
    public TextView receiverName;
    @BindView(R.id.postalAddress_checkoutShipping)
    public TextView postalAddress;
    @BindView(R.id.tvPhonenumber)
    public TextView tvPhonenumber;
    @BindView(R.id.postalCode_addAddress_checkoutShipping)
    public TextInputEditText postalCode;
    @BindView(R.id.mobile_checkoutShipping)
    public TextInputEditText mobile;
    @BindView(R.id.province_spinner)
    public Spinner provinces;
    @BindView(R.id.city_spinner)
    public Spinner cities;
    @BindView(R.id.linearlayout_phone)
    public LinearLayout linearlayoutPhone;
    @BindView(R.id.switch_phone_number)
    public SwitchCompat switchPhoneNumber;
    /**
     * Shared with originAdapter. loadShippingPrices clears and refills this same list on every
     * successful price load, adding one entry per parcel.
     */
    public ArrayList<OriginItem> originItems;
    public OriginAdapter originAdapter;
    /**
     * Set to true when the province spinner is touched; the static helpers let other classes read
     * and reset it.
     */
    public boolean provinceTouched;
    public ProvinceSpinnerAdapter provinceAdapter;
    public ProvinceSpinnerAdapter cityAdapter;
    /**
     * Null until the first successful contact load. Each later load clears and refills the same
     * list object, which is also handed to ContactListFragment.
     */
    public ArrayList<Contact> contacts;
    /**
     * Stays 0 until onContactSelected sets it, which matches the first contact shown on the first
     * load.
     */
    public int selectedContactIndex;
    /**
     * Set by showContact and by a successful add, and read by proceedToPayment and the phone
     * switch listener.
     */
    public Contact selectedContact;
    @BindView(R.id.tvPostalCode)
    public TextView tvPostalCode;
    /**
     * True only while a failed server update is being undone, so the switch listener ignores that
     * programmatic change.
     */
    private boolean revertingSwitch;
    /**
     * Created lazily on the first successful shipping-address call, reused for every later refresh
     * task and cancelled in onDestroy.
     */
    private Timer refreshTimer;

    /**
     * Stores the flag in the fragment's arguments Bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static CartShippingFragment newInstance(boolean showRecipientNumber) {
        CartShippingFragment fragment = new CartShippingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(argShowRecipientMobile, showRecipientNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static entry point that reruns updateShippingMethod, which reloads prices for whichever
     * radio button is checked.
     */
    public static void refreshShipping(CartShippingFragment fragment) {
        fragment.updateShippingMethod();
    }

    public static boolean isProvinceTouched(CartShippingFragment fragment) {
        return fragment.provinceTouched;
    }

    /**
     * Returns the value just stored, so a caller can assign it and test it in one expression.
     */
    public static boolean setProvinceTouched(CartShippingFragment fragment, boolean touched) {
        fragment.provinceTouched = touched;
        return touched;
    }

    public static ProvinceSpinnerAdapter getCityAdapter(CartShippingFragment fragment) {
        return fragment.cityAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and the flag then
        // stays false.
        if (getArguments() != null) {
            if (getArguments().containsKey(argShowRecipientMobile))
                showRecipientMobile = getArguments().getBoolean(argShowRecipientMobile);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is kept in rootView, so a recreated view reuses the view models,
        // adapter and bindings and only reloads contacts. The first pass shows the first contact
        // without a loading dialog. Later passes keep the current selection, show the dialog and
        // just reload prices.
        if (rootView == null) {
            // Each view model is scoped to this fragment, so the same instances are returned when
            // the view is recreated.
            addressViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            provinceViewModel = new ViewModelProvider(this).get(ProvinceViewModel.class);
            shippingViewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
            checkoutViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
            cartViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            originItems = new ArrayList<>();
            originAdapter = new OriginAdapter(originItems);
            // Runs once per fragment instance, because this branch runs only while rootView is
            // null, so the step-entry event is logged once.
            cartViewModel.prepare();
            cartViewModel.logEvent("go_to_shipping_step", AnalyticsEvent.builder().build());
            setUpViews(inflater, container);
            loadContacts(true, false);
        } else {
            loadContacts(false, true);
        }

        return rootView;
    }

    @OnClick(R.id.close_checkoutShipping)
    public void onCloseClick() {
        // Goes back two screens, whereas the basket step icon and label go back only one.
        navigator.goBack();
        navigator.goBack();
    }

    public final void setUpViews(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Binding has to follow inflation, since every later step uses the bound
        // fields.
        rootView = inflater.inflate(R.layout.fragment_checkout_shipping, container, false);
        ButterKnife.bind(this, rootView);

        applyStepColors();


        TypefaceHelper typefaceHelper = new TypefaceHelper(context);
        typefaceHelper.setDrawable(anotherAddress, 2131231075);
        typefaceHelper.setDrawable(originShowDetails, 2131231075);

        postalAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        postalAddress.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // ORs in strike-through so the price before discounts is shown crossed out while the
        // view's other paint flags are kept.
        shippingPrimaryPrice.setPaintFlags(shippingPrimaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Three-column grid whose adapter wraps originItems, so refilling that list and notifying
        // the adapter updates the grid.
        originList.setLayoutManager(new RtlGridLayoutManager(context, 3));
        originList.setAdapter(originAdapter);
        setUpClickListeners();


        close.setOnClickListener(v -> {
            navigator.goBack();
            navigator.goBack();
        });
        // A failure while wiring the phone switch is logged to Crashlytics instead of stopping the
        // rest of the view setup.
        try {

            setUpPhoneSwitch();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Colors the basket and shipping step indicators as reached, hides the shipping check mark,
     * and makes the basket icon and label go back one screen.
     */
    public final void applyStepColors() {
        title.setText(getResources().getString(R.string.title_activity_shipping));
        basketImage.setColorFilter(ContextCompat.getColor(
                context, R.color.colorAccent),
                android.graphics.PorterDuff.Mode.SRC_IN);
        basketText.setTextColor(getResources().getColor(R.color.colorAccent));
        cartStep.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        shippingImage.setColorFilter(ContextCompat.getColor(
                context, R.color.colorAccent),
                android.graphics.PorterDuff.Mode.SRC_IN);
        shippingText.setTextColor(getResources().getColor(R.color.colorAccent));
        shippingApply.setVisibility(View.INVISIBLE);

        basketImage.setOnClickListener(v -> navigator.goBack()
        );
        basketText.setOnClickListener(v -> navigator.goBack()
        );
    }

    /**
     * On failure the error is handed to the error handler and the loading dialog is dismissed.
     */
    public final void loadProvinces(boolean showLoading) {
        // The dialog is dismissed on both success and failure, whether or not this call showed it.
        if (showLoading) dialog.show();
        provinceViewModel.getProvinces().observe(this, result -> {
            if (result.isFailed()) {
                ErrorHandler.handleError(this, result.getError());
                dialog.dismiss();
            } else if (!result.isFailed() && result.getData() != null) {
                ArrayList<Province> provinceResult = result.getData();
                // A placeholder with id -1 and no sub-provinces is inserted at index 0, so the
                // province spinner starts on it and the city spinner starts empty. With no city
                // shown, the city position is -1 and onContinueClick stops with the choose-city
                // message.
                Province emptyOption = new Province();
                emptyOption.setId(-1);
                emptyOption.setSubProvinces(new ArrayList<Province>());
                emptyOption.setName(getString(2131886732));
                provinceResult.add(0, emptyOption);
                provinceAdapter = new ProvinceSpinnerAdapter(context, provinceResult);
                provinces.setAdapter(provinceAdapter);

                // ProvinceSelectedListener gets the full list with the placeholder, so spinner
                // positions line up with indexes in provinceResult.
                cityAdapter = new ProvinceSpinnerAdapter(context, provinceResult.get(0).getSubProvinces());
                cities.setAdapter(cityAdapter);
                // Returning false lets the spinner handle the touch as usual; the listener only
                // records that the user touched it.
                provinces.setOnTouchListener((v, event) -> {
                    provinceTouched = true;
                    return false;
                });
                provinces.setOnItemSelectedListener(new ProvinceSelectedListener(this, provinceResult));

                dialog.dismiss();
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void setUpClickListeners() {
        anotherAddressLayout.setOnClickListener(v -> {
            // Marks only the contact at selectedContactIndex as primary before the list opens.
            // This relies on contacts having been filled by loadContacts.
            for (int i = 0; i < contacts.size(); i++) {
                contacts.get(i).setPrimary(selectedContactIndex == i);
            }

            ContactListFragment contactListFragment = new ContactListFragment();
            contactListFragment.setContacts(contacts);
            // The list reports the user's choice back through onContactSelected.
            contactListFragment.setListener(this);
            navigator.open(contactListFragment);
        });

        // Any change of the checked shipping option reloads prices for that option.
        shippingGroup.setOnCheckedChangeListener((group, checkedId) -> {
            updateShippingMethod();
        });

        btnContinue.setOnClickListener(v -> {
            onContinueClick();
        });
    }

    public final void onContinueClick() {
        // With saved contacts, the selected one is used as it is. Otherwise the new-address form
        // is checked field by field, stopping at the first problem and marking that field or
        // showing a toast.
        if (contacts != null && contacts.size() >= 1) {
            proceedToPayment();
        } else {
            Contact contact = new Contact();

            if (TextUtils.isEmpty(receiverName_addAddress.getText().toString())) {
                receiverName_addAddress.setError(getResources().getString(R.string.fullName_cannotBeEmpty));
                return;
            }
            contact.setFullName(receiverName_addAddress.getText().toString());


            if (TextUtils.isEmpty(postalAddress_addAddress.getText().toString())) {
                postalAddress_addAddress.setError(getResources().getString(R.string.address_cannotBeEmpty));
                return;
            }
            contact.setAddress(postalAddress_addAddress.getText().toString());

            if (TextUtils.isEmpty(postalCode.getText().toString())) {
                postalCode.setError(getResources().getString(R.string.postalCode_cannotBeEmpty));
                return;
            }

            // The postal code needs at least 10 characters, so a 9-character code gets the invalid
            // message. Only the length is checked here.
            if (postalCode.getText().toString().length() < 10) {
                postalCode.setError(getResources().getString(R.string.invalid_postalCode));
                return;
            }
            contact.setPostalCode(postalCode.getText().toString());


            if (TextUtils.isEmpty(mobile.getText().toString())) {
                mobile.setError(getResources().getString(R.string.mobile_cannotBeEmpty));
                return;
            }
            if (!InputValidator.isValidMobile(mobile.getText().toString())) {
                mobile.setError(getResources().getString(R.string.invalidNationalCode));
                return;
            }
            // The mobile number is stored with setNationalCode, the same property that showContact
            // and the phone switch read as the contact's mobile.
            contact.setNationalCode(mobile.getText().toString());


            // Spinner reports -1 when nothing is selected.
            if (provinces.getSelectedItemPosition() < 0) {
                Toast.makeText(getContext(), R.string.choose_province, Toast.LENGTH_SHORT).show();
                return;
            }
            if (cities.getSelectedItemPosition() < 0) {
                Toast.makeText(getContext(), R.string.choose_city, Toast.LENGTH_SHORT).show();
                return;
            }
            // The province saved with the contact is built from the selected city entry, using its
            // id, parent id and name. If the city list is empty, the position is -1 and the check
            // above has already returned.
            int id = cityAdapter.getItems().get(cities.getSelectedItemPosition()).getId();
            int parentId = cityAdapter.getItems().get(cities.getSelectedItemPosition()).getParentId();
            String province = cityAdapter.getItems().get(cities.getSelectedItemPosition()).getName();
            Province selectedProvince = new Province(id, province);
            selectedProvince.setParentId(parentId);
            contact.setProvince(selectedProvince);


            // The dialog stays open through the add call. proceedToPayment dismisses it, or the
            // failure branch does.
            dialog.show();
            checkoutViewModel.addContact(contact).observe(this, addContactResult -> {
                if (addContactResult.isFailed()) {
                    ErrorHandler.handleError(this, addContactResult.getError());
                    dialog.dismiss();
                } else {
                    selectedContact = addContactResult.getData();
                    // The new contact becomes selectedContact before proceedToPayment reads its
                    // id.
                    showContact(selectedContact);

                    proceedToPayment();
                }
            });
        }
    }

    public final void updateShippingMethod() {
        // When neither option is checked, getCheckedRadioButtonId returns -1, so neither branch
        // matches and no price request is made.
        int selectedId = shippingGroup.getCheckedRadioButtonId();
        if (selectedId == cheaper.getId()) {
            loadShippingPrices(ShippingType.CHEAP, true);
        } else if (selectedId == faster.getId()) {
            loadShippingPrices(ShippingType.FAST, true);
        }
    }

    public final void loadContacts(boolean showFirst, boolean showLoading) {
        if (showLoading) dialog.show();
        addressViewModel.getContacts().observe(this, result -> {
            // A failed contact load reports the error and leaves the screen.
            if (result.isFailed()) {
                ErrorHandler.reportError(this, result.getError());
                navigator.goBack();
            } else if (!result.isFailed() && result.getData() != null) {
                if (result.getData() != null && result.getData().size() > 0) {
                    addAddressLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);

                    // The list is cleared rather than replaced, so any holder of the same
                    // reference, such as a contact list opened earlier, sees the new contents.
                    if (contacts == null) {

                        contacts = new ArrayList<>();
                    } else {

                        contacts.clear();
                    }
                    for (ContactsQuery.ContactNode contactNode : result.getData()) {

                        contacts.add(new Contact(contactNode));
                    }
                    // On the first load, the first contact is shown and sent as the shipping
                    // address. Otherwise the current selection is kept and only the prices for the
                    // checked option are reloaded.
                    if (showFirst) {

                        showContact(new Contact(result.getData().get(0)));
                        loadShippingForContact(new Contact(result.getData().get(0)), showLoading);
                    } else
                        updateShippingMethod();
                } else {
                    // Without saved contacts, the add-address form is shown and provinces are
                    // loaded for its spinners.
                    addressLayout.setVisibility(View.GONE);
                    addAddressLayout.setVisibility(View.VISIBLE);
                    originDescription.setVisibility(View.GONE);
                    updateShippingMethod();
                    loadProvinces(showLoading);
                }
            } else {
                // Data that is null without a failure is handled the same way as an empty list.
                addressLayout.setVisibility(View.GONE);
                addAddressLayout.setVisibility(View.VISIBLE);
                originDescription.setVisibility(View.GONE);
                updateShippingMethod();
                loadProvinces(showLoading);
            }
        });
    }

    public final void loadShippingForContact(Contact contact, boolean showLoading) {
        if (showLoading) dialog.show();
        // A business-logic error is shown to the user and hides the shipping and continue
        // sections. Any other failure is passed to the error handler.
        shippingViewModel.setShippingAddress(contact.getId()).observe(this, result -> {
            if (result.isFailed()) {

                if (result.getError() instanceof BusinessLogicException) {

                    showAlert(null, ((BusinessLogicException) result.getError()).getMessage(),
                            getResources().getString(R.string.gotit));

                    shippingMethodLayout.setVisibility(View.GONE);
                    bottomNavigation.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    dialog.dismiss();
                } else {

                    ErrorHandler.handleError(this, result.getError());
                    dialog.dismiss();
                }
            } else {
                // On success the dialog is left as it is; this branch only reveals the shipping
                // and bottom sections and schedules a refresh.
                shippingMethodLayout.setVisibility(View.VISIBLE);
                bottomNavigation.setVisibility(View.VISIBLE);

                // One Timer is reused, so every success schedules its task on the same background
                // thread. Each task runs once, 1000 ms after it is scheduled.
                if (refreshTimer == null) refreshTimer = new Timer();
                refreshTimer.schedule(new RefreshShippingTask(this), 1000);

            }
        });
    }

    public final void showContact(Contact contact) {

        // Recorded first, so proceedToPayment and the phone switch act on this contact.
        selectedContact = contact;
        receiverName.setText(contact.getFullName());
        // For example, province "A" and address "B" give "A - B". getProvince is used without a
        // null check, so every contact shown needs a province.
        String address = contact.getProvince().getName() + " - " + contact.getAddress();
        postalAddress.setText(address);
        // The postal code and mobile labels are cleared when the contact has no value, so no
        // previous contact's text is left in place.
        if (contact.getPostalCode() != null && !TextUtils.isEmpty(contact.getPostalCode())) {
            tvPostalCode.setText("کدپستی: " + contact.getPostalCode());
        } else {
            tvPostalCode.setText("");
        }
        if (contact.getNationalCode() != null && !TextUtils.isEmpty(contact.getNationalCode())) {
            tvPhonenumber.setText("شماره همراه: " + contact.getNationalCode());
        } else {
            tvPhonenumber.setText("");
        }

        // The phone row is hidden only when the mobile and the postal code are both non-null and
        // empty. A null value in either keeps the row visible.
        if (contact.getNationalCode() != null && TextUtils.isEmpty(contact.getNationalCode()) && contact.getPostalCode() != null && TextUtils.isEmpty(contact.getPostalCode())) {
            linearlayoutPhone.setVisibility(View.GONE);
        } else {
            linearlayoutPhone.setVisibility(View.VISIBLE);
        }

        if (contact.getNationalCode() != null && TextUtils.isEmpty(contact.getNationalCode())) {
            // a contact without a mobile number cannot share it
            shippingViewModel.setShowRecipientMobile(false).observe(getViewLifecycleOwner(), result -> {
                switchPhoneNumber.setChecked(false);
                showRecipientMobile = false;
            });
        }
    }

    public final void setUpPhoneSwitch() {
        // The initial state is set before the listener is attached, so it does not send a request.
        switchPhoneNumber.setChecked(showRecipientMobile);
        switchPhoneNumber.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (revertingSwitch) return;
            try {
                // A contact with an empty mobile cannot turn the switch on. With no contact
                // selected yet, selectedContact is null and the exception goes to the catch below
                // with the same result. Unchecking here runs this listener again with isChecked
                // false, which passes the check and sends false.
                if (selectedContact.getNationalCode().length() == 0) {
                    if (isChecked) {
                        Toast.makeText(context, getResources().getString(R.string.please_select_or_add_phone_number), Toast.LENGTH_SHORT).show();
                        switchPhoneNumber.setChecked(false);
                        return;
                    }
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
                Toast.makeText(context, getResources().getString(R.string.please_select_or_add_phone_number), Toast.LENGTH_SHORT).show();
                switchPhoneNumber.setChecked(false);
                return;
            }
            // The server is told about every accepted change. On failure the switch is flipped
            // back without sending the old state again.
            shippingViewModel.setShowRecipientMobile(isChecked).observe(getViewLifecycleOwner(), result -> {
                if (result.isFailed()) {
                    // The flag brackets the revert, so the listener returns at once instead of
                    // sending the old state back to the server.
                    revertingSwitch = true;
                    switchPhoneNumber.setChecked(!isChecked);
                    revertingSwitch = false;
                    Toast.makeText(context, getResources().getString(2131886352), Toast.LENGTH_SHORT).show();
                } else {
                    // Only a change the server accepted updates the field.
                    showRecipientMobile = isChecked;
                }
            });
        });
    }

    @OnClick(R.id.radio_button_layout)
    public void onClickSendPhoneNumber() {
        // The toggle goes through the switch's listener, so the same checks and server update
        // apply as for a direct tap.
        switchPhoneNumber.setChecked(!switchPhoneNumber.isChecked());
    }

    public final void loadShippingPrices(ShippingType shippingType, boolean showLoading) {
        // Errors about business logic or the server are shown only when the user has contacts. In
        // every other failure case the loading dialog is dismissed.
        if (showLoading) dialog.show();
        shippingViewModel.getShippingInfo(shippingType).observe(this, shippingResult -> {
            if (shippingResult.isFailed()) {

                // If there are contacts, a business-logic or internal-server error shows an alert,
                // hides the shipping and bottom sections and returns. A business-logic error with
                // no contacts only dismisses the dialog. An internal-server error with no contacts
                // falls through to ErrorHandler like any other error.
                if (shippingResult.getError() instanceof BusinessLogicException) {
                    if (contacts != null && contacts.size() > 0) {

                        showAlert(null, ((BusinessLogicException) shippingResult.getError()).getMessage(),
                                getResources().getString(R.string.gotit));

                        bottomNavigation.setVisibility(View.GONE);
                        shippingMethodLayout.setVisibility(View.GONE);
                        bottomNavigation.setVisibility(View.GONE);
                        dialog.dismiss();
                        return;
                    }
                }
                if (shippingResult.getError() instanceof InternalServerErrorException) {
                    if (contacts != null && contacts.size() > 0) {

                        showAlert(null, ((InternalServerErrorException) shippingResult.getError()).getMessage(),
                                getResources().getString(R.string.gotit));

                        bottomNavigation.setVisibility(View.GONE);
                        shippingMethodLayout.setVisibility(View.GONE);
                        bottomNavigation.setVisibility(View.GONE);
                        dialog.dismiss();
                        return;
                    }
                }

                if (!(shippingResult.getError() instanceof BusinessLogicException))
                    ErrorHandler.handleError(this, shippingResult.getError());
                dialog.dismiss();
            } else if (shippingResult.getData() != null) {

                shippingMethodLayout.setVisibility(View.VISIBLE);
                bottomNavigation.setVisibility(View.VISIBLE);

                // Cart-wide totals. itemCount counts parcels, vendor collects distinct vendor ids,
                // shippingFee sums item shipping prices and itemsPrice sums each item's three
                // discount amounts.
                long itemCount = 0;
                long shippingFee = 0;
                long itemsPrice = 0;
                int shortestDate = 0;
                boolean dateSeeded = false;
                Set<Object> vendor = new HashSet<>();
                originItems.clear();
                List<CartShippingQuery.Origin> shipments = shippingResult.getData().getCart().getOrigins();
                for (int i = 0; i < shipments.size(); i++) {
                    List<CartShippingQuery.Parcel> orders = shipments.get(i).getParcels();


                    for (int j = 0; j < orders.size(); j++) {
                        itemCount++;
                        List<CartShippingQuery.ParcelItem> items = orders.get(j).getItems();
                        for (int k = 0; k < items.size(); k++) {
                            vendor.add(items.get(k).getProduct().getVendor().getId());
                        }
                    }
                    for (int j = 0; j < orders.size(); j++) {
                        CartShippingQuery.Parcel order = orders.get(j);
                        // The source id must parse as a decimal int. Integer.parseInt throws
                        // NumberFormatException otherwise, and nothing here catches it.
                        int id = Integer.parseInt(order.getShippingMethod().getSource().getId());
                        String title;
                        try {
                            // A grouped parcel takes its origin's title. Any other parcel uses the
                            // owner name of its first item's vendor.
                            if (order.isGrouped()) {
                                title = shipments.get(i).getTitle().trim();
                            } else
                                title = order.getItems().get(0).getProduct().getVendor().getOwner().getName().trim();
                        } catch (Exception e) {

                            // A missing title or vendor leaves this origin's title empty.
                            title = "";
                        }
                        originItems.add(new OriginItem(id, title));
                    }
                    try {

                        // The seed is the first parcel's delivery days plus its first item's
                        // preparation days. It is taken once, from the first origin that has one.
                        if (!dateSeeded) {
                            shortestDate = orders.get(0).getShippingMethod().getDeliveryDays();
                            shortestDate = shortestDate + orders.get(0).getItems().get(0).getProduct().getPreparationDays();
                            dateSeeded = true;
                        }
                    } catch (Exception e) {

                    }

                    // Each item yields its parcel's delivery days plus its product's preparation
                    // days, and the smallest value wins. Example: delivery 2 with items prepared
                    // in 1 and 3 days gives 3 and 5, and another parcel with delivery 1 and
                    // preparation 1 gives 2, so shortestDate ends at 2. With no items it stays 0,
                    // meaning today.
                    for (int j = 0; j < orders.size(); j++) {

                        for (int k = 0; k < orders.get(j).getItems().size(); k++) {
                            CartShippingQuery.ParcelItem item = orders.get(j).getItems().get(k);
                            shippingFee = shippingFee + item.getShippingPrice();
                            itemsPrice = itemsPrice + item.getDiscount();
                            itemsPrice = itemsPrice + item.getVendorDiscount();
                            itemsPrice = itemsPrice + item.getExtraDiscount();

                            int deliveryDays = 0;
                            deliveryDays = deliveryDays + orders.get(j).getShippingMethod().getDeliveryDays();
                            deliveryDays = deliveryDays + item.getProduct().getPreparationDays();

                            if (!dateSeeded || deliveryDays < shortestDate) {
                                shortestDate = deliveryDays;
                                dateSeeded = true;
                            }
                        }
                    }
                }
                // replace origins
                originAdapter.setItems(originItems);
                // Full refresh, since the list contents were replaced.
                originAdapter.notifyDataSetChanged();

                //scroll to top
                contentScrollLayout.post(() -> contentScrollLayout.fullScroll(View.FOCUS_UP));
                // set shipping price before discount


                if (itemsPrice > 0) {
                    // Example: shippingFee 50000 and discounts 20000 show 50000 struck through and
                    // leave a fee of 30000. With a fee of 10000 and discounts of 15000, 10000 is
                    // struck through and the fee drops to -5000, so the free-dispatch text is
                    // shown.
                    long primaryPrice;
                    if (itemsPrice >= shippingFee) {
                        primaryPrice = shippingFee;
                    } else {
                        primaryPrice = (shippingFee - itemsPrice) + itemsPrice;
                    }
                    shippingPrimaryPrice.setText(PriceUtils.formatWithCurrency(primaryPrice, PriceUtils.defaultCurrency));
                    shippingPrimaryPrice.setVisibility(View.VISIBLE);
                    shippingFee = shippingFee - itemsPrice;
                } else {
                    shippingPrimaryPrice.setVisibility(View.GONE);
                }

                //set shipping fee
                if (shippingFee > 0) {
                    shippingPrice.setText(PriceUtils.formatWithCurrency(shippingFee, PriceUtils.defaultCurrency));
                } else {
                    shippingPrice.setText(getResources().getString(R.string.package_dispatch_free));
                }

                //set count to show
                int countToShow = shippingResult.getData().getCart().getOrigins().size();
                if (countToShow > 0) {
                    originCountDescriptionPrice.setText(getResources().getString(R.string.parcel_to_send,countToShow));
                    originCountDescriptionPrice.setVisibility(View.VISIBLE);
                } else {
                    originCountDescriptionPrice.setVisibility(View.GONE);
                }
                //set count to show
                originDescription.setText(getResources().getString(R.string.vendor_sending_count,itemCount,vendor.size()));

                // The delivery date is today plus shortestDate days. If formatting or localizing
                // throws, the label keeps its previous text.
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                c.add(Calendar.DATE, shortestDate);
                try {
                    originFirstDelivered.setText(DateFormatter.localize(dateFormat.format(c.getTime())));
                } catch (Exception e) {
                }
                // Showing these and hiding loadingLayout reveals the filled-in shipping section
                // only after every label above has been set.
                originsLayout.setVisibility(View.VISIBLE);
                bottomNavigation.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
    }

    public final void proceedToPayment() {
        // The shipping address is set again for selectedContact before leaving, so selectedContact
        // has to be non-null here.
        dialog.show();

        shippingViewModel.setShippingAddress(selectedContact.getId()).observe(this, result -> {
            if (result.isFailed()) {
                ErrorHandler.handleError(this, result.getError());
                dialog.dismiss();
            } else {
                int shippingType;
                // The payment step gets 1 for the faster option and 0 otherwise, including when no
                // option is checked.
                if (shippingGroup.getCheckedRadioButtonId() == faster.getId()) {
                    shippingType = 1;
                } else {
                    shippingType = 0;
                }
                navigator.open(CartPaymentFragment.newInstance(shippingType));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps a dialog shown for a pending request from staying on screen
        // after the fragment stops.
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel discards refresh tasks that are still scheduled; a task that is already running
        // finishes.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onContactSelected(Contact contact, int index, boolean isChecked) {
        // The index is kept so the next time the contact list opens, this contact is marked as
        // primary.
        selectedContactIndex = index;
        showContact(contact);
        // The dialog is shown here because loadShippingForContact is called with showLoading
        // false.
        if (isChecked) dialog.show();
        loadShippingForContact(contact, false);
    }
}
