/*
 * Shows a paywall built from one or two price groups passed in the launching Intent, lets the user
 * pick a plan and a payment channel, and controls when the page may be left. start packs the
 * groups and rule lists into extras, and initData reads them back and runs the setup steps in a
 * fixed order. setListener attaches item listeners to the adapter that getPayListInfo created, so
 * it needs initData to have run first. selectPayItem, selectItemIndex and isWxPay are shared state
 * that item clicks, channel toggles and showSelectPayType keep in step. finish decides from the
 * action extra whether to close, open the main activity or show a retention dialog, and change
 * reacts to events broadcast through DataChangeManager.
 */
package com.ps.beidou.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.databinding.BusinessActivityPay2Binding;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.login.LoginManager;
import ps.center.application.pay.CardPayAdapter;
import ps.center.application.pay.ExitPayDialog;
import ps.center.application.pay.SingleAndDoubleAdapter;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.Bots;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.layout.recycleAutoPlay.AutoPlayUrlItem;
import ps.center.views.layout.recycleAutoPlay.RecycleViewAutoPlay;

/**
 * Implements DataChangeCallBack so that, once registered in initData, the instance receives
 * change(type, o) calls until it is unregistered in onDestroy or in change itself.
 */
public class PayActivity2 extends BaseActivityVB<BusinessActivityPay2Binding> implements DataChangeCallBack {

    // 选择的支付列表的item
    private PayPage.GroupsBean.PriceInfoBean selectPayItem;
    // 选择的支付列表的index
    private int selectItemIndex = 0;
    // 页面启动标识
    private String action = "";
    // 支付方式 微信支付或者支付宝
    private boolean isWxPay = true;
    /**
     * Primary price group. Its price_info list feeds the adapters, and its is_top flags are
     * rewritten on every item click to mark the chosen plan; the entry flagged "1" at launch
     * becomes the initial selection.
     */
    private PayPage.GroupsBean payInfo;
    /**
     * Group used only by the retention dialog in finish; only the first entry of its price_info
     * list is shown there, and an empty or null list skips the dialog.
     */
    private PayPage.GroupsBean dialogPayItem;
    /**
     * Rule texts handed to CardPayAdapter together with payInfo.price_info.
     */
    private ArrayList<String> showRules;
    /**
     * Rule texts passed to ExitPayDialog when the retention dialog is built in finish.
     */
    private ArrayList<String> dialogShowRules;
    /**
     * Second price group. A non-null value switches the page into double-pay mode, where both
     * groups are indexed with the same position, so its price_info needs at least as many entries
     * as payInfo's.
     */
    private PayPage.GroupsBean payInfoZfb;
    private PayPage.GroupsBean dialogPayItemZfb;
    /**
     * Handed to CardPayAdapter in both modes, even when the second price list passed alongside it
     * is null.
     */
    private ArrayList<String> showRulesZfb;
    private ArrayList<String> dialogShowRulesZfb;

    // 权限选择框
    private boolean checkedPermission = false;
    /**
     * Created by getPayListInfo only when there are three or more prices; otherwise it stays null
     * and selectPayType skips it.
     */
    private CardPayAdapter cardPayAdapter;
    /**
     * Created by getPayListInfo only when there are fewer than three prices, so after setup
     * exactly one of the two adapters is non-null.
     */
    private SingleAndDoubleAdapter singleAndDoubleAdapter;
    // 关闭按钮倒计时器
    private CountDownTimer closeCountDownTimer;

    /**
     * Kept in a field so the dialog's own callback can dismiss it before closing the page or
     * paying.
     */
    private ExitPayDialog exitPayDialog;

    /**
     * Set once in initData from whether payInfoZfb was supplied; when true, checkPayTypeShow
     * always shows both channel rows.
     */
    private boolean isDoublePayType = false;

    /**
     * When true the return button stays hidden and finish() returns without doing anything. change
     * type 5 clears it before calling finish(), so that path can still close the page.
     */
    private boolean hideReturn = false;

    /**
     * Every extra key written here must match the key initData reads. The dialog groups travel
     * under "dialogPayInfo" and "dialogPayInfoZfb", not under their parameter names.
     */
    public static void start(Activity context,
                             PayPage.GroupsBean payInfo,
                             PayPage.GroupsBean dialogPayItem,
                             ArrayList<String> showRules,
                             ArrayList<String> dialogShowRules,
                             PayPage.GroupsBean payInfoZfb,
                             PayPage.GroupsBean dialogPayItemZfb,
                             ArrayList<String> showRulesZfb,
                             ArrayList<String> dialogShowRulesZfb,
                             boolean hideReturn,
                             String action,
                             int requestCode) {
        Intent intent = new Intent(context, PayActivity2.class);
        intent.putExtra("action", action);
        intent.putExtra("payInfo", payInfo);
        intent.putExtra("dialogPayInfo", dialogPayItem);
        intent.putStringArrayListExtra("showRules", showRules);
        intent.putStringArrayListExtra("dialogShowRules", dialogShowRules);
        intent.putExtra("payInfoZfb", payInfoZfb);
        intent.putExtra("dialogPayInfoZfb", dialogPayItemZfb);
        intent.putStringArrayListExtra("showRulesZfb", showRulesZfb);
        intent.putStringArrayListExtra("dialogShowRulesZfb", dialogShowRulesZfb);
        intent.putExtra("hideReturn", hideReturn);
        intent.putExtra("requestCode", requestCode);
        start(context, intent, requestCode);
    }


