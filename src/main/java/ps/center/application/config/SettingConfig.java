/*
 * The look of the pay page and the "mine" page: one public field per ApplicationConfig setter,
 * plus the fields the pay page reads that the application never sets. Every colour field is
 * passed to Color.parseColor, so each default is a valid colour string; a resource id of 0 means
 * none (the layout keeps its own image); the unticked agreement box, which the pay page and its
 * retention dialog always set, defaults to the unticked checkbox image.
 */
package ps.center.application.config;

import com.ps.beidou.R;

public class SettingConfig {

    public float payItemListOffsetTopLocation = 1.1f;
    public String payPageDefaultBackColor = "#FFFFFF";
    public int payPageDefaultBackImage;

    public String pay3ItemDefaultTitleTextColor = "#333333";
    public String pay3ItemDefaultPriceTextColor = "#333333";
    public String pay3ItemDefaultBottomTextColor = "#333333";
    public int pay3ItemDefaultBackRes;
    public String pay3ItemSelectTitleTextColor = "#000000";
    public String pay3ItemSelectPriceTextColor = "#E53935";
    public String pay3ItemSelectBottomTextColor = "#000000";
    public int pay3ItemSelectBackRes;

    public String payTypeWeChatTextColor = "#333333";
    public String payTypeZFBTextColor = "#333333";
    public int paySubmitBtnDrawable;
    public String paySubmitBtnTextColor = "#FFFFFF";
    public String payBigTitleFreeDayTextColor = "#333333";
    public String payFreeDayTextColor = "#333333";
    public String paySpareLabelTextColor = "#333333";
    public boolean payTitleTextIsShow;
    public String payTitleText = "";
    public String payTitleTextColor = "#333333";
    public boolean payListIsHide;
    public String payTitleTextNotAction = "";
    public String payLoginBtnTextColor = "#FFFFFF";
    public int payLoginBtnBackDrawable;
    public String payDingYueTextColor = "#999999";
    public String payAgreementTextColor = "#999999";
    public boolean payPageDanMuIsShow;
    public int payPageDanMuItemDrawable;
    public String payPageDanMuItemTextColor = "#FFFFFF";
    public boolean payPageDanMuItemHeaderImageIsShow;

    public String mineVipTitleTextColor = "#333333";
    public String mineVipTipsTextColor = "#666666";
    public String minePageThemeColor = "#FFFFFF";
    public String mineNicknameColor = "#333333";
    public String mineListTextColor = "#333333";
    public String mineVipBtnTextColor = "#FFFFFF";
    public int mineListFeedbackIcon;
    public int mineListAboutIcon;
    public int mineListShareIcon;
    public int mineListScoreIcon;
    public int mineListOnlineServiceIcon;
    public int mineListPhoneServiceIcon;
    public int mineListFreePlayIcon;
    public int mineListIdentityAuthenticationIcon;
    public int mineListComplaintIcon;
    public int mineListItemJumpIcon;
    public int mineTopThemeImage;
    public int mineUserDefaultIcon;
    public int mineVipBtnDrawable;
    public int mineVipBannerLogoIcon;
    public int mineVipImage;

    public int loginCheckBoxSelectImage;
    public int loginCheckBoxDefaultImage = R.mipmap.business_pay_checkbox_off;
    public String serviceDialogContentColor = "#333333";
}
