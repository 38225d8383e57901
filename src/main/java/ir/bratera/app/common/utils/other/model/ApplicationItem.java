/*
 * Describes one entry of a sharing chooser: a title, an icon given as a drawable resource or an
 * SVG string, and a click handler. Items are made through Builder, whose title method fills name.
 * getApplicationItem builds the list in a fixed order and forwards each click to one method of
 * ApplicationClickListener. Chat and post entries appear only for logged-in users when Remote
 * Config allows them, and WhatsApp and Telegram entries only when those apps are installed. The
 * message and "others" entries are always added last.
 */
package ir.bratera.app.common.utils.other.model;

import android.view.View;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.PackageUtils;

import java.util.ArrayList;

public class ApplicationItem {
    private String name;
    private String svgIcon;
    /**
     * Integer rather than int, so it is null for items built without a drawable, for example ones
     * that set only svgIcon.
     */
    private Integer drawable;
    private View.OnClickListener clickListener;

    /**
     * Copies the builder's values once, so changing the builder after build() does not change this
     * item.
     */
    private ApplicationItem(Builder builder) {
        this.name = builder.name;
        this.drawable = builder.drawable;
        this.svgIcon = builder.svgIcon;
        this.clickListener = builder.clickListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Integer getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public String getSvgIcon() {
        return svgIcon;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDrawable(Integer drawable) {
        this.drawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSvgIcon(String svgIcon) {
        this.svgIcon = svgIcon;
    }


    /**
     * Returns between 2 and 6 items; for example, a logged-in user with chat off, feed on,
     * WhatsApp installed and no Telegram gets post, WhatsApp, message and others, which is 4
     * items.
     */
    public static ArrayList<ApplicationItem> getApplicationItem(BaseFragment context, boolean isLogin, ApplicationClickListener applicationClickListener) {
        ArrayList<ApplicationItem> result = new ArrayList<>();
        // The chat entry needs isLogin plus both the directModal and chat flags; because &&
        // short-circuits, Remote Config is not read when isLogin is false.
        if (isLogin && context.getRemoteConfig().getChatRemoteConfig().getChat().getDirectModal() && context.getRemoteConfig().getChatRemoteConfig().getChat().getChat())
            result.add(ApplicationItem.builder().
                    title(context.getResources().getString(R.string.share_converstion))
                    .drawable(R.drawable.ic_application_chat)
                    .clickListener(view -> applicationClickListener.conversationClicked())
                    .build());
        // The post entry depends only on login and the feed flag, so it can appear without the
        // chat entry.
        if (isLogin && context.getRemoteConfig().getFeedRemoteConfig().getFeed())
            result.add(ApplicationItem.builder().
                    title(context.getResources().getString(R.string.share_wishlist_post))
                    .drawable(R.drawable.ic_application_followers)
                    .clickListener(view -> applicationClickListener.PostClicked())
                    .build());

        // The package manager comes from the fragment's context field, and the entry is added only
        // if the app with this package id is installed.
        if (PackageUtils.isPackageInstalled("com.whatsapp", context.context.getPackageManager()))
            result.add(ApplicationItem.builder().
                    title(context.getResources().getString(R.string.whatsapp))
                    .drawable(R.drawable.ic_application_whatsapp)
                    .clickListener(view -> applicationClickListener.whatsappClicked())
                    .build());
        if (PackageUtils.isPackageInstalled("org.telegram.messenger", context.context.getPackageManager()))
            result.add(ApplicationItem.builder().
                    title(context.getResources().getString(R.string.telegram))
                    .drawable(R.drawable.ic_application_telegram)
                    .clickListener(view -> applicationClickListener.telegramClicked())
                    .build());
        // Added without any condition, so together with "others" the list is never empty.
        result.add(ApplicationItem.builder().
                title(context.getResources().getString(R.string.message))
                .drawable(R.drawable.ic_application_massage)
                .clickListener(view -> applicationClickListener.smsClicked())
                .build());
        result.add(ApplicationItem.builder().
                title(context.getResources().getString(R.string.others))
                .drawable(R.drawable.ic_application_share)
                .clickListener(view -> applicationClickListener.otherClicked())
                .build());

        return result;
    }

    /**
     * getApplicationItem wires only smsClicked, whatsappClicked, telegramClicked, otherClicked,
     * conversationClicked and PostClicked, yet implementers must still provide all nine methods.
     */
    public interface ApplicationClickListener {
        void instagramClicked();

        void twitterClicked();

        void smsClicked();

        void whatsappClicked();

        void telegramClicked();

        void otherClicked();

        void conversationClicked();

        void PostClicked();

        void DynamicFeedClicked();
    }

    /**
     * Every field starts as null, and build() checks nothing, so any value left unset stays null
     * in the item.
     */
    public static final class Builder {
        private String name;
        private String svgIcon;
        private Integer drawable;
        private View.OnClickListener clickListener;

        public ApplicationItem build() {
            return new ApplicationItem(this);
        }

        public Builder clickListener(View.OnClickListener val) {
            clickListener = val;
            return this;
        }

        public Builder drawable(Integer val) {
            drawable = val;
            return this;
        }

        public Builder svgIcon(String val) {
            svgIcon = val;
            return this;
        }

        /**
         * Stores the title in name; the builder has no method called name.
         */
        public Builder title(String val) {
            name = val;
            return this;
        }
    }
}
