/*
 * Runs the shipping step of checkout: it loads the user's addresses, chooses one and posts it to
 * the basket, then asks the basket for origin and parcel data for the chosen shipping type and
 * shows prices and parcel counts. The usual flow is onCreateView → getAddress → updateAddressList
 * → setAddressData and editCartAddress → editCartAddressResult → after one second
 * switchInitOrigins → initOrigins → setOriginTypeSuccess. The address screens report back through
 * selectAddress and update, which lead into the same path. Two contact fields work side by side:
 * selectedContact is the one on screen, and selectContact is the one last posted or passed in. The
 * Continue button posts the address again and opens payment.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.address.AddEditAddressFragment;
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel;
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment.CartPaymentFragment;
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.call.ContactAddressCallBack;
import ir.bratera.app.cart.basket.fragment.cart.contact.ContactListFragment;
import ir.bratera.app.cart.basket.fragment.cart.province.ProvinceAdapter;
import ir.bratera.app.cart.basket.model.GetNewBasketModel;
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.Team;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.CartData;
import ir.bratera.app.common.utils.other.model.CartProduct;
import ir.bratera.app.common.utils.other.model.Contact;
import ir.bratera.app.common.utils.other.model.Origin;
import ir.bratera.app.common.utils.other.widget.ToastUtils;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.uikit.RadioGroupPlus;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * Implements ContactAddressCallBack, so the address list and add/edit screens pushed from here
 * return their choice through selectAddress and their edited list through update.
 */
@AndroidEntryPoint
public class CartShippingFragment extends Hilt_CartShippingFragment implements ContactAddressCallBack {

    @BindView(R.id.fragment_cart_shipping_Toolbar_include)
    public View toolbar;

    @BindView(R.id.fragment_cart_shipping_Address_include)
    public View addressLayout;

    @BindView(R.id.btnAddAddress)
    public CustomButtonLayout addAddressButton;

    @BindView(R.id.fragment_cart_shipping_ShippingMethod_include)
    public View shippingMethodLayout;

    @BindView(R.id.fragment_cart_shipping_BottomNavigation_include)
    public View bottomNavigation;

    @BindView(R.id.fragment_cart_shipping_origin_OriginList_recyclerview)
    public RecyclerView originList;

    @BindView(R.id.fragment_cart_shipping_method_shippingGroup_radiogroup)
    public RadioGroupPlus shippingGroup;

    /**
     * The ids of these two buttons are compared with the group's checked id to pick CHEAP or FAST
     * and the payment flag.
     */
    @BindView(R.id.fragment_cart_shipping_method_Faster_radiobutton)
    public RadioButton faster;
    @BindView(R.id.fragment_cart_shipping_method_Cheaper_radiobutton)
    public RadioButton cheaper;
    @BindView(R.id.fragment_cart_shipping_selected_address_ReceiverName_textview)
    public BSTextView receiverName;

    @BindView(R.id.fragment_cart_shipping_selected_address_PostalAddress_textview)
    public BSTextView postalAddress;

    @BindView(R.id.fragment_cart_shipping_selected_address_AnotherAddressLayout_linearLayout)
    public LinearLayout anotherAddressLayout;

    @BindView(R.id.fragment_cart_shipping_ShippingPrice_textview)
    public TextView shippingPrice;

    @BindView(R.id.fragment_cart_shipping_OriginCountDescription_textview)
    public TextView originCountDescriptionPrice;

    @BindView(R.id.fragment_cart_shipping_loading_contentloadingprogressbar)
    public LoadingCustomView loading;

    @BindView(R.id.toolbar_cart_step_header_BasketImage_imageview)
    public ImageView basketImage;

    @BindView(R.id.toolbar_cart_step_header_BasketText_textview)
    public TextView basketText;

    @BindView(R.id.toolbar_cart_step_header_ShippingImage_imageview)
    public ImageView shippingImage;

    @BindView(R.id.toolbar_cart_step_header_ShippingText_textview)
    public TextView shippingText;

    @BindView(R.id.toolbar_cart_step_header_ShippingApply_imageview)
    public ImageView shippingApply;

    @BindView(R.id.toolbar_cart_step_header_PaymentImage_imageview)
    public ImageView paymentImage;

    @BindView(R.id.toolbar_cart_step_header_PaymentText_textview)
    public TextView paymentText;

