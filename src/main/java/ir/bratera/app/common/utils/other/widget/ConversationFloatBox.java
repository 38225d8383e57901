/*
 * Slides the inner text panel (layout_txt) out to the left when watched content scrolls one way,
 * and back in from the right when it scrolls the other way. Each attach method hooks a different
 * source and routes it to hideView or showView: a scroll-change listener, raw touch moves,
 * view-tree scroll events on a NestedScrollView or RecyclerView, or an AppBarLayout offset. The
 * three setAnimation overloads share oldy and hideIsRunning, so attaching two sources to one box
 * makes each compare against the other's last position. hideView marks the panel GONE only after
 * its 500 ms animation, while showView marks it VISIBLE at the start.
 */
package ir.bratera.app.common.utils.other.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.GlideHelper;

public class ConversationFloatBox extends FrameLayout {
    private View view;
    /**
     * Set when setAnimation starts a hide and cleared when it starts a show. The panel stays
     * VISIBLE for the 500 ms of the slide-out, so without this flag every callback in that window
     * would start another hide.
     */
    private boolean hideIsRunning = false;
    /**
     * Smallest change in position, in the units the source reports, between two consecutive
     * callbacks that setAnimation reacts to.
     */
    private final int Y_SIZE = 20;
    /**
     * Last position seen by whichever setAnimation listener ran most recently; it is public and
     * shared by all three.
     */
    public int oldy = 0;

    public ConversationFloatBox(@NonNull Context context) {
        super(context);
        init();
    }

    public ConversationFloatBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationFloatBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a non-null root the layout is attached as a child and the root is returned, so this
        // holds the box itself.
        view = inflate(getContext(), R.layout.fragment_conversation_floatbox, this);
        setClickable(true);
    }

    public void anims(NestedScrollView nestedScrollView) {
        View view = findViewById(R.id.layout_txt);


        // View.setOnScrollChangeListener exists only from API 23, so on older devices this call
        // attaches nothing, and on newer ones it replaces any listener already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (scrollView, l, t, oldl, oldt) -> {


                // t and oldt are the new and previous scrollY: t=120, oldt=100 hides the panel;
                // t=80, oldt=100 shows it.
                if (t > oldt) {
                    //scroll up
                    if (view.getVisibility() == View.VISIBLE) {
                        hideView(view);
                    }
                } else if (l == t) {
                    //init


                    if (view.getVisibility() == View.GONE) {
                        showView(view);
                    }
                } else {
                    //scroll down
                    if (view.getVisibility() == View.GONE) {
                        showView(view);
                    }
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void anims3(NestedScrollView nestedScrollView) {

        View view = findViewById(R.id.layout_txt);


        // y1 holds the Y of the previous move and starts at 0, and it is not reset between
        // gestures. The first move of each gesture is therefore compared with wherever the last
        // one ended.
        nestedScrollView.setOnTouchListener(new OnTouchListener() {
            float y0 = 0;
            float y1 = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    y0 = event.getY();

                    // Finger moving from 300 to 280 gives 300 - 280 = 20 > 0 and hides; moving
                    // back down gives a negative difference and shows.
                    if (y1 - y0 > 0) {
                        if (view.getVisibility() == View.VISIBLE) {
                            Log.d("UP", "UP");
                            hideView(view);
                        }
                    } else if (y1 - y0 < 0) {
                        if (view.getVisibility() == View.GONE) {
                            Log.d("UP", "DOWN");
                            showView(view);
                        }
                    }

                    y1 = event.getY();
                }
                // Returning false leaves the event to the scroll view, so it still scrolls
                // normally.
                return false;
            }
        });


    }

    public void hideView(View view) {

        // GONE is applied only in onEnd, so getVisibility still returns VISIBLE while the
        // slide-out plays.
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(animator -> view.setVisibility(View.GONE))
                .playOn(view);

    }

    public void setAnimation(NestedScrollView nestedScrollView) {
        View view = findViewById(R.id.layout_txt);
        // The view-tree listener fires for any scroll in the window; each time it rereads this
        // scroll view's scrollY.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            int y = nestedScrollView.getScrollY();

            // With oldy=100, y=125 exceeds 120 and hides; y=110 does neither and only moves oldy.
            if (oldy + Y_SIZE < y) {
                if (view.getVisibility() == View.VISIBLE) {

                    if (!hideIsRunning) {
                        hideView(view);
                        hideIsRunning = true;
                    }
                }

            } else if (oldy - Y_SIZE > y) {
                if (view.getVisibility() == View.GONE) {
                    showView(view);
                    hideIsRunning = false;
                }
            }
            // oldy advances on every callback, so the threshold applies per step: a slow scroll in
            // steps of 20 or less never hides or shows.
            oldy = y;
        });
    }

    public void setAvatar(String avatar) {
        // The cast requires avatar_user_floatbox in the inflated layout to be a CircularImageView;
        // anything else throws ClassCastException.
        GlideHelper.avatarWithSize(avatar, (CircularImageView) findViewById(R.id.avatar_user_floatbox), 100);
    }

    public void showView(View view) {
        // VISIBLE is set when the animation starts so the slide-in can be seen. That also makes
        // later GONE checks fail, which prevents a second show.
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(animator -> view.setVisibility(View.VISIBLE))
                .playOn(view);
    }

    public void setAnimation(RecyclerView recyclerView) {
        View view = findViewById(R.id.layout_txt);


        recyclerView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            int y = recyclerView.computeVerticalScrollOffset();

            if (oldy + Y_SIZE < y) {
                if (view.getVisibility() == View.VISIBLE) {

                    if (!hideIsRunning) {
                        hideView(view);
                        hideIsRunning = true;
                    }
                }

            } else if (oldy - Y_SIZE > y) {
                if (view.getVisibility() == View.GONE) {
                    showView(view);
                    hideIsRunning = false;
                }
            }
            oldy = y;
        });
    }

    public void setAnimation(AppBarLayout appBarLayout) {
        View view = findViewById(R.id.layout_txt);

        // verticalOffset is 0 when the bar is fully expanded and negative while it collapses.
        // Math.abs turns -30 into 30, which from oldy=0 exceeds 20 and hides the panel.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {

            int y = Math.abs(verticalOffset);

            if (oldy + Y_SIZE < y) {
                if (view.getVisibility() == View.VISIBLE) {

                    if (!hideIsRunning) {
                        hideView(view);
                        hideIsRunning = true;
                    }
                }

            } else if (oldy - Y_SIZE > y) {
                if (view.getVisibility() == View.GONE) {
                    showView(view);
                    hideIsRunning = false;
                }
            }
            oldy = y;
        });
    }
}
