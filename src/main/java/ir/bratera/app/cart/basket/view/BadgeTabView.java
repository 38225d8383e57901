/*
 * A tab label view that shows a title beside a square count badge, with colors switched by
 * selection state.
 */
package ir.bratera.app.cart.basket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bratera.app.R;
import ir.bratera.app.databinding.ViewBadgeTabBinding;

/**
 * Both constructors inflate the layout through init and attach it to this view, so the binding
 * exists before any setter runs.
 */
public class BadgeTabView extends FrameLayout {
    private ViewBadgeTabBinding binding;

    public BadgeTabView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = ViewBadgeTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * A selected tab uses the brand color for both the title text and the badge background; an
     * unselected tab uses two gray shades.
     */
    public void colorStateText(boolean isSelected) {
        if (isSelected) {
            binding.badgeTitleTextView.setTextColor(getResources().getColor(R.color.bratera));
            binding.badgeCountSquareTextView.setBackgroundResource(R.color.bratera);
        } else {
            binding.badgeTitleTextView.setTextColor(getResources().getColor(R.color.blackGray_500));
            binding.badgeCountSquareTextView.setBackgroundResource(R.color.blackGray_600);
        }
    }

    public void setBadgeTitle(String title) {
        binding.badgeTitleTextView.setText(title);
    }

    /**
     * A count of zero hides the badge with GONE, so it takes no space. Any other value, negatives
     * included, is shown as decimal text; for example, 3 shows "3".
     */
    public void setBadgeValue(int value) {
        if (value == 0) {
            binding.badgeCountSquareTextView.setVisibility(GONE);
        } else {
            binding.badgeCountSquareTextView.setVisibility(VISIBLE);
            binding.badgeCountSquareTextView.setText(String.valueOf(value));
        }

    }

    public BadgeTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