    /**
     * A requestCode of 0 opens the page with startActivity, so no result comes back. Any other
     * value uses startActivityForResult with that code.
     */
    private static void start(Activity context, Intent intent, int requestCode) {
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * The returned binding is what every later step reaches through the binding field, so all view
     * access relies on this inflation.
     */
    @Override
    protected BusinessActivityPay2Binding getLayout() {
        return BusinessActivityPay2Binding.inflate(getLayoutInflater());
    }

    /**
     * Extras are read before any setup step because setPayListLocation, showLoginBtn,
     * setIsShowCloseBtn and setAppConfigs all branch on action and hideReturn. getPayListInfo also
     * needs payInfo in place before it can pick the selected plan.
     */
    @Override
    protected void initData(IntentGet intentGet) {
        // Registered before anything else, so events arriving during setup reach change. This is
        // paired with the unregister in onDestroy.
        DataChangeManager.get().registerChangCallBack(this);
        //获取显示支付页面方式
        action = getIntent().getStringExtra("action");
        payInfo = getIntent().getParcelableExtra("payInfo");
        dialogPayItem = getIntent().getParcelableExtra("dialogPayInfo");
        showRules = getIntent().getStringArrayListExtra("showRules");
        dialogShowRules = getIntent().getStringArrayListExtra("dialogShowRules");

        payInfoZfb = getIntent().getParcelableExtra("payInfoZfb");
        dialogPayItemZfb = getIntent().getParcelableExtra("dialogPayInfoZfb");
        showRulesZfb = getIntent().getStringArrayListExtra("showRulesZfb");
        dialogShowRulesZfb = getIntent().getStringArrayListExtra("dialogShowRulesZfb");
        hideReturn = getIntent().getBooleanExtra("hideReturn", false);

        // Double mode is chosen only by the presence of the second group; the contents of its
        // price list are not checked here.
        if (payInfoZfb != null) {
            isDoublePayType = true;
        }

        // 支付列表位置
        setPayListLocation();
        showLoginBtn();
        // 关闭按钮倒计时
        setIsShowCloseBtn();
        // Must run before setAppConfigs, because setAppConfigs then decides whether the list built
        // here is visible at all.
        getPayListInfo();
        setAppConfigs();
        backUISet();
        getBotsData();
        setCheckedPermissionStatus();
    }

    /**
     * The margin is the screen width times payItemListOffsetTopLocation. For example, a width of
     * 1080 and a factor of 0.5 give 540 px. On a launch with an empty action and payListIsHide
     * set, setAppConfigs hides the list and 75dp is added here. The work is posted so it runs
     * after initData returns, and the cast assumes the tips view sits in a RelativeLayout.
     */
    private void setPayListLocation() {
        binding.itemTopTips.post(() -> {
            if (action.equals("") && ApplicationConfig.getSettingConfig().payListIsHide) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.itemTopTips.getLayoutParams();
                layoutParams.topMargin = (int) (Super.getWidth() * ApplicationConfig.getSettingConfig().payItemListOffsetTopLocation) + Super.dp2px(75);
                binding.itemTopTips.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.itemTopTips.getLayoutParams();
                layoutParams.topMargin = (int) (Super.getWidth() * ApplicationConfig.getSettingConfig().payItemListOffsetTopLocation);
                binding.itemTopTips.setLayoutParams(layoutParams);
            }
        });
    }


