/*
 * Shows a success screen. onCreateView inflates the layout, makes the lets_send_a_video button
 * replace this fragment with a new CreatePostFragment, and posts one runnable to each of the two
 * Lottie views. Each runnable looks its view up again from the root and plays the same
 * success_video asset at half speed. onDestroyView clears findViewCache after the superclass
 * teardown.
 */
package ir.bratera.app.activitycenter.view.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.app.R;
import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;

import java.util.HashMap;

import ir.bratera.app.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuccessfulVideoFragment extends BaseFragment {
    public HashMap findViewCache;

    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup box, @Nullable Bundle savedInstanceState) {
        // The layout comes from a raw resource id, and attachToRoot is false because the fragment
        // machinery attaches the returned view itself.
        View view = inflater.inflate(2131558667, box, false);
        ((AppCompatButton) view.findViewById(R.id.lets_send_a_video)).setOnClickListener (new View.OnClickListener() {
            public final void onClick(View it) {
                // Popping before pushing makes the pop act on this fragment, not on the
                // CreatePostFragment pushed next; newInstance is given null.
                fragmentNavigation.popFragment();
                fragmentNavigation.pushFragment(CreatePostFragment.newInstance(null));
            }
        });
        ((LottieAnimationView) view.findViewById(R.id.lottie_top)).post (new TopAnimationRunnable(view));
        ((LottieAnimationView) view.findViewById(R.id.lottie_bot)).post (new BottomAnimationRunnable(view));
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so no cached view from the old hierarchy is left behind
        // for a recreated one.
        this._$_clearFindViewByIdCache();
    }

    // Plays the success animation on the top Lottie view once it is laid out.
    public static final class TopAnimationRunnable implements Runnable {
        public final View view;

        public TopAnimationRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            LottieAnimationView animationView = (LottieAnimationView)this.view.findViewById(R.id.lottie_top);
            animationView.setAnimation("lottie/success_video.json");
            // A speed of 0.5 plays the animation at half speed, so it lasts twice its authored
            // length.
            animationView.setSpeed(0.5F);
            animationView.playAnimation();
        }
    }

    // Plays the success animation on the bottom Lottie view once it is laid out.
    public static final class BottomAnimationRunnable implements Runnable {
        public final View view;

        public BottomAnimationRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            LottieAnimationView animationView = (LottieAnimationView)this.view.findViewById(R.id.lottie_bot);
            animationView.setAnimation("lottie/success_video.json");
            animationView.setSpeed(0.5F);
            animationView.playAnimation();
        }
    }
}
