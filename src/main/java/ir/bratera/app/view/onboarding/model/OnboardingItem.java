package ir.bratera.app.view.onboarding.model;

/**
 * One onboarding page: its index in the pager, its background image and text, and whether it is
 * the first or the last page (which decides the arrows and the finish button it shows). The page
 * fragment reads it back from its arguments as JSON.
 */
public class OnboardingItem {
    private int position;
    private int imageRes;
    private String text;
    private boolean first;
    private boolean last;

    public int getPosition() {
        return position;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }
}
