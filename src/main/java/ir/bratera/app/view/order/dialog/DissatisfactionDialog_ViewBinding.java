package ir.bratera.app.view.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

/**
 * Fills each bound field of the dialog from the view in source with the matching id. The field
 * types must match the views in the layout. unbind leaves every field set, so the views stay
 * referenced afterwards.
 */
public class DissatisfactionDialog_ViewBinding implements Unbinder {
    public DissatisfactionDialog_ViewBinding(DissatisfactionDialog target, View source) {
        target.reasonRecyclerView = c.c(source, R.id.reason_recyclerView, "field 'reasonRecyclerView'", RecyclerView.class);
        target.reasonTitle = c.c(source, R.id.reason_title, "field 'reasonTitle'", TextView.class);
        target.sendBtn = c.c(source, R.id.send_btn, "field 'sendBtn'", RelativeLayout.class);
        target.edtDescription = c.c(source, R.id.edt_description, "field 'edtDescription'", EmojiEditText.class);
        target.listContainer = c.c(source, R.id.list_container, "field 'listContainer'", CardView.class);
        target.close = c.c(source, R.id.close, "field 'close'", ImageView.class);
        target.progress = c.c(source, R.id.progress, "field 'progress'", LinearLayout.class);
        target.sendTitle = c.c(source, R.id.send_title, "field 'sendTitle'", TextView.class);
        target.goodsReturn = c.c(source, R.id.goods_return, "field 'goodsReturn'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
