/*
 * Shows a dismissible ribbon with a title and an action label, inflated from a layout into this
 * LinearLayout. Tapping the ribbon builds an Intent for DeepLinkResolver that carries the stored
 * deep-link text under "uri_inside_app". It hands that Intent to the registered listener and then
 * hides the ribbon. Tapping the close image only hides it. setDeepLinkText and setListener must
 * both be called before a tap does anything. Child views are looked up through findCachedViewById,
 * which keeps a lazily created map of id to view.
 */
package ir.bratera.app.explore.view_and_holder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ir.bratera.app.R;
import ir.bratera.app.deeplink.DeepLinkResolver;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRibbonView extends LinearLayout {

    /**
     * Receives the prepared Intent; the view never starts it itself, so the listener decides how
     * to launch it.
     */
    public interface DeepLinkListener {
        void onIntentReady(Intent intent);
    }

    /**
     * Null until setDeepLinkText is called; while null, taps on the ribbon are ignored.
     */
    public String deepLinkText;
    public DeepLinkListener listener;
    /**
     * Created on first lookup. A null lookup result is stored too, but because get then returns
     * null, the next call searches the hierarchy again.
     */
    public HashMap viewCache;

    /**
     * Bit 2 of mask drops the attribute set and bit 4 resets the style attribute to 0; the last
     * argument is not read.
     */
    public DeepLinkRibbonView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, the two-argument constructor passes mask 4, which keeps the attribute set
        // and forces the style attribute to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Returns the cached view for this id, or falls back to findViewById and remembers that
     * result.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * A null label falls back to the deep_link_title string resource instead of leaving the
     * previous text.
     */
    public final void setActionText(String actionText) {
        if (actionText == null) {
            TextView textView = (TextView) findCachedViewById(R.id.textAction);
            Intrinsics.checkNotNullExpressionValue(textView, "textAction");
            textView.setText(getContext().getString(R.string.deep_link_title));
            return;
        }
        TextView textView2 = (TextView) findCachedViewById(R.id.textAction);
        Intrinsics.checkNotNullExpressionValue(textView2, "textAction");
        textView2.setText(actionText);
    }

    public final void setDeepLinkText(String deepLinkText) {
        Intrinsics.checkNotNullParameter(deepLinkText, "deepLinkText");
        this.deepLinkText = deepLinkText;
    }

    public final void setListener(DeepLinkListener deepLinkListener) {
        Intrinsics.checkNotNullParameter(deepLinkListener, "listener");
        this.listener = deepLinkListener;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView textView = (TextView) findCachedViewById(R.id.textTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
        textView.setText(title);
    }

    /**
     * Inflation with attachToRoot true adds the layout's children to this view first, so the
     * imageClose lookup below can find them.
     */
    public DeepLinkRibbonView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_deep_link_ribbon, this, true);
        setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                // Both values are required; if either is missing the tap is a no-op and the ribbon
                // stays visible.
                if (deepLinkText != null && listener != null) {
                    Intent intent = new Intent(context, DeepLinkResolver.class);
                    intent.putExtra("uri_inside_app", deepLinkText);
                    DeepLinkListener deepLinkListener = listener;
                    Intrinsics.checkNotNull(deepLinkListener);
                    deepLinkListener.onIntentReady(intent);
                    // Hiding happens only after onIntentReady returns, so the ribbon disappears
                    // once the Intent has been handed over.
                    DeepLinkRibbonView.this.setVisibility(GONE);
                }
            }
        });
        ((AppCompatImageView) findCachedViewById(R.id.imageClose)).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                // Dismisses without notifying the listener or building an Intent.
                DeepLinkRibbonView.this.setVisibility(GONE);
            }
        });
    }

    /**
     * Defaults the style attribute to 0 through the mask constructor while keeping the given
     * attributes.
     */
    public DeepLinkRibbonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
