/*
 * Assigns FaqItemView's container, question and answer views by id, and each lookup throws if its
 * view is missing or has another type. unbind does nothing, so the fields keep their views.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

public class FaqItemView_ViewBinding implements Unbinder {
    public FaqItemView target;

    public FaqItemView_ViewBinding(FaqItemView target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.questionText, "field 'txtQuestion'", TextView.class);
        target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.answerText, "field 'txtAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
