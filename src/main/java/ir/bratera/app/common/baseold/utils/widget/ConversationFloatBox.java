/*
 * Builds a clickable box from an inflated layout, loads an avatar into it, and hides or shows its
 * text part as a linked NestedScrollView scrolls. After construction, setAnimation must be called
 * with the scroll view; it registers a scroll listener that compares each new scrollY with
 * lastScrollY. Scrolling down by more than 20 px slides the text layout out to the left, and
 * scrolling up by more than 20 px slides it back in from the right. The hidden flag and
 * lastScrollY are state shared across those callbacks.
 */
package ir.bratera.app.common.baseold.utils.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.R;

public class ConversationFloatBox extends FrameLayout {

    public View inflatedView;

    /**
     * Set once a slide-out starts. The view stays VISIBLE until that 500 ms animation ends, and
     * this flag stops a second slide-out from starting in the meantime.
     */
    public boolean hidden = false;
    /**
     * Updated on every scroll callback, so the 20 px threshold applies between consecutive
     * callbacks, not to the total distance scrolled.
     */
    public int lastScrollY = 0;

    public ConversationFloatBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public final void initView() {
        inflatedView = inflate(getContext(), R.layout.fragment_conversation_floatbox, this);
        setClickable(true);
    }

    public void setAvatar(String photo) {
        ImageLoader.loadImage(photo, ((CircularImageView) findViewById(R.id.avatar_user_floatbox)), 100);
    }

    public void setAnimation(NestedScrollView svChat) {
        View txtLayout = findViewById(R.id.layout_txt);
        svChat.getViewTreeObserver().addOnScrollChangedListener(() -> onScrolled(svChat, txtLayout));
    }


    private void onScrolled(NestedScrollView nsv, View txtLayout) {
        int dy = nsv.getScrollY();
        // Example: with lastScrollY 100, a dy of 130 slides the text out, while a dy of 115 does
        // nothing but still moves lastScrollY to 115.
        if (lastScrollY + 20 < dy) {
            if (txtLayout.getVisibility() == VISIBLE) {
                if (!hidden) {
                    slideOut(txtLayout);
                    hidden = true;
                }
            }
        } else if (lastScrollY - 20 > dy) {
            // Only a view already GONE, which means the slide-out has finished, is slid back in.
            if (txtLayout.getVisibility() == GONE) {
                slideIn(txtLayout);
                hidden = false;
            }
        }
        lastScrollY = dy;
    }

    public void slideIn(View v) {
        YoYo.with(Techniques.SlideInRight)
                .duration(500).onStart(animator -> showView(v, animator))
                .playOn(v);
    }

    public static void showView(View v, Animator animator) {
        // Made visible at animation start so the slide-in can be seen.
        v.setVisibility(VISIBLE);
    }

    public void slideOut(View v) {
        YoYo.with(Techniques.SlideOutLeft).duration(500)
                .onEnd(animator -> hideView(v, animator))
                .playOn(v);
    }


    public static void hideView(View v, Animator animator) {
        // Set to GONE only when the slide-out ends, so the view stays visible while it animates.
        v.setVisibility(GONE);
    }

}
