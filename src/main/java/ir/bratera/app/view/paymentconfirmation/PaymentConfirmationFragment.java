/*
 * Shows the result screen after a payment for one invoice. newInstance stores the invoice id in
 * the arguments, onCreate reads it and creates the three view models, and onCreateView inflates
 * and binds the layout once and calls loadPaymentInfo on every view creation. When a result has no
 * error and has packages, loadPaymentInfo logs analytics and builds the summary sentence from
 * joinItemNames, estimateDays and buildMessage. It then fills the product list and saves the
 * conversation id that the conversation button needs.
 */
package ir.bratera.app.view.paymentconfirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.view.order.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.client.core.data.model.analytics.AnalyticsEvent;
import shared.client.core.entity.Invoice;
import shared.client.core.screen.payment.adapter.ItemAdapter;
import ir.bratera.app.common.base.BaseFragment;
import shared.client.core.viewmodel.AnalyticsViewModel;
import shared.client.core.viewmodel.OrderViewModel;
import ir.bratera.app.user.UserViewModel;

public class PaymentConfirmationFragment extends BaseFragment {
    @BindView(R.id.txt_conversation)
    public TextView txt_conversation;
    @BindView(R.id.txt_paymentnumber)
    public TextView txt_paymentnumber;
    @BindView(R.id.imageView_close)
    public ImageView imageView_close;
    @BindView(R.id.imgview_iran)
    public ImageView imgview_iran;
    @BindView(R.id.txt_text)
    public TextView txt_text;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.lienar_parent_recycleview)
    public LinearLayout lienar_parent_recycleview;
    /**
     * Kept across view re-creation, so onCreateView inflates and binds only once.
     */
    public View rootView;
    public String invoiceId;
    /**
     * Null until a loaded invoice carries one, and until then a tap on the conversation text does
     * nothing.
     */
    public String conversationId;
    public UserViewModel userViewModel;
    public OrderViewModel invoiceViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public ArrayList<Invoice.ProductItem> items;

    /**
     * The id travels in the arguments bundle under the key that onCreate reads, so it survives
     * re-creation of the fragment.
     */
    public static PaymentConfirmationFragment newInstance(String invoiceId) {
        PaymentConfirmationFragment fragment = new PaymentConfirmationFragment();
        Bundle args = new Bundle();
        args.putString("InvoiceId", invoiceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lists the distinct vendor names of the packages' products in first-seen order, joined by "،
     * " with " و " before the last one. For example, vendors A, B, A, C give "A، B و C", and a
     * single vendor gives just its name. Any exception, such as from a null product or vendor, is
     * logged and yields an empty string.
     */
    public final String joinItemNames(List<Invoice.PackageItem> packages) {
        try {
            String result = "";
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                if (!names.contains(packages.get(i).getProduct().getVendor().getName())) {
                    names.add(packages.get(i).getProduct().getVendor().getName());
                }
            }
            for (int i = 0; i < names.size(); i++) {
                if (i == 0) {
                    result = (names.get(i));
                } else if (i == names.size() - 1) {
                    result += " و " + (names.get(i));
                } else {
                    result += "، " + (names.get(i));
                }
            }
            return result;
        } catch (Exception e) {

            Crashlytics.logException(e);
        }
        return "";
    }

    /**
     * Keeps the product of each package whose status is not unavailable, skipping a product whose
     * id was already kept, so first-seen order is preserved. An empty list, or one where every
     * product is unavailable, gives an empty list.
     */
    public final ArrayList<Invoice.ProductItem> getUniqueItems(List<Invoice.PackageItem> packages) {
        ArrayList<Invoice.ProductItem> items = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            if (!packages.get(i).getProduct().getStatus().isUnavailable()) {
                if (items.size() > 0) {
                    boolean isAdded = false;
                    for (int j = 0; j < items.size(); j++) {
                        if (packages.get(i).getProduct().getId().equals(items.get(j).getId())) {
                            isAdded = true;
                            break;
                        }
                    }
                    if (!isAdded) {
                        items.add(packages.get(i).getProduct());
                    }
                } else {
                    items.add(packages.get(i).getProduct());
                }
            }
        }

        return items;
    }

    /**
     * Adds delivery days and the vendor's preparation days for each package and returns the
     * smallest sum as text. For example, packages with 3+2 and 1+1 give "2". An empty list makes
     * getMinimum throw, and that or any other exception is logged and "5" is returned.
     */
    public final String estimateDays(List<Invoice.PackageItem> packages) {
        try {
            ArrayList<Integer> days = new ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                days.add(packages.get(i).getDeliveryDays() + packages.get(i).getVendor().getPreparationDays());
            }
            return getMinimum(days);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
        return "5";
    }

    /**
     * Removes this screen through the navigator that BaseFragment provides.
     */
    @OnClick(R.id.imageView_close)
    public void onClickClose() {
        navigator.popFragment();
    }

    /**
     * Does nothing until loadPaymentInfo has stored a conversation id. After that, a tap opens the
     * conversation for this invoice and records it with the user's id.
     */
    @OnClick(R.id.txt_conversation)
    public void onClickConversation() {
        if (conversationId != null && invoiceId != null) {
            navigator.pushFragment(OrderFragment.newInstance(conversationId, invoiceId));
            analyticsViewModel.trackConversation(userViewModel.getUserData("userID"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            invoiceId = getArguments().getString("InvoiceId");
        }
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        invoiceViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        analyticsViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment can outlive its view, for example on the back stack, so reusing rootView
        // avoids a second inflate and bind.
        if (rootView == null) {
            rootView = inflater.inflate(2131558605, container, false);
            ButterKnife.bind(this, rootView);
        }
        // Runs on every view creation, so the invoice is requested again each time the view is
        // created.
        loadPaymentInfo();
        return rootView;
    }

    public final void loadPaymentInfo() {
        // The product list is hidden first, so it shows only if this load finds products to list.
        lienar_parent_recycleview.setVisibility(View.GONE);
        txt_paymentnumber.setText(invoiceId);
        invoiceViewModel.getInvoice(invoiceId).a(this, discountCodeResultApiResource -> {
            if (!discountCodeResultApiResource.hasError()) {
                // An error, a missing invoice or an invoice with no packages leaves the screen as
                // set above: the number is shown and the list stays hidden.
                if (discountCodeResultApiResource.getData().getInvoice() != null && discountCodeResultApiResource.getData().getInvoice().getPackages().size() > 0) {
                    analyticsViewModel.trackInvoice(invoiceId);
                    analyticsViewModel.trackInvoiceDetails(discountCodeResultApiResource.getData().getInvoice());
                    // These analytics calls run on every successful load, so a re-created view
                    // logs them again.
                    analyticsViewModel.logEvent("successful_payment", AnalyticsEvent.newBuilder().build());
                    imgview_iran.setVisibility(View.VISIBLE);
                    String shopNames = joinItemNames(discountCodeResultApiResource.getData().getInvoice().getPackages());
                    String estimatedDay = estimateDays(discountCodeResultApiResource.getData().getInvoice().getPackages());
                    String text = buildMessage(discountCodeResultApiResource.getData().getInvoice().getPackages(), shopNames, estimatedDay);
                    txt_text.setText(text);
                    items = new ArrayList<>();
                    items = getUniqueItems(discountCodeResultApiResource.getData().getInvoice().getPackages());
                    if (items.size() > 0) {
                        setupRecyclerView(items);
                        lienar_parent_recycleview.setVisibility(View.VISIBLE);
                    }
                    // Keeps any earlier id when this invoice has none.
                    if (discountCodeResultApiResource.getData().getInvoice().getConversationId() != null) {
                        conversationId = discountCodeResultApiResource.getData().getInvoice().getConversationId();
                    }

                }
            }
        });
    }


    /**
     * Nested scrolling is off so the list scrolls with its parent, and a fixed size lets the list
     * skip re-measuring itself when the adapter's contents change. The adapter is given this
     * fragment along with the products.
     */
    public void setupRecyclerView(ArrayList<Invoice.ProductItem> suggestedProducts) {
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new e.w.a.f_2());
        recyclerView.setLayoutManager(layoutManager);
        ItemAdapter itemAdapter = new ItemAdapter(this, suggestedProducts);
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Sorts a copy so the caller's list keeps its order, then returns the first and smallest
     * element as text. An empty list throws IndexOutOfBoundsException.
     */
    public String getMinimum(ArrayList<Integer> numbers) {
        List<Integer> numbers2 = new ArrayList<>(numbers);
        Collections.sort(numbers2);
        return String.valueOf(numbers2.get(0));
    }

    /**
     * Counts distinct vendor names taken from each package's own vendor, whereas joinItemNames
     * reads the product's vendor. More than one name selects the Persian sentence about several
     * packages, the first of which is sent in about estimatedDay days. Otherwise the sentence
     * about a single package is used.
     */
    public final String buildMessage(List<Invoice.PackageItem> packages, String shopNames, String estimatedDay) {
        String text = "";
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            if (!names.contains(packages.get(i).getVendor().getName())) {
                names.add(packages.get(i).getVendor().getName());
            }
        }
        if (names.size() > 1) {
            text = "شما بسته هایی از " + shopNames + " دارید. " +
                    "اولین بسته حدود " + estimatedDay + " روز دیگر برای شما ارسال خواهد شد.";
        } else {
            text = "شما بسته ای از " + shopNames + " دارید. " +
                    "حدود " + estimatedDay + " روز دیگر برای شما ارسال خواهد شد. ";
        }
        return text;
    }
}
