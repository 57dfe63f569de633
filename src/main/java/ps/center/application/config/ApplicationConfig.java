/*
 * Builds the pay and "mine" page look: with() starts a builder, each setter stores its value and
 * build() makes the result the current SettingConfig. Between clear() and the next build() the
 * defaults are current, so getSettingConfig() never returns null.
 */
package ps.center.application.config;

import android.content.Context;

/**
 * Each with() returns a fresh builder over its own SettingConfig, and every setter writes straight
 * into it and returns this for chaining. Readers see the values only after build(). build() stores
 * this same instance and does not copy it, so a setter called on the builder after build() also
 * changes the current config.
 */
public class ApplicationConfig {

    /**
     * This is what every reader gets through getSettingConfig(). It is null until the first
     * build() and again after clear().
     */
    private static SettingConfig current;

    /**
     * This is the instance build() publishes. It starts with SettingConfig's field defaults, so
     * any setter that is never called leaves its field at the default.
     */
    private final SettingConfig config = new SettingConfig();

    /**
     * The constructor is private, so builders are made only through with().
     */
    private ApplicationConfig() {
    }

    /**
     * The context is not used. Each call makes a new builder, so two chains never share settings
     * until one of them is built.
     */
    public static ApplicationConfig with(Context context) {
        return new ApplicationConfig();
    }

    /**
     * This replaces any earlier config as a whole, without merging. For example, build one config
     * with minePageThemeColor "#000000", then build a second that never sets it: the current
     * minePageThemeColor becomes "#FFFFFF" again.
     */
    public void build() {
        current = config;
    }

    /**
     * From here until the next build(), readers get fresh defaults.
     */
    public static void clear() {
        current = null;
    }

    public static SettingConfig getSettingConfig() {
        // The field is read once into a local, so a clear() on another thread between the null
        // check and the return cannot make this method return null.
        SettingConfig config = current;
        // With no current config, a new default SettingConfig is made on every call. Two calls
        // then return different objects, and a caller's change to one is not seen by anyone else.
        return config == null ? new SettingConfig() : config;
    }

    /**
     * The value is stored without a check and replaces the 1.1f default.
     */
    public ApplicationConfig setPayItemListOffsetTopLocation(float payItemListOffsetTopLocation) {
        config.payItemListOffsetTopLocation = payItemListOffsetTopLocation;
        return this;
    }