    @Override
    protected void setListener() {
        // 返回按钮
        binding.returnBtn.setOnClickListener(new OnClickListener(1500) {
            @Override
            public void click(View view) {
                finish();
            }
        });

        // Once the video can play, the cover image fades from fully opaque to transparent over 500
        // ms. It is then set INVISIBLE, because an AlphaAnimation without fillAfter would
        // otherwise snap the view back to opaque.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
                alphaAnimation.setDuration(500);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.videoDoudiImg.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.videoDoudiImg.startAnimation(alphaAnimation);
            }
        });

        // 用户协议
        binding.leftClick.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                // Each agreement link opens the URL taken from the remote config. The same value
                // is compared with "0" in setAppConfigs to hide the link entirely.
                NativeWebActivity.jump(PayActivity2.this, "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
            }
        });
        // 隐私协议
        binding.centerClick.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                NativeWebActivity.jump(PayActivity2.this, "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
            }
        });


        // 付费协议
        binding.rightClick.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                // 获取配置文件的付费协议url
                NativeWebActivity.jump(PayActivity2.this, "付费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement);
            }
        });
        // 自动续费协议
        binding.lastClick.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                NativeWebActivity.jump(PayActivity2.this, "自动续费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew);
            }
        });
        // 登录
        binding.payTheLogin.setOnClickListener(view -> {
            // For an already signed-in user the tap does nothing, even though showLoginBtn
            // normally hides the button in that case.
            if (!CenterConstant.getUser().isSign) {
                LoginManager.login(PayActivity2.this, 0);
            }
        });

        // The empty listener makes mdView clickable, so it consumes taps instead of letting them
        // reach the views beneath it.
        binding.mdView.setOnClickListener(view -> {
        });
        // 付款框选项
        binding.payCheckBox.setOnClickListener((view) -> checkedPermissionStatus());
        // 支付选择切换
        // 支付宝选择框
        binding.zfbPayCheckLayout.setOnClickListener(view -> {
            // selectPayType(false) sets isWxPay to false before the check below, so in double mode
            // the selected plan always comes from payInfoZfb at the current index. In single mode
            // there is only one group, and selectPayItem is left as it was.
            selectPayType(false);
            if (isDoublePayType) {
                if (isWxPay) {
                    selectPayItem = payInfo.price_info.get(selectItemIndex);
                } else {
                    selectPayItem = payInfoZfb.price_info.get(selectItemIndex);
                }
            }
        });
        // 微信选择框
        binding.wxPayCheckLayout.setOnClickListener(view -> {
            // Mirror of the Zfb toggle: isWxPay is now true, so in double mode the selection is
            // always re-read from payInfo at selectItemIndex.
            selectPayType(true);
            if (isDoublePayType) {
                if (isWxPay) {
                    selectPayItem = payInfo.price_info.get(selectItemIndex);
                } else {
                    selectPayItem = payInfoZfb.price_info.get(selectItemIndex);
                }
            }
        });

        // 列表item点击事件
        if (cardPayAdapter != null) {
            cardPayAdapter.setOnItemClickListener((data, pos) -> {
                // The position is stored so a later channel toggle can re-read the same slot from
                // the other group.
                selectItemIndex = pos;
                if (isDoublePayType) {
                    if (isWxPay) {
                        selectPayItem = payInfo.price_info.get(pos);
                    } else {
                        selectPayItem = payInfoZfb.price_info.get(pos);
                    }
                    binding.payBtn.setText(selectPayItem.button);
                    binding.dingyueshuoming.setText(selectPayItem.dingyueshuoming);
                    // Clears then sets is_top in both lists so the highlighted slot stays the same
                    // whichever channel is active. For example, with four plans and a tap on
                    // position 2, both lists end up flagged 0, 0, 1, 0.
                    for (PayPage.GroupsBean.PriceInfoBean price_info : payInfo.price_info) {
                        price_info.is_top = "0";
                    }
                    payInfo.price_info.get(pos).is_top = "1";
                    for (PayPage.GroupsBean.PriceInfoBean price_info : payInfoZfb.price_info) {
                        price_info.is_top = "0";
                    }
                    payInfoZfb.price_info.get(pos).is_top = "1";
                } else {
                    selectPayItem = payInfo.price_info.get(pos);
                    binding.payBtn.setText(selectPayItem.button);
                    binding.dingyueshuoming.setText(selectPayItem.dingyueshuoming);
                    for (PayPage.GroupsBean.PriceInfoBean price_info : payInfo.price_info) {
                        price_info.is_top = "0";
                    }
                    payInfo.price_info.get(pos).is_top = "1";
                }
                // The redraw shows the new highlight, and showSelectPayType then recomputes which
                // channel rows and labels fit the newly chosen plan.
                cardPayAdapter.notifyDataSetChanged();
                showSelectPayType();
            });
        } else {
            // Same selection logic as the card adapter branch above, applied to the list used for
            // one or two prices.
            singleAndDoubleAdapter.setOnItemClickListener((data, pos) -> {
                selectItemIndex = pos;
                if (isDoublePayType) {
                    if (isWxPay) {
                        selectPayItem = payInfo.price_info.get(pos);
                    } else {
                        selectPayItem = payInfoZfb.price_info.get(pos);
                    }
                    binding.payBtn.setText(selectPayItem.button);
                    binding.dingyueshuoming.setText(selectPayItem.dingyueshuoming);
                    for (PayPage.GroupsBean.PriceInfoBean price_info : payInfo.price_info) {
                        price_info.is_top = "0";
                    }
                    payInfo.price_info.get(pos).is_top = "1";
                    for (PayPage.GroupsBean.PriceInfoBean price_info : payInfoZfb.price_info) {
                        price_info.is_top = "0";
                    }
                    payInfoZfb.price_info.get(pos).is_top = "1";
                } else {
                    selectPayItem = payInfo.price_info.get(pos);
                    binding.payBtn.setText(selectPayItem.button);
                    binding.dingyueshuoming.setText(selectPayItem.dingyueshuoming);
                    for (PayPage.GroupsBean.PriceInfoBean price_info : payInfo.price_info) {
                        price_info.is_top = "0";
                    }
                    payInfo.price_info.get(pos).is_top = "1";
                }
                singleAndDoubleAdapter.notifyDataSetChanged();
                showSelectPayType();
            });
        }
        // 视频循环播放设置
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.videoView.start();
            }
        });
        // 支付按钮
        findViewById(R.id.pay_btn).setOnClickListener(view -> {
            pay();
        });
    }

    /**
     * 设置权限选择框当前显示的状态
     */
    private void setCheckedPermissionStatus() {
        // A pay_pop_up value of "0" removes the checkbox and its text. isCheckedPermission then
        // treats the agreement as accepted, so payment is never blocked by the hidden box.
        if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")) {
            binding.payCheckBox.setVisibility(View.GONE);
            binding.permissionTipsText.setVisibility(View.GONE);
        } else {
            binding.payCheckBox.setVisibility(View.VISIBLE);
            binding.permissionTipsText.setVisibility(View.VISIBLE);
            binding.permissionTipsText.setText(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
        }

        // The image always mirrors checkedPermission. This method is called after every change to
        // the flag, including changes made from the retention dialog.
        if (checkedPermission) {
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxSelectImage);
        } else {
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxDefaultImage);
        }
    }

    /**
     * 设置选择框的状态
     */
    private void checkedPermissionStatus() {
        // Flips the flag and redraws, so each tap alternates between the selected and default
        // images.
        checkedPermission = !checkedPermission;
        setCheckedPermissionStatus();
    }

    /**
     * Returns true whenever the checkbox is hidden by config. Otherwise it returns the user's
     * current choice.
     */
    private boolean isCheckedPermission() {
        if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")) {
            return true;
        }
        return checkedPermission;
    }

    /**
     * 设置app配置参数
     */
    private void setAppConfigs() {
        // Colors go through Color.parseColor, which accepts strings such as "#RRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse. Each of these config values must
        // therefore be a valid color string.
        SettingConfig settingConfig = ApplicationConfig.getSettingConfig();
        // A value of 0 means no image is configured, and the layout's own image is kept.
        if (settingConfig.payPageDefaultBackImage != 0) {
            binding.defaultImage.setImageResource(settingConfig.payPageDefaultBackImage);
        }
        // 列表是否显示
        if (action.equals("") && settingConfig.payListIsHide) {
            binding.list.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
        }
        binding.rootLayout.setBackgroundColor(Color.parseColor(settingConfig.payPageDefaultBackColor));
        // 支付按钮
        binding.payBtn.setTextColor(Color.parseColor(settingConfig.paySubmitBtnTextColor));
        binding.payBtn.setBackgroundResource(settingConfig.paySubmitBtnDrawable);
        // 免费天数文字颜色
        binding.freeDayTitle.setTextColor(Color.parseColor(settingConfig.payBigTitleFreeDayTextColor));
        // 备用标签
        binding.beiYong.setTextColor(Color.parseColor(settingConfig.paySpareLabelTextColor));
        // 立即登录
        binding.payTheLogin.setTextColor(Color.parseColor(settingConfig.payLoginBtnTextColor));
        binding.payTheLogin.setBackgroundResource(settingConfig.payLoginBtnBackDrawable);
        // 免费天数
        binding.freeDay.setTextColor(Color.parseColor(settingConfig.payFreeDayTextColor));
        // 订阅说明
        binding.dingyueshuoming.setTextColor(Color.parseColor(settingConfig.payDingYueTextColor));
        // 协议字体颜色
        binding.permissionTipsText.setTextColor(Color.parseColor(settingConfig.payAgreementTextColor));
        binding.leftClick.setTextColor(Color.parseColor(settingConfig.payAgreementTextColor));
        binding.centerClick.setTextColor(Color.parseColor(settingConfig.payAgreementTextColor));
        binding.rightClick.setTextColor(Color.parseColor(settingConfig.payAgreementTextColor));
        binding.lastClick.setTextColor(Color.parseColor(settingConfig.payAgreementTextColor));
        // 支付方式 微信文字颜色
        binding.payTypeWeChatText.setTextColor(Color.parseColor(settingConfig.payTypeWeChatTextColor));
        // 支付方式 支付宝文字颜色
        binding.payTypeZFBText.setTextColor(Color.parseColor(settingConfig.payTypeZFBTextColor));
        // An empty action uses payTitleTextNotAction and any other action uses payTitleText. When
        // the title is off, the view is hidden and its text cleared.
        if (settingConfig.payTitleTextIsShow) {
            if (action.equals("")) {
                binding.titleText.setText(settingConfig.payTitleTextNotAction);
            } else {
                binding.titleText.setText(settingConfig.payTitleText);
            }
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(Color.parseColor(settingConfig.payTitleTextColor));
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.titleText.setText("");
        }
        // The agreement row appears only when the agreement config is active ("1"). Inside it,
        // each link is hidden when its configured value is "0".
        if (BusinessConstant.getConfig().standard_conf.agreement_content.comm.is_active.equals("1")) {
            binding.checkboxLayout1.setVisibility(View.VISIBLE);
            binding.leftClick.setVisibility(BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.centerClick.setVisibility(BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
            binding.rightClick.setVisibility(BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.lastClick.setVisibility(BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew.equals("0") ? View.GONE :  View.VISIBLE);
        } else {
            binding.checkboxLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * 立即登录
     */
    private void showLoginBtn() {
        // The login button shows only when all of these hold: login mode active, action "前置付费",
        // pay_login "1", and the user not signed in. It is re-run from change type 3 so the button
        // disappears after login.
        if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1")) {
            if (action.equals("前置付费") &&
                    BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login.equals("1")) {
                if (!CenterConstant.getUser().isSign) {
                    binding.payTheLogin.setVisibility(View.VISIBLE);
                } else {
                    binding.payTheLogin.setVisibility(View.GONE);
                }
            } else {
                binding.payTheLogin.setVisibility(View.GONE);
            }
        } else {
            binding.payTheLogin.setVisibility(View.GONE);
        }
    }

    /**
     * 背景
     */
    private void backUISet() {
        // The cover image is sized to screen width times 1.16, so a 1080 px width gives a height
        // of 1252 (1252.8 truncated). backImage3 below uses a factor of 1.7777, giving 1919 for
        // the same width.
        binding.videoDoudiImg.post(() -> {
            ViewGroup.LayoutParams videoDoudiImgLayoutParams = binding.videoDoudiImg.getLayoutParams();
            videoDoudiImgLayoutParams.width = Super.getWidth();
            videoDoudiImgLayoutParams.height = (int) (videoDoudiImgLayoutParams.width * 1.16);
            binding.videoDoudiImg.setLayoutParams(videoDoudiImgLayoutParams);
        });
        // post already runs on the main thread, so the nested runOnUiThread executes its block
        // immediately there.
        binding.backImage3.post(() -> runOnUiThread(() -> {
            ViewGroup.LayoutParams videoViewLayoutParams = binding.backImage3.getLayoutParams();
            videoViewLayoutParams.width = Super.getWidth();
            videoViewLayoutParams.height = (int) (videoViewLayoutParams.width * 1.7777f);
            binding.backImage3.setLayoutParams(videoViewLayoutParams);
        }));
        // 能力阅读层设置背景
        Ability ability = Save.instance.getParcelable("ability", Ability.class);
        // An empty pay_page1 leaves the default background. A value ending in ".mp4" plays as the
        // looping video, and anything else is loaded as an image with the video view hidden.
        if (!ability.ability.used.func.pay_page1.equals("")) {
            //如果是视频
            if (ability.ability.used.func.pay_page1.endsWith(".mp4")) {
                binding.videoView.setVideoURI(Uri.parse(ability.ability.used.func.pay_page1));
                binding.videoView.start();
            } else {
                binding.videoView.setVisibility(View.GONE);
                // submit() starts the load without a view target, so the bitmap is applied by hand
                // in onResourceReady. That code posts to backImage1 before resizing it to width ×
                // 1.7777 and setting the bitmap. Both callbacks return false so Glide completes
                // the request normally.
                Glide.with(Super.getContext())
                        .asBitmap()
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                binding.backImage1.post(() -> runOnUiThread(() -> {
                                    ViewGroup.LayoutParams imageViewLayoutParams = binding.backImage1.getLayoutParams();
                                    imageViewLayoutParams.width = Super.getWidth();
                                    imageViewLayoutParams.height = (int) (imageViewLayoutParams.width * 1.7777f);
                                    binding.backImage1.setLayoutParams(imageViewLayoutParams);
                                    binding.backImage1.setImageBitmap(resource);
                                }));
                                return false;
                            }
                        })
                        .load(ability.ability.used.func.pay_page1)
                        .submit();
            }
        }
    }

    /**
     * 设置关闭按钮是否显示
     */
    private void setIsShowCloseBtn() {
        // hideReturn wins over every other rule. For "前置付费" the button appears only if exit_btn is
        // "1", and every other action always gets the delayed button.
        if (hideReturn) {
            binding.returnBtn.setVisibility(View.GONE);
            return;
        }
        if (action.equals("前置付费")) {
            if (BusinessConstant.getConfig().standard_conf.pay_page.func.exit_btn.equals("1")) {
                startCloseBtnCountDownTimerShow();
            } else {
                binding.returnBtn.setVisibility(View.GONE);
            }
        } else {
            startCloseBtnCountDownTimerShow();
        }
    }

    /**
     * 开启倒计时  显示页面关闭按钮
     */
    private void startCloseBtnCountDownTimerShow() {
        // The null check means a second call never starts a second timer, so the delay runs once
        // per page.
        if (closeCountDownTimer == null) {
            int delayT = 0;
            try {
                // The config value is in seconds, so "3" becomes 3000 ms. A non-integer value
                // leaves delayT at 0, and the timer then finishes at once, showing the button
                // immediately.
                delayT = Integer.parseInt(BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time) * 1000;
            } catch (NumberFormatException e) {
                LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
                e.printStackTrace();
            }
            // Only onFinish matters: the button appears when the delay ends. The 1000 ms tick
            // interval has no visible effect because onTick is empty.
            closeCountDownTimer = new CountDownTimer(delayT, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    binding.returnBtn.setVisibility(View.VISIBLE);
                }
            }.start();
        }
    }

    /**
     * 结束倒计时
     */
    private void cancelCountDownTimer() {
        // Called from finish so a pending timer cannot touch the button after the page starts
        // closing.
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
        }
    }

    /**
     * 获取机器人数据
     */
    private void getBotsData() {
        // Runs only when payPageDanMuIsShow is set. On success the same bot list feeds two
        // auto-play rows: dmList1 in server order and dmList2 reversed, because each entry is
        // inserted at index 0. Bots A, B, C therefore become A, B, C and C, B, A.
        SettingConfig settingConfig = ApplicationConfig.getSettingConfig();
        if (settingConfig.payPageDanMuIsShow) {
            BusHttp.bot().getUserMachineList(new Result<List<Bots>>() {
                @Override
                public void success(List<Bots> bots) {
                    List<PayBots> payBots = new ArrayList<PayBots>();
                    List<PayBots> payBots2 = new ArrayList<PayBots>();
                    for (Bots bot : bots) {
                        // The row text joins nickname and good_name with no separator between
                        // them.
                        payBots.add(new PayBots(bot.nickname + bot.good_name, bot.headimgurl));
                    }
                    for (Bots bot : bots) {
                        payBots2.add(0, new PayBots(bot.nickname + bot.good_name, bot.headimgurl));
                    }
                    // Both rows share one binder: it applies the configured background and text
                    // color, and loads the avatar with Glide only when header images are enabled.
                    new RecycleViewAutoPlay(PayActivity2.this, binding.dmList1, payBots, (holder, data, position, pos) -> {
                        holder.rootLayout.setBackgroundResource(settingConfig.payPageDanMuItemDrawable);
                        holder.title.setText(data.getText());
                        holder.title.setTextColor(Color.parseColor(settingConfig.payPageDanMuItemTextColor));
                        if (settingConfig.payPageDanMuItemHeaderImageIsShow) {
                            holder.logo.setVisibility(View.VISIBLE);
                            Glide.with(Super.getContext()).load(data.iconUrl()).into(holder.logo);
                        } else {
                            holder.logo.setVisibility(View.GONE);
                        }
                    }, 1000000, 100000).run();
                    new RecycleViewAutoPlay(PayActivity2.this, binding.dmList2, payBots2, (holder, data, position, pos) -> {
                        holder.rootLayout.setBackgroundResource(settingConfig.payPageDanMuItemDrawable);
                        holder.title.setText(data.getText());
                        holder.title.setTextColor(Color.parseColor(settingConfig.payPageDanMuItemTextColor));
                        if (settingConfig.payPageDanMuItemHeaderImageIsShow) {
                            holder.logo.setVisibility(View.VISIBLE);
                            Glide.with(Super.getContext()).load(data.iconUrl()).into(holder.logo);
                        } else {
                            holder.logo.setVisibility(View.GONE);
                        }
                    }, 1000000, 100000).run();
                }
            });
        }
    }


    /**
     * 列表价格信息
     */
    private void getPayListInfo() {
        // Picks the entry whose is_top is "1". The loop does not stop, so with flags 0, 1, 1 the
        // last match (index 2) wins. The code below dereferences selectPayItem, so the group needs
        // at least one flagged entry.
        for (int i = 0; i < payInfo.price_info.size(); i++) {
            if (payInfo.price_info.get(i).is_top.equals("1")) {
                selectPayItem = payInfo.price_info.get(i);
                selectItemIndex = i;
            }
        }

        // This runs before either adapter exists, so the selectPayType calls inside it only set
        // isWxPay and the checkbox images. That isWxPay value is then passed into the adapter
        // constructors below.
        showSelectPayType();

        binding.list.setFocusable(false);
        binding.list.setHasFixedSize(true);
        binding.list.setNestedScrollingEnabled(false);

        // Three or more prices use the card adapter: exactly three are laid out as a 3-column
        // grid, and more scroll horizontally. Fewer than three use a grid with one column per
        // price.
        if (payInfo.price_info.size() >= 3) {
            if (isDoublePayType) {
                cardPayAdapter = new CardPayAdapter(PayActivity2.this,
                        R.layout.business_item_card_pay_list,
                        action,
                        true,
                        isWxPay,
                        payInfo.price_info,
                        showRules,
                        payInfoZfb.price_info,
                        showRulesZfb
                );
            } else {
                cardPayAdapter = new CardPayAdapter(PayActivity2.this,
                        R.layout.business_item_card_pay_list,
                        action,
                        false,
                        isWxPay,
                        payInfo.price_info,
                        showRules,
                        null,
                        showRulesZfb
                );
            }
            binding.list.setAdapter(cardPayAdapter);

            if (payInfo.price_info.size() == 3) {
                binding.list.setLayoutManager(new GridLayoutManager(this, 3));
            } else if (payInfo.price_info.size() > 3) {
                binding.list.setLayoutManager(new LinearLayoutManager(PayActivity2.this, LinearLayoutManager.HORIZONTAL, false));
            }
            // For a VIP user, the first plan whose renew_type is not "0" is removed, in double mode
            // from the same slot of the Zfb group too, so both channels keep the same positions.
            // The break right after remove keeps the for-each from continuing over a modified
            // list, so only one plan is ever dropped.
            if (CenterConstant.getUser().isVip) {
                for (PayPage.GroupsBean.PriceInfoBean price_info : payInfo.price_info) {
                    if (!price_info.renew_type.equals("0")) {
                        if (isDoublePayType) {
                            payInfoZfb.price_info.remove(payInfo.price_info.indexOf(price_info));
                        }
                        payInfo.price_info.remove(price_info);
                        break;
                    }
                }
            }
            cardPayAdapter.notifyDataSetChanged();
        } else {
            if (isDoublePayType) {
                singleAndDoubleAdapter = new SingleAndDoubleAdapter(PayActivity2.this,
                        R.layout.business_item_double_pay_list,
                        true,
                        isWxPay,
                        payInfo.price_info,
                        payInfoZfb.price_info
                );
            } else {
                singleAndDoubleAdapter = new SingleAndDoubleAdapter(PayActivity2.this,
                        R.layout.business_item_double_pay_list,
                        false,
                        isWxPay,
                        payInfo.price_info,
                        null
                );
            }

            binding.list.setAdapter(singleAndDoubleAdapter);

            // The span count equals the number of prices, so one price fills the row and two share
            // it equally.
            binding.list.setLayoutManager(new GridLayoutManager(this, payInfo.price_info.size()));

            singleAndDoubleAdapter.notifyDataSetChanged();
        }

        // The pay button, subscription text and labels start out from the plan selected at launch.
        // Item clicks later refresh them through the item listener and showSelectPayType.
        binding.dingyueshuoming.setText(selectPayItem.dingyueshuoming);
        binding.payBtn.setText(selectPayItem.button);
        if (selectPayItem.free_day.equals("")) {
            binding.freeDayTitle.setVisibility(View.GONE);
        } else {
            binding.freeDayTitle.setVisibility(View.VISIBLE);
        }
        binding.freeDayTitle.setText(selectPayItem.free_day);

        if (selectPayItem.spare_label.equals("")) {
            binding.beiYong.setVisibility(View.GONE);
        } else {
            binding.beiYong.setVisibility(View.VISIBLE);
        }
        binding.beiYong.setText(selectPayItem.spare_label);
    }

    /**
     * In single mode the channel follows the plan. A renew_type other than "0" forces Zfb: the Zfb
     * row alone shows when free_day is empty, otherwise only the free-day text. A renew_type of
     * "0" follows is_double_pay: 0 shows only Wx, 1 only Zfb, and any other value shows both with
     * Wx selected. In double mode both rows show and the current channel is kept.
     */
    private void showSelectPayType() {
        // 单支付
        if (!isDoublePayType) {
            // 自动续费
            if (!selectPayItem.renew_type.equals("0")) {
                selectPayType(false);
                if (selectPayItem.free_day.equals("")) {
                    checkPayTypeShow(2);
                } else {
                    // For example, a free_day of "7" puts "7" into freeDay, and case 3 then hides
                    // both channel rows so only that text shows.
                    binding.freeDay.setText(selectPayItem.free_day);
                    checkPayTypeShow(3);
                }
            }
            // 一次性买断
            else {
                if (payInfo.is_double_pay == 0) {
                    checkPayTypeShow(1);
                    selectPayType(true);
                } else if (payInfo.is_double_pay == 1) {
                    checkPayTypeShow(2);
                    selectPayType(false);
                } else {
                    checkPayTypeShow(0);
                    selectPayType(true);
                }
            }
        } else {
            checkPayTypeShow(0);
        }
        // Repeats the free-day and label update from getPayListInfo so that item clicks, which
        // call this method, refresh them for the new plan.
        if (selectPayItem.free_day.equals("")) {
            binding.freeDayTitle.setVisibility(View.GONE);
        } else {
            binding.freeDayTitle.setVisibility(View.VISIBLE);
        }
        binding.freeDayTitle.setText(selectPayItem.free_day);

        if (selectPayItem.spare_label.equals("")) {
            binding.beiYong.setVisibility(View.GONE);
        } else {
            binding.beiYong.setVisibility(View.VISIBLE);
        }
        binding.beiYong.setText(selectPayItem.spare_label);
    }

    /**
     * 选择支付的方式
     */
    private void selectPayType(boolean isWxPay) {
        // The two checkbox images always show opposite states, and the flag is then pushed into
        // whichever adapter exists so the list redraws for that channel.
        if (isWxPay) {
            binding.zfbPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_off);
            binding.wxPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_on);
        } else {
            binding.zfbPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_on);
            binding.wxPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_off);
        }
        this.isWxPay = isWxPay;
        if (cardPayAdapter != null) {
            cardPayAdapter.setIsWxPay(this.isWxPay);
            cardPayAdapter.notifyDataSetChanged();
        }
        if (singleAndDoubleAdapter != null) {
            singleAndDoubleAdapter.setIsWxPay(this.isWxPay);
            singleAndDoubleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查需要显示支付方式
     *
     * @param payType 0: 都显示, 1: 显示微信, 2: 显示支付宝, 3: 只显示免费天数
     */
    private void checkPayTypeShow(int payType) {
        // Double mode overrides the requested value, so both channel rows always show there.
        if (isDoublePayType) {
            payType = 0;
        }
        // Values other than 0 to 3 match no case and leave the current visibility unchanged.
        switch (payType) {
            case 1:
                binding.wxPayCheckLayout.setVisibility(View.VISIBLE);
                binding.zfbPayCheckLayout.setVisibility(View.GONE);
                binding.freeDay.setVisibility(View.GONE);
                break;
            case 2:
                binding.wxPayCheckLayout.setVisibility(View.GONE);
                binding.zfbPayCheckLayout.setVisibility(View.VISIBLE);
                binding.freeDay.setVisibility(View.GONE);
                break;
            case 3:
                binding.wxPayCheckLayout.setVisibility(View.GONE);
                binding.zfbPayCheckLayout.setVisibility(View.GONE);
                binding.freeDay.setVisibility(View.VISIBLE);
                break;
            case 0:
                binding.wxPayCheckLayout.setVisibility(View.VISIBLE);
                binding.zfbPayCheckLayout.setVisibility(View.VISIBLE);
                binding.freeDay.setVisibility(View.GONE);
        }
    }


    /**
     * Wraps a bot's combined text and avatar URL so RecycleViewAutoPlay can render it. logoIcon
     * returns 0 for every entry.
     */
    private static class PayBots implements AutoPlayUrlItem {
        public String title;
        public String url;

        public PayBots(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public String getText() {
            return title;
        }

        @Override
        public int logoIcon() {
            return 0;
        }

        @Override
        public String iconUrl() {
            return url;
        }
    }


    /**
     * 支付前检查协议是否已勾选
     */
    public void pay() {
        // Payment proceeds only when isCheckedPermission allows it. Otherwise a toast is shown and
        // the scroll view is moved down by 9999 px to bring the bottom of the page into view.
        if (isCheckedPermission()) {
            pay(false);
        } else {
            ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
            binding.scrollView.scrollBy(0, 9999);
        }

    }

    /**
     * Called with false from the pay button and with true from the retention dialog's submit
     * action.
     */
    public void pay(boolean isExitPay) {
        PayPage.GroupsBean group = isExitPay ? dialogPayItem : (isDoublePayType && !isWxPay ? payInfoZfb : payInfo);
        new ps.center.application.manager.PayManager(this, action, 0).pay(isWxPay, group, isExitPay ? group.price_info.get(0) : selectPayItem);
    }


    @Override
    public void finish() {
        // With hideReturn set, every finish() call is ignored, including the return button and the
        // system back action, which also reaches finish().
        if (hideReturn) {
            return;
        }
        // 取消倒计时
        cancelCountDownTimer();
        // "前置付费" opens the main activity before closing when exit_btn is "1"; otherwise only a VIP
        // user may leave, and everyone else stays on the page. "后置付费" may show the retention
        // dialog instead of closing. Any other action closes directly.
        switch (action) {
            case "前置付费":
                if (BusinessConstant.getConfig().standard_conf.pay_page.func.exit_btn.equals("1")) {
                    goMainActivity();
                } else {
                    if (!CenterConstant.getUser().isVip) {
                        return;
                    }
                    goMainActivity();
                }
                break;
            case "后置付费":
                // 后置弹窗
                if (!CenterConstant.getUser().isVip && dialogPayItem.price_info != null && dialogPayItem.price_info.size() > 0) {
                    PayPage.GroupsBean.PriceInfoBean priceInfoBean = dialogPayItem.price_info.get(0);
                    if (BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")) {
                        if (BusinessConstant.getConfig().standard_conf.pay_page.func.retain_sw.equals("1")) {
                            // The callback receives three kinds of value. A Boolean syncs the
                            // checkbox from the dialog. "close" dismisses the dialog and calls
                            // super.finish(), which bypasses this override so the dialog cannot
                            // reopen. "submit" pays only if the agreement is accepted; otherwise
                            // it shows the same toast and scroll as pay(). Exceptions in the
                            // callback are printed and swallowed.
                            exitPayDialog = new ExitPayDialog(this, action, priceInfoBean, dialogShowRules, checkedPermission, o -> {
                                try {
                                    if (o instanceof Boolean) {
                                        checkedPermission = (boolean) o;
                                        setCheckedPermissionStatus();
                                        return;
                                    }
                                    if (o.equals("close")) {
                                        exitPayDialog.dismiss();
                                        super.finish();
                                    } else if (o.equals("submit")) {
                                        if (isCheckedPermission()) {
                                            exitPayDialog.dismiss();
                                            pay(true);
                                        } else {
                                            ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
                                            binding.scrollView.scrollBy(0, 9999);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            exitPayDialog.show();
                            // Returning here keeps the page open while the dialog is shown; the
                            // page closes only through the dialog's close action.
                            return;
                        }
                    }
                }
                break;
        }
        super.finish();
    }

    /**
     * The main activity's class name is read from Save under "mainActivityClassName". An empty or
     * unknown name makes Class.forName throw, which is caught, so nothing opens; the callers still
     * finish this page.
     */
    private void goMainActivity() {
        String mainActivityClassName = Save.instance.getString("mainActivityClassName", "");
        try {
            Class<?> aClass = Class.forName(mainActivityClassName);
            startActivity(new Intent(PayActivity2.this, aClass));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so no events arrive after the page is destroyed.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The video is paused when the page leaves the screen, and onResume restarts it. Both
        // calls are wrapped so a player error cannot crash the lifecycle callback.
        try {
            if (binding.videoView.canPause()) {
                binding.videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            binding.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void change(int type, Object o) {
        // Type 3 refreshes the login button, and on "前置付费" a user who is now VIP is sent to the
        // main activity. That path uses super.finish() to bypass the exit rules and unregisters at
        // once, so no further events arrive.
        switch (type) {
            case 3:
                showLoginBtn();
                if (action.equals("前置付费")) {
                    if (CenterConstant.getUser().isVip) {
                        goMainActivity();
                        super.finish();
                        DataChangeManager.get().unregisterChangCallBack(this);
                    }
                }
                break;
            case 5:
                // Type 5 refetches the user. For a VIP it drops the first renewing plan, as
                // getPayListInfo does, and redraws the card adapter when it is in use. It then
                // clears hideReturn so finish() is not ignored, broadcasts type 1, and closes
                // through the overridden finish(), so the action-based rules still apply.
                CenterHttp.get().getUserInfo(new Result<User>() {
                    @Override
                    public void success(User user) {
                        if (user.isVip) {
                            for (PayPage.GroupsBean.PriceInfoBean price_info : payInfo.price_info) {
                                if (!price_info.renew_type.equals("0")) {
                                    if (isDoublePayType) {
                                        payInfoZfb.price_info.remove(payInfo.price_info.indexOf(price_info));
                                    }
                                    payInfo.price_info.remove(price_info);
                                    break;
                                }
                            }
                            if (cardPayAdapter != null) {
                                cardPayAdapter.notifyDataSetChanged();
                            }
                        }
                        if (hideReturn) {
                            hideReturn = false;
                        }
                        DataChangeManager.get().change(1, "");
                        finish();
                    }
                });
                break;
        }
    }
}
