package app.core.main.data.model;

import android.view.View;

import ir.bratera.app.common.utils.other.model.ProductMenuItem;

/** The older product cards' name of ProductMenuItem, made through its builder. */
public class BottomMenuItem extends ProductMenuItem {

    public static Builder builder() {
        return new Builder();
    }

    /** A menu row's title, icon and click. */
    public static class Builder {
        private final BottomMenuItem item = new BottomMenuItem();

        public Builder setTitle(String title) {
            item.setTitle(title);
            return this;
        }

        public Builder setIcon(int icon) {
            item.setDrawable(icon);
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            item.setClickListener(listener);
            return this;
        }

        public BottomMenuItem build() {
            return item;
        }
    }
}