    @BindView(R.id.toolbar_cart_step_header_CartApply_imageview)
    public ImageView cartApply;

    @BindView(R.id.toolbar_cart_step_header_CartStep_view)
    public View cartStep;

    @BindView(R.id.toolbar_cart_step_header_ShippingStep_view)
    public View shippingStep;

    @BindView(R.id.toolbar_cart_step_header_Close_imageview)
    public ImageView close;

    @BindView(R.id.fragment_cart_shipping_ContentScrollLayout_nestedscrollview)
    public NestedScrollView contentScrollLayout;

    @BindView(R.id.fragment_cart_shipping_ContentScrollChildLayout_linearlayout)
    public LinearLayout contentScrollChildLayout;

    @BindView(R.id.fragment_cart_shipping_LoadingLayout_linearlayout)
    public LinearLayout loadingLayout;

    @BindView(R.id.toolbar_cart_step_header_Title_textview)
    public TextView title;

    @BindView(R.id.parcelCountCheaper)
    public AppCompatTextView parcelCountCheaper;

    @BindView(R.id.parcelPriceCheaper)
    public AppCompatTextView parcelPriceCheaper;

    @BindView(R.id.parcelCountFaster)
    public AppCompatTextView parcelCountFaster;

    @BindView(R.id.parcelPriceFaster)
    public AppCompatTextView parcelPriceFaster;

    @BindView(R.id.layoutPriceTop)
    public ConstraintLayout layoutPriceTop;

    @BindView(R.id.layoutPriceBottom)
    public ConstraintLayout layoutPriceBottom;

    @BindView(R.id.layoutPriceFaster)
    public LinearLayoutCompat layoutPriceFaster;

    @BindView(R.id.layoutPriceCheaper)
    public LinearLayoutCompat layoutPriceCheaper;

    @BindView(R.id.cheaperLayout)
    public ConstraintLayout cheaperLayout;
    @BindView(R.id.fasterLayout)
    public ConstraintLayout fasterLayout;

    @BindView(R.id.fragment_cart_shipping_Origins_include)
    public View originsLayout;

    @BindView(R.id.linearLayoutShippingPrice)
    public View shippingPriceLayout;

    /**
     * finalPrice shows the grand total, and finalPrimaryPrice shows the base total struck through
     * only when there is a discount.
     */
    @BindView(R.id.fragment_cart_list_bottom_navigation_FinallyPrice_textview)
    public TextView finalPrice;

    @BindView(R.id.fragment_cart_list_bottom_navigation_FinallyPrimaryPrice_textview)
    public TextView finalPrimaryPrice;

    @BindView(R.id.allPriceValue)
    public TextView allPriceValueBottom;

    /**
     * Shown with its error text when the selected address has no postal code, and opens the
     * contact list when tapped.
     */
    @BindView(R.id.completeAddress)
    public AppCompatTextView completeAddress;

    @BindView(R.id.txtErrorCompleteAddress)
    public AppCompatTextView txtErrorCompleteAddress;

    @BindView(R.id.layoutAddAddress)
    public View layoutAddAddress;

    @BindView(R.id.titleHowToSend)
    public AppCompatTextView titleHowToSend;

    @BindView(R.id.fragment_cart_list_bottom_navigation_Continue_button)
    public CustomButtonLayout btnContinue;

    /**
     * The three view models are created only on the first onCreateView, together with the cached
     * view.
     */
    private BasketViewModel basketViewModel;

    private TrackersViewModel trackersViewModel;

    private ProvinceAdapter provinceAdapter, citiesAdapter;

    private boolean provinceSpinnerTouched;

    /**
     * Rebuilt from the server items in updateAddressList, or replaced outright through update.
     */
    private ArrayList<Contact> contacts;

    /**
     * One Origin per origin/vendor pair from the last shipping response; the adapter holds this
     * same list object.
     */
    private ArrayList<Origin> origins;

    private CartOriginListAdapter originAdapter;

    /**
     * Position reported by the contact list screen; -1 means the user has not picked from the list
     * yet.
     */
    private int selectedContactPosition = -1;

    /**
     * Cached root view. While it is non-null, onCreateView skips setup and only reloads addresses.
     */
    private View view;

