package ir.bratera.app.common.baseold.model.other;

import android.view.View;

/** One way to share the invite link: its title, its icon and what a tap on it does. */
public class ShareOption {
    private String title;
    private int icon;
    private View.OnClickListener onClickListener;

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ShareOption option = new ShareOption();

        public Builder setTitle(String title) {
            option.title = title;
            return this;
        }

        public Builder setIcon(int icon) {
            option.icon = icon;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            option.onClickListener = onClickListener;
            return this;
        }

        public ShareOption build() {
            return option;
        }
    }
}
