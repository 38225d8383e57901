/*
 * Assigns PaymentConfirmationFragment's eight view fields from the layout and connects its two
 * click methods. Each required lookup fails with the quoted description if the id is missing or
 * the view is of another type. The conversation and close views get DebouncingOnClickListener
 * instances, which call onClickConversation and onClickClose and ignore quick repeat clicks, and
 * the binding keeps both views in its own fields. unbind is empty, so neither the fields nor the
 * listeners are cleared.
 */
package ir.bratera.app.view.paymentconfirmation;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import ir.bratera.app.R;

public class PaymentConfirmationFragment_ViewBinding implements Unbinder {
  public View conversationView;

  public View closeView;

  public PaymentConfirmationFragment_ViewBinding(PaymentConfirmationFragment target, View source
      ) {
    target.txt_paymentnumber = Utils.findRequiredViewAsType(source, R.id.txt_paymentnumber, "field 'txt_paymentnumber'", TextView.class);
    View view;
    // The lookup is split into findRequiredView and castView because the same view must also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.txt_conversation, "field 'txt_conversation' and method 'onClickConversation'");
    target.txt_conversation = Utils.castView(view, R.id.txt_conversation, "field 'txt_conversation'", TextView.class);
    conversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConversation();
      }
    });
    target.txt_text = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'txt_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The close view goes through the same two steps so it can receive its own debounced listener.
    view = Utils.findRequiredView(source, R.id.imageView_close, "field 'imageView_close' and method 'onClickClose'");
    target.imageView_close = Utils.castView(view, R.id.imageView_close, "field 'imageView_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    target.imgview_iran = Utils.findRequiredViewAsType(source, R.id.imgview_iran, "field 'imgview_iran'", ImageView.class);
    target.lienar_parent_recycleview = Utils.findRequiredViewAsType(source, R.id.lienar_parent_recycleview, "field 'lienar_parent_recycleview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