    private static String SELECT_CONTACT_KEY = "selectContact";
    /**
     * The contact last posted to the basket (on success or error), or the one passed in the
     * arguments. It differs from selectedContact, which is the one currently displayed.
     */
    private Contact selectContact;

    /**
     * These three are read by the tracking calls; initOrigins sets cartData and shippingMethodData
     * on each successful shipping load.
     */
    public CartData cartData = null;
    public String shippingMethodData = "";
    public long finalShippingPriceValueData = 0;

    private UserViewModel userViewModel;

    /**
     * Set when posting the address fails. While it is true, Continue posts selectContact again
     * instead of moving to payment.
     */
    private boolean addressHasError = false;

    /**
     * Delivery days are refilled on every tracking call. initOrigins relies on
     * the list being empty to send the "view_shipping_info" event only once.
     */
    private final ArrayList<Integer> deliveryDays = new ArrayList<>();
    /**
     * The last successful shipping response. It is null until the first one arrives, and
     * selectAddress checks that before tracking.
     */
    private GetNewBasketModel basketModel;
    private Contact selectedContact;
    /**
     * Makes an empty address list open the add-address screen only once for each fragment
     * instance.
     */
    private boolean addNewAddressScreenShowed = false;

    /**
     * Public no-argument constructor so the framework can recreate the fragment.
     */
    public CartShippingFragment() {

    }