    public ApplicationConfig setPayPageDefaultBackColor(String payPageDefaultBackColor) {
        config.payPageDefaultBackColor = payPageDefaultBackColor;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultTitleTextColor(String pay3ItemDefaultTitleTextColor) {
        config.pay3ItemDefaultTitleTextColor = pay3ItemDefaultTitleTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultPriceTextColor(String pay3ItemDefaultPriceTextColor) {
        config.pay3ItemDefaultPriceTextColor = pay3ItemDefaultPriceTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultBottomTextColor(String pay3ItemDefaultBottomTextColor) {
        config.pay3ItemDefaultBottomTextColor = pay3ItemDefaultBottomTextColor;
        return this;
    }

    /**
     * Like every int image setter here, this stores the resource id without a check. Each of these
     * fields defaults to 0.
     */
    public ApplicationConfig setPay3ItemDefaultBackRes(int pay3ItemDefaultBackRes) {
        config.pay3ItemDefaultBackRes = pay3ItemDefaultBackRes;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectTitleTextColor(String pay3ItemSelectTitleTextColor) {
        config.pay3ItemSelectTitleTextColor = pay3ItemSelectTitleTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectPriceTextColor(String pay3ItemSelectPriceTextColor) {
        config.pay3ItemSelectPriceTextColor = pay3ItemSelectPriceTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBottomTextColor(String pay3ItemSelectBottomTextColor) {
        config.pay3ItemSelectBottomTextColor = pay3ItemSelectBottomTextColor;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBackRes(int pay3ItemSelectBackRes) {
        config.pay3ItemSelectBackRes = pay3ItemSelectBackRes;
        return this;
    }

    public ApplicationConfig setPayTypeWeChatTextColor(String payTypeWeChatTextColor) {
        config.payTypeWeChatTextColor = payTypeWeChatTextColor;
        return this;
    }

    public ApplicationConfig setPayTypeZFBTextColor(String payTypeZFBTextColor) {
        config.payTypeZFBTextColor = payTypeZFBTextColor;
        return this;
    }

    public ApplicationConfig setPaySubmitBtnDrawable(int paySubmitBtnDrawable) {
        config.paySubmitBtnDrawable = paySubmitBtnDrawable;
        return this;
    }

    public ApplicationConfig setPaySubmitBtnTextColor(String paySubmitBtnTextColor) {
        config.paySubmitBtnTextColor = paySubmitBtnTextColor;
        return this;
    }

    public ApplicationConfig setPayBigTitleFreeDayTextColor(String payBigTitleFreeDayTextColor) {
        config.payBigTitleFreeDayTextColor = payBigTitleFreeDayTextColor;
        return this;
    }

    public ApplicationConfig setPayFreeDayTextColor(String payFreeDayTextColor) {
        config.payFreeDayTextColor = payFreeDayTextColor;
        return this;
    }

    public ApplicationConfig setPaySpareLabelTextColor(String paySpareLabelTextColor) {
        config.paySpareLabelTextColor = paySpareLabelTextColor;
        return this;
    }

    public ApplicationConfig setPayTitleTextIsShow(boolean payTitleTextIsShow) {
        config.payTitleTextIsShow = payTitleTextIsShow;
        return this;
    }

    public ApplicationConfig setPayTitleText(String payTitleText) {
        config.payTitleText = payTitleText;
        return this;
    }

    public ApplicationConfig setPayTitleTextColor(String payTitleTextColor) {
        config.payTitleTextColor = payTitleTextColor;
        return this;
    }

    public ApplicationConfig setPayListIsHide(boolean payListIsHide) {
        config.payListIsHide = payListIsHide;
        return this;
    }

    public ApplicationConfig setPayTitleTextNotAction(String payTitleTextNotAction) {
        config.payTitleTextNotAction = payTitleTextNotAction;
        return this;
    }

    public ApplicationConfig setMineVipTitleTextColor(String mineVipTitleTextColor) {
        config.mineVipTitleTextColor = mineVipTitleTextColor;
        return this;
    }

    public ApplicationConfig setMineVipTipsTextColor(String mineVipTipsTextColor) {
        config.mineVipTipsTextColor = mineVipTipsTextColor;
        return this;
    }

    /**
     * MineFragment passes this straight to Color.parseColor for the page background. A malformed
     * string is not caught here; it throws IllegalArgumentException when the page is drawn.
     */
    public ApplicationConfig setMinePageThemeColor(String minePageThemeColor) {
        config.minePageThemeColor = minePageThemeColor;
        return this;
    }

    public ApplicationConfig setMineNicknameColor(String mineNicknameColor) {
        config.mineNicknameColor = mineNicknameColor;
        return this;
    }

    public ApplicationConfig setMineListTextColor(String mineListTextColor) {
        config.mineListTextColor = mineListTextColor;
        return this;
    }

    public ApplicationConfig setMineVipBtnTextColor(String mineVipBtnTextColor) {
        config.mineVipBtnTextColor = mineVipBtnTextColor;
        return this;
    }

    /**
     * MineFragment uses this as the icon of the 意见反馈 row. At the default 0, setImageResource
     * leaves that row's icon empty.
     */
    public ApplicationConfig setMineListFeedbackIcon(int mineListFeedbackIcon) {
        config.mineListFeedbackIcon = mineListFeedbackIcon;
        return this;
    }

    public ApplicationConfig setMineListAboutIcon(int mineListAboutIcon) {
        config.mineListAboutIcon = mineListAboutIcon;
        return this;
    }

    public ApplicationConfig setMineListShareIcon(int mineListShareIcon) {
        config.mineListShareIcon = mineListShareIcon;
        return this;
    }

    public ApplicationConfig setMineListScoreIcon(int mineListScoreIcon) {
        config.mineListScoreIcon = mineListScoreIcon;
        return this;
    }

    /**
     * MineFragment uses this only when the customer-service config has a non-empty service code.
     * Otherwise the online-service row is never added.
     */
    public ApplicationConfig setMineListOnlineServiceIcon(int mineListOnlineServiceIcon) {
        config.mineListOnlineServiceIcon = mineListOnlineServiceIcon;
        return this;
    }

    /**
     * MineFragment uses this only when the customer-service config has a non-empty phone.
     * Otherwise the phone row is never added.
     */
    public ApplicationConfig setMineListPhoneServiceIcon(int mineListPhoneServiceIcon) {
        config.mineListPhoneServiceIcon = mineListPhoneServiceIcon;
        return this;
    }

    public ApplicationConfig setMineListFreePlayIcon(int mineListFreePlayIcon) {
        config.mineListFreePlayIcon = mineListFreePlayIcon;
        return this;
    }

    public ApplicationConfig setMineListIdentityAuthenticationIcon(int mineListIdentityAuthenticationIcon) {
        config.mineListIdentityAuthenticationIcon = mineListIdentityAuthenticationIcon;
        return this;
    }

    public ApplicationConfig setMineListComplaintIcon(int mineListComplaintIcon) {
        config.mineListComplaintIcon = mineListComplaintIcon;
        return this;
    }

    /**
     * MineFragment reads this in two places: the arrow beside the user header and the arrow on
     * every list row.
     */
    public ApplicationConfig setMineListItemJumpIcon(int mineListItemJumpIcon) {
        config.mineListItemJumpIcon = mineListItemJumpIcon;
        return this;
    }

    /**
     * MineFragment draws this as the user header banner (userInfoBanner).
     */
    public ApplicationConfig setMineTopThemeImage(int mineTopThemeImage) {
        config.mineTopThemeImage = mineTopThemeImage;
        return this;
    }

    /**
     * MineFragment shows this in place of the avatar whenever the user is unsigned or has an empty
     * headimgurl. It is applied again on every onResume.
     */
    public ApplicationConfig setMineUserDefaultIcon(int mineUserDefaultIcon) {
        config.mineUserDefaultIcon = mineUserDefaultIcon;
        return this;
    }

    /**
     * MineFragment draws this on the VIP banner button, the view whose click opens the pay page.
     */
    public ApplicationConfig setMineVipBtnDrawable(int mineVipBtnDrawable) {
        config.mineVipBtnDrawable = mineVipBtnDrawable;
        return this;
    }

    public ApplicationConfig setMineVipBannerLogoIcon(int mineVipBannerLogoIcon) {
        config.mineVipBannerLogoIcon = mineVipBannerLogoIcon;
        return this;
    }

    /**
     * MineFragment draws this as the VIP banner background image (vipBanner).
     */
    public ApplicationConfig setMineVipImage(int mineVipImage) {
        config.mineVipImage = mineVipImage;
        return this;
    }

    /**
     * Only the ticked image can be set here. The unticked one keeps its non-zero SettingConfig
     * default.
     */
    public ApplicationConfig setLoginCheckBoxSelectImage(int loginCheckBoxSelectImage) {
        config.loginCheckBoxSelectImage = loginCheckBoxSelectImage;
        return this;
    }

    public ApplicationConfig setServiceDialogContentColor(String serviceDialogContentColor) {
        config.serviceDialogContentColor = serviceDialogContentColor;
        return this;
    }
}
