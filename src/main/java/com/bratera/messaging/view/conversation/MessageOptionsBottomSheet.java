/*
 * A bottom sheet offering coupon and picture actions. It inflates its layout and binds views in
 * onCreateView, then hides the coupon button when Utils.isInCustomerApp reports true. Taps are
 * wired in the matching binding class, which reads listener at tap time and dismisses the sheet
 * after calling it.
 */
package com.bratera.messaging.view.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;
import com.bratera.messaging.misc.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MessageOptionsBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.send_coupon_button_relativelayout)
    public RelativeLayout rlSendCouponButton;
    public Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message_options_bottom_sheet, container, false);
        // Must run before onViewCreated, which reads rlSendCouponButton.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Utils.isInCustomerApp(getActivity())) {
            rlSendCouponButton.setVisibility(View.GONE);
        }
    }

    public interface Listener {
        void onSendCouponButtonClick();

        void onSendPictureButtonClick();
    }

    /**
     * The binding reads this field when a tap happens, so the listener can be set any time before
     * the user taps.
     */
    public void setListener(Listener l) {
        listener = l;
    }
}