    /**
     * Empty arguments, so onCreate finds no contact and the first address load picks the
     * server-flagged or first address.
     */
    public static CartShippingFragment newInstance() {
        Bundle args = new Bundle();
        CartShippingFragment fragment = new CartShippingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pops the navigation stack twice, removing this screen and the one below it.
     */
    @OnClick(R.id.toolbar_cart_step_header_Close_imageview)
    public void onCloseClick() {
        fragmentNavigation.popFragment();
        fragmentNavigation.popFragment();
    }

    /**
     * Each constant's name is the string sent to setOriginTypeLiveData and to the tracker as the
     * shipping method.
     */
    public enum ShippingType {
        FAST("fast"),
        CHEAP("cheap");
        public String name;

        ShippingType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads an optional Contact argument. When present, it overrides the server's selected
        // address on the first load.
        responsibleTeam = Team.EXPERIENCE;
        if (getArguments() != null && getArguments().containsKey(SELECT_CONTACT_KEY))
            selectContact = (Contact) getArguments().getSerializable(SELECT_CONTACT_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // First call: builds state and view, then loads addresses with initial=true so an address
        // is chosen and posted. Later calls reuse the cached view and pass initial=false, which
        // only reapplies the list selection and reloads origins.
        if (view == null) {
            basketViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            origins = new ArrayList<>();
            originAdapter = new CartOriginListAdapter(origins);
            trackersViewModel.goToShippingStep();
            initView(inflater, container);
            getAddress(true, false);
        } else {
            getAddress(false, true);
        }

        return view;
    }

    /**
     * Colours the basket and shipping steps as reached; tapping the basket step pops back to the
     * previous screen.
     */
    private void initToolbar() {
        title.setText(getResources().getString(R.string.address_and_shipping_method));
        basketImage.setColorFilter(ContextCompat.getColor(context, R.color.bratera), PorterDuff.Mode.SRC_IN);
        basketText.setTextColor(getResources().getColor(R.color.bratera));

        cartStep.setBackgroundColor(getResources().getColor(R.color.bratera));

        shippingImage.setColorFilter(ContextCompat.getColor(context, R.color.bratera), PorterDuff.Mode.SRC_IN);
        shippingText.setTextColor(getResources().getColor(R.color.bratera));
        shippingApply.setVisibility(View.INVISIBLE);
        basketImage.setOnClickListener(view -> fragmentNavigation.popFragment());
        basketText.setOnClickListener(view -> fragmentNavigation.popFragment());
    }

    /**
     * Must run before anything touches the bound views, because ButterKnife.bind is what fills
     * them.
     */
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_cart_shipping, container, false);
        ButterKnife.bind(this, view);

        initToolbar();
        postalAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        postalAddress.setRawInputType(InputType.TYPE_CLASS_TEXT);
        addAddressButton.setOnClickCallBack(() -> {
            navigateToAddEditAddress();
            return Unit.INSTANCE;
        });
        originList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        originList.setAdapter(originAdapter);
        initActionViews();

        close.setOnClickListener(view -> onCloseClick());
        // ORs the strike-through flag into the existing paint flags so the other flags stay set.
        finalPrimaryPrice.setPaintFlags(finalPrimaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Registers this fragment as callback so a newly added address comes back through
     * selectAddress.
     */
    private void navigateToAddEditAddress() {
        AddEditAddressFragment fragment = new AddEditAddressFragment();
        fragment.setCallBack(this);
        fragmentNavigation.pushFragment(fragment);
    }

    private void initActionViews() {

        // When a list position is known, only that contact is flagged as selected before the list
        // opens; otherwise the existing flags are kept. The handler assumes an address is
        // displayed, since selectedContact is null after an EMPTY load.
        anotherAddressLayout.setOnClickListener(view -> {
            if (selectedContactPosition != -1) {
                for (int i = 0; i < contacts.size(); i++) {
                    contacts.get(i).setSelected(selectedContactPosition == i);
                }
            }
            ContactListFragment fragment = new ContactListFragment();
            selectedContact.setSelected(true);
            fragment.setList(contacts, selectedContact);
            fragment.setCallBack(this);
            sendEventShippingInfoOrShippingView("add_shipping_info");
            fragmentNavigation.pushFragment(fragment);
        });

        // When both methods cost the same, the radio group and its heading are hidden and a single
        // price row is shown instead.
        basketViewModel.areShippingMethodsIdenticalLiveData().observe(this, resource -> {
            switch (resource.getStatus()) {

                case LOADING:
                    break;

                case SUCCESS:
                    if (resource.getData() != null) {
                        boolean areShippingMethodsIdentical = resource.getData().getAreMethodsIdenticalInCost() != null && resource.getData().getAreMethodsIdenticalInCost();
                        shippingGroup.setVisibility(areShippingMethodsIdentical ? View.GONE : View.VISIBLE);
                        titleHowToSend.setVisibility(areShippingMethodsIdentical ? View.GONE : View.VISIBLE);
                        shippingPriceLayout.setVisibility(areShippingMethodsIdentical ? View.VISIBLE : View.GONE);
                        // Cheaper is checked before the listener is attached, so on the first
                        // emission the default choice does not trigger a reload. Later changes
                        // reload origins with the progress dialog.
                        shippingGroup.check(cheaper.getId());
                        shippingGroup.setOnCheckedChangeListener((group, checkedId) -> switchInitOrigins(true));
                    }
                    break;

                // Any failure here shows a toast and leaves the screen.
                case ERROR:
                    ExceptionHandler.toastMessageHandle(this, new Exception(resource.getMessage()));
                    fragmentNavigation.popFragment();
                    break;

                default:
                    break;

            }
        });

        btnContinue.setOnClickCallBack(() -> {
            checkAddressAndContinue();
            return Unit.INSTANCE;
        });
    }

    /**
     * Nothing happens unless both the posted contact and the displayed contact have ids. A missing
     * postal code shows a toast. A failed earlier post is retried through editCartAddress.
     * Otherwise the displayed contact is posted again and payment opens with 1 for fast or 0 for
     * cheap; for example, with faster checked the flag is 1.
     */
    private void checkAddressAndContinue() {
        if (selectContact != null && selectContact.getId() != null && selectedContact != null && selectedContact.getId() != null) {
            if (selectedContact.getPostalCode() == null) {
                ToastUtils.toastf(context, R.string.complete_your_address);
            } else {
                if (addressHasError) {
                    editCartAddress(selectContact, true);
                } else {
                    basketViewModel.setAddressToBasketLiveData(selectedContact.getId()).observe(this, resource -> {
                        // Dismissed on every emission so the dialog stays up only while the status
                        // is LOADING.
                        progressDialog.dismiss();

                        switch (resource.getStatus()) {

                            case LOADING:
                                progressDialog.show();
                                break;

                            case SUCCESS:
                                boolean isFastShipping = shippingGroup.getCheckedRadioButtonId() == faster.getId();
                                fragmentNavigation.pushFragment(CartPaymentFragment.Companion.newInstance(isFastShipping ? 1 : 0));

                                // Runs after navigation. Tracking errors, such as cartData still
                                // being null, are swallowed and do not affect the flow.
                                try {
                                    TrackerEvent.getInstance().addShippingInfo(cartData.getProductsPayableAmount(), shippingMethodData, finalShippingPriceValueData, getProductForTracker(cartData));
                                } catch (Exception ignore) {
                                }

                                break;

                            case ERROR:
                                ExceptionHandler.toastMessageHandle(this, new Exception(resource.getMessage()));
                                fragmentNavigation.popFragment();
                                break;

                            default:
                                break;
                        }
                    });
                }
            }
        }
    }

    /**
     * Each call adds another observer on the address LiveData. The initial and progress flags are
     * captured and passed on to updateAddressList.
     */
    private void getAddress(boolean initial, boolean progress) {
        basketViewModel.getUserAddressesLiveData().observe(this, resource -> {

            switch (resource.getStatus()) {

                case LOADING:
                    break;

                // No addresses: the address card is hidden, the displayed contact is cleared,
                // origins are still loaded without an address, and the add screen opens once.
                case EMPTY:
                    addressLayout.setVisibility(View.GONE);
                    selectedContact = null;
                    layoutAddAddress.setVisibility(View.VISIBLE);
                    addAddressButton.setVisibility(View.VISIBLE);
                    completeAddress.setVisibility(View.GONE);
                    txtErrorCompleteAddress.setVisibility(View.GONE);
                    switchInitOrigins(false);
                    if (!addNewAddressScreenShowed) {
                        addNewAddressScreenShowed = true;
                        navigateToAddEditAddress();
                    }
                    break;

                case SUCCESS:
                    updateAddressList(resource.getData(), initial, progress);
                    break;

                case ERROR:
                    ExceptionHandler.toastMessageHandle(this, new Exception(resource.getMessage()));
                    fragmentNavigation.popFragment();
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * selectedContact is assigned first because isAddressComplete reads it further down.
     */
    private void setAddressData(Contact contact) {
        selectedContact = contact;
        receiverName.setText(contact.getName());
        // With a street address the text is "<province title>-<address>". Without one, the
        // parent title and title are shown separated by a space.
        if (contact.getAddress() != null && !TextUtils.isEmpty(contact.getAddress())) {
            String cityTitle = contact.getProvince().getTitle();
            String address = cityTitle + "-" + contact.getAddress();
            postalAddress.setText(address);
        } else {
            String cityTitle = contact.getProvince().getParentTitle() + " " + contact.getProvince().getTitle();
            postalAddress.setText(cityTitle);
        }

        // An incomplete address gets a link that opens the contact list, set up the same way as
        // the other-address row.
        if (!isAddressComplete()) {
            completeAddress.setVisibility(View.VISIBLE);
            txtErrorCompleteAddress.setVisibility(View.VISIBLE);
            completeAddress.setOnClickListener(v -> {

                ContactListFragment fragment = new ContactListFragment();
                selectedContact.setSelected(true);
                fragment.setList(contacts, selectedContact);
                fragment.setCallBack(this);
                sendEventShippingInfoOrShippingView("add_shipping_info");
                fragmentNavigation.pushFragment(fragment);
            });
        } else {
            completeAddress.setVisibility(View.GONE);
            txtErrorCompleteAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Completeness depends only on a non-null postal code; other fields are not checked.
     */
    private boolean isAddressComplete() {
        return selectedContact.getPostalCode() != null;
    }

    /**
     * Posts the contact to the basket. Both success and error record it in selectContact and go on
     * to editCartAddressResult, so origins load either way. Error also sets addressHasError so
     * that Continue retries.
     */
    private void editCartAddress(Contact contact, boolean progress) {
        basketViewModel.setAddressToBasketLiveData(contact.getId()).observe(this, resource -> {
            progressDialog.dismiss();

            switch (resource.getStatus()) {

                case LOADING:
                    if (progress) {
                        progressDialog.show();
                    }
                    break;

                case SUCCESS:
                    selectContact = contact;
                    addressHasError = false;
                    editCartAddressResult();
                    break;

                case ERROR:
                    selectContact = contact;
                    addressHasError = true;
                    ExceptionHandler.dialogMessageHandle(this, new Exception(resource.getMessage()));
                    editCartAddressResult();
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * Shows the shipping-method block only for a complete address, then reloads origins without a
     * dialog after a one-second delay.
     */
    private void editCartAddressResult() {
        shippingMethodLayout.setVisibility(isAddressComplete() ? View.VISIBLE : View.GONE);
        bottomNavigation.setVisibility(View.VISIBLE);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task makes the Timer one-shot and lets its thread end
                // after this run.
                timer.cancel();
                // The timer task runs off the main thread, so view work must go through
                // runOnUiThread. A null activity means the screen is no longer attached, so the
                // task does nothing.
                Activity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        try {
                            progressDialog.dismiss();
                            switchInitOrigins(false);
                        } catch (Exception ignored) {
                        }
                    });
                }
            }
        }, 1000);
    }

    /**
     * Refills deliveryDays with preparation plus delivery days per origin and collects each
     * origin's grand delivery cost cut to int. For example, origins of 2+3 and 1+4 days give [5,
     * 5], with max and min both 5. Any exception drops the event silently: no basketModel, a
     * non-numeric order count, or no origins (Collections.max then throws, and deliveryDays stays
     * empty).
     */
    private void sendEventShippingInfoOrShippingView(String eventShippingView) {
        try {
            ArrayList<Integer> totalDeliveriesCost = new ArrayList<>();
            deliveryDays.clear();
            for (int i = 0; i < basketModel.getOrigins().size(); i++) {
                deliveryDays.add(basketModel.getOrigins().get(i).getParcel().getPreparationDays() + basketModel.getOrigins().get(i).getParcel().getDeliveryDays());
                totalDeliveriesCost.add((int) basketModel.getOrigins().get(i).getDeliveryCosts().getGrand());
            }
            int orderCount = Integer.parseInt(userViewModel.readData("userOrderCount"));
            TrackerEvent.getInstance().sendEventShippingInfoOrShippingView(eventShippingView, cartData.getProductsPayableAmount(),
                    shippingMethodData,
                    getProductForTracker(cartData),
                    orderCount,
                    cartData.getShippingCost(),
                    cartData.getPrimaryShippingCost(),
                    Collections.max(deliveryDays),
                    Collections.min(deliveryDays),
                    deliveryDays,
                    totalDeliveriesCost);
        } catch (Exception ignore) {
        }
    }

    /**
     * Flattens the products of every vendor into one list, in vendor order.
     */
    private ArrayList<CartProduct> getProductForTracker(CartData cartData) {
        ArrayList<CartProduct> cartProducts = new ArrayList<>();
        for (int i = 0; i < cartData.getCartVendors().size(); i++) {
            cartProducts.addAll(cartData.getCartVendors().get(i).getCartProducts());
        }
        return cartProducts;
    }

    /**
     * Keeps the existing contacts object when there is one and refills it, so anyone holding that
     * list sees the new entries.
     */
    private void updateAddressList(ArrayList<GetUserAddressesModelItem> contactList, boolean initial, boolean progress) {
        addressLayout.setVisibility(View.VISIBLE);
        layoutAddAddress.setVisibility(View.GONE);
        addAddressButton.setVisibility(View.GONE);
        if (contacts == null)
            contacts = new ArrayList<>();
        else
            contacts.clear();
        for (GetUserAddressesModelItem item : contactList) {
            contacts.add(new Contact(item));
        }
        // With no argument contact, the first contact flagged as selected is shown and posted, or
        // else the first contact. For example, with three contacts none selected, the loop reaches
        // the last index and picks index 0. An empty list chooses nothing.
        if (initial) {
            if (selectContact == null) {
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).isSelected()) {
                        setAddressData(contacts.get(i));
                        editCartAddress(contacts.get(i), progress);
                        break;
                    } else if (i == contacts.size() - 1) {
                        setAddressData(contacts.get(0));
                        editCartAddress(contacts.get(0), progress);
                    }
                }
            } else {
                // Flags are synced by id, skipping null ids. The argument contact is shown and
                // posted even if it is not in the list.
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).getId() == null) continue;
                    if (selectContact.getId() == null) continue;
                    contacts.get(i).setSelected(contacts.get(i).getId().equals(selectContact.getId()));
                }
                setAddressData(selectContact);
                editCartAddress(selectContact, progress);
            }
        } else {
            // A remembered list position is flagged only if it is still in range after the refill.
            if (selectedContactPosition != -1 && selectedContactPosition < contacts.size()) {
                contacts.get(selectedContactPosition).setSelected(true);
            }
            switchInitOrigins(false);
        }
    }

