/*
 * Fills the nine bound fields of DissatisfactionDialog from the inflated layout, with one lookup
 * per field. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws when the
 * id is missing or the view has another type, and puts the quoted field name in that error.
 */
package ir.bratera.app.view.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class DissatisfactionDialog_ViewBinding implements Unbinder {
    /**
     * Each lookup is independent, so their order does not matter; a layout change must keep every
     * id and view type listed here.
     */
    public DissatisfactionDialog_ViewBinding(DissatisfactionDialog target, View source) {
        target.reasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.reason_recyclerView, "field 'reasonRecyclerView'", RecyclerView.class);
        target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reasonTitle'", TextView.class);
        target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", RelativeLayout.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EmojiEditText.class);
        target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", CardView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
        target.sendTitle = Utils.findRequiredViewAsType(source, R.id.send_title, "field 'sendTitle'", TextView.class);
        target.goodsReturn = Utils.findRequiredViewAsType(source, R.id.goods_return, "field 'goodsReturn'", TextView.class);
    }

    /**
     * Releases nothing, so the dialog's fields keep pointing at their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