    /**
     * Posts the shipping type. On success it builds cartData, renders the response, stores
     * basketModel and tracks the choice. The view event goes out only while deliveryDays is empty,
     * which in practice means until the first tracking call fills it.
     */
    @SuppressLint("SetTextI18n")
    private void initOrigins(ShippingType shippingType, boolean progress) {
        basketViewModel.setOriginTypeLiveData(shippingType.getName()).observe(this, resource -> {
            progressDialog.dismiss();

            switch (resource.getStatus()) {

                case LOADING:
                    if (progress) {
                        progressDialog.show();
                    }
                    break;

                case SUCCESS:
                    cartData = new CartData(resource.getData());
                    setOriginTypeSuccess(resource.getData(), shippingType);
                    basketModel = resource.getData();
                    shippingMethodData = shippingType.getName();
                    TrackerEvent.getInstance().selectShippingMethod(basketModel.getCosts().getTotal().getGrand(), shippingType.getName());
                    if (deliveryDays.isEmpty())
                        sendEventShippingInfoOrShippingView("view_shipping_info");
                    break;

                case ERROR:
                    ExceptionHandler.toastMessageHandle(this, new Exception(resource.getMessage()));
                    fragmentNavigation.popFragment();
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * Selected cards get the orange-stroke drawable; null removes any background from unselected
     * ones.
     */
    private Drawable getRadioButtonBackgroundLayout(Boolean isSelected) {
        Drawable background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_white_stroke_orange);
        return (isSelected ? background : null);
    }

    /**
     * The cartData parameter here is the raw response, not the CartData field of the same name.
     */
    private void setOriginTypeSuccess(GetNewBasketModel cartData, ShippingType shippingType) {

        shippingMethodLayout.setVisibility(((selectedContact == null) || !isAddressComplete()) ? View.GONE : View.VISIBLE);
        bottomNavigation.setVisibility(View.VISIBLE);
        long finalShippingPriceValue = cartData.getCosts().getDelivery().getGrand();
        origins.clear();
        List<GetNewBasketModel.OriginsItem> originsItems = cartData.getOrigins();
        List<GetNewBasketModel.VendorsItem> vendorsItems = cartData.getVendors();

        // Origins and vendors are paired by index, so the entry count is the shorter list's size;
        // for example, 3 origins and 2 vendors give 2 entries.
        for (int i = 0; i < originsItems.size() && i < vendorsItems.size(); i++) {
            GetNewBasketModel.OriginsItem originsItem = originsItems.get(i);
            GetNewBasketModel.VendorsItem vendorsItem = vendorsItems.get(i);

            Origin origin = new Origin(originsItem.getParcel().getShippingMethod().getId(),
                    originsItem.getParcel().getShippingMethod().getMethod().getTitle(),
                    originsItem.getTitle(),
                    originsItem.getCity() != null ? originsItem.getCity().getTitle() : "",
                    originsItem.getParcel().getDeliveryDays() + originsItem.getParcel().getPreparationDays(),
                    vendorsItem.getPreparationDays(),
                    originsItem.getDeliveryCosts().getGrand(),
                    cartData);

            origins.add(origin);
        }

        originAdapter.setOrigins(origins);
        originAdapter.notifyDataSetChanged();
        // A grand delivery cost above zero is formatted as currency in all three price views; zero
        // or less shows the free label.
        if (finalShippingPriceValue > 0) {
            String shippingPriceValue = PriceUtils.getCurrencyPriceString(finalShippingPriceValue, PriceUtils.DEFAULT_CURRENCY);
            shippingPrice.setText(shippingPriceValue);
            parcelPriceCheaper.setText(shippingPriceValue);
            parcelPriceFaster.setText(shippingPriceValue);
        } else {
            shippingPrice.setText(getResources().getString(R.string.free));
            parcelPriceCheaper.setText(getResources().getString(R.string.free));
            parcelPriceFaster.setText(getResources().getString(R.string.free));
        }

        ArrayList<GetNewBasketModel.ItemsItem> items = new ArrayList<>();
        for (int i = 0; i < cartData.getVendors().size(); i++) {
            items.addAll(cartData.getVendors().get(i).getItems());
        }

        // The parcel-count text uses the full origins count, not the number of paired entries; for
        // example, 3 origins give the count text for 3 boxes.
        int originSize = cartData.getOrigins().size();

        if (originSize > 0) {
            String originCountDescription = getResources().getString(R.string.price_of_shipping_for_n_box, originSize);
            originCountDescriptionPrice.setText(originCountDescription);
            parcelCountFaster.setText(originCountDescription);
            parcelCountCheaper.setText(originCountDescription);
            originCountDescriptionPrice.setVisibility(View.VISIBLE);
        } else {
            originCountDescriptionPrice.setVisibility(View.GONE);
        }

        originsLayout.setVisibility(View.VISIBLE);
        bottomNavigation.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);

        progressDialog.dismiss();
        GetNewBasketModel.Total total = cartData.getCosts().getTotal();

        // Sets the Continue button's text to a fixed string.
        btnContinue.setButtonText("تایید و ادامه");

        finalPrice.setText(PriceUtils.getCurrencyPriceString(total.getGrand(), PriceUtils.DEFAULT_CURRENCY));
        allPriceValueBottom.setText(PriceUtils.getCurrencyPriceString(total.getGrand(), PriceUtils.DEFAULT_CURRENCY));
        // The base total is shown struck through only when the discount is positive; otherwise it
        // is hidden.
        if (total.getDiscount() > 0) {
            finalPrimaryPrice.setText(PriceUtils.getCurrencyPriceString(total.getBase(), PriceUtils.DEFAULT_CURRENCY));
            finalPrimaryPrice.setVisibility(View.VISIBLE);
        } else {
            finalPrimaryPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the checked id, highlights the matching card and price row, and loads origins. Cheaper
     * checked gives CHEAP; any other id, including no check at all, gives FAST.
     */
    private void switchInitOrigins(boolean progress) {
        int newSelectedId = shippingGroup.getCheckedRadioButtonId();
        cheaperLayout.setBackground(getRadioButtonBackgroundLayout(newSelectedId == cheaper.getId()));
        fasterLayout.setBackground(getRadioButtonBackgroundLayout(newSelectedId == faster.getId()));
        layoutPriceFaster.setVisibility(newSelectedId == faster.getId() ? View.VISIBLE : View.GONE);
        layoutPriceCheaper.setVisibility(newSelectedId == cheaper.getId() ? View.VISIBLE : View.GONE);
        boolean isCheaperSelected = newSelectedId == cheaper.getId();
        initOrigins(isCheaperSelected ? ShippingType.CHEAP : ShippingType.FAST, progress);
    }

    /**
     * Closes the progress dialog so it does not stay up once the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        progressDialog.dismiss();
    }

    /**
     * The callback from the address screens. The dialog is shown here only when asked for, and
     * editCartAddress gets the same flag so its LOADING state shows it again. Tracking runs only
     * after origins have loaded.
     */
    @Override
    public void selectAddress(Contact contact, int contactActivityPosition, boolean progress) {
        selectedContactPosition = contactActivityPosition;
        setAddressData(contact);
        if (progress) {
            progressDialog.show();
        }
        editCartAddress(contact, progress);
        // Tracking is sent only once a shipping response has been stored. It carries the products'
        // grand total, the chosen contact, all vendor items and the stored order count.
        ArrayList<GetNewBasketModel.ItemsItem> items = new ArrayList<>();
        if (basketModel != null) {
            for (GetNewBasketModel.VendorsItem vendorsItem : basketModel.getVendors()) {
                items.addAll(vendorsItem.getItems());
            }
            int orderCount = Integer.parseInt(getUserViewmodel().readData("userOrderCount"));
            TrackerEvent.getInstance().addAddressInfo(basketModel.getCosts().getProducts().getGrand(), contact, items, orderCount);
        }
    }

    /**
     * Keeps the caller's list object itself; a later updateAddressList clears and refills that
     * same list.
     */
    @Override
    public void update(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Stores the contact under the argument key. onCreate reads it back, and the first address
     * load shows and posts it instead of the server's choice.
     */
    public static CartShippingFragment newInstance(Contact contact) {
        Bundle args = new Bundle();
        args.putSerializable(SELECT_CONTACT_KEY, contact);
        CartShippingFragment fragment = new CartShippingFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
