/*
 * The "mine" tab: the user's nickname and avatar, the VIP banner (hidden for a VIP; its button
 * opens the pay page) and the settings list whose icons the application configures, all styled
 * from SettingConfig. Each item does what its name says with what the app has; the ad-free switch
 * and the identity check have nothing to serve them and are left out.
 */
package ps.center.application.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;
import com.ps.beidou.databinding.FragmentMineBinding;
import com.ps.beidou.ui.dialog.ServiceDialog;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.application.login.LoginManager;
import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * initData builds the styled, fixed part of the page and the settings list. onResume redraws the
 * parts that change with sign-in or payment.
 */
public class MineFragment extends BaseFragmentVB<FragmentMineBinding> {

    /**
     * One settings row: its icon resource, its label, and the action the adapter's item click
     * runs.
     */
    private static class Item {
        final int icon;
        final String title;
        final Runnable action;

        Item(int icon, String title, Runnable action) {
            this.icon = icon;
            this.title = title;
            this.action = action;
        }
    }

    @Override
    protected FragmentMineBinding getLayout() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundle) {
        // The config is read once here, and the row adapter below also captures it. A later
        // build() does not restyle this view until initData runs again.
        SettingConfig config = ApplicationConfig.getSettingConfig();
        binding.getRoot().setBackgroundColor(Color.parseColor(config.minePageThemeColor));
        // With the default value 0, setImageResource leaves the view without an image.
        binding.userInfoBanner.setImageResource(config.mineTopThemeImage);
        binding.userInfoGotoImg.setImageResource(config.mineListItemJumpIcon);
        binding.userNickName.setTextColor(Color.parseColor(config.mineNicknameColor));
        binding.vipBanner.setImageResource(config.mineVipImage);
        binding.vipBannerBtn.setImageResource(config.mineVipBtnDrawable);
        binding.vipBannerTitle.setText("开通VIP会员");
        binding.vipBannerTitle.setTextColor(Color.parseColor(config.mineVipTitleTextColor));
        binding.vipBannerDesc.setText("解锁全部功能");
        binding.vipBannerDesc.setTextColor(Color.parseColor(config.mineVipTipsTextColor));

        // Read once; the about and share rows capture it.
        String appName = ManifestUtils.getMetaDataValue(Super.getContext(), "APP_NAME");
        List<Item> items = new ArrayList<>();
        items.add(new Item(config.mineListFeedbackIcon, "意见反馈", () -> ComplaintActivity.start(mActivity)));
        items.add(new Item(config.mineListAboutIcon, "关于我们", () -> ToastUtils.show(Super.getContext(), appName + " v" + Super.getSelfVersion())));
        items.add(new Item(config.mineListShareIcon, "分享好友", () -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, appName + " market://details?id=" + mActivity.getPackageName()), "分享好友"))));
        items.add(new Item(config.mineListScoreIcon, "给个好评", () -> open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.getPackageName())))));
        // Each customer-service row is added only when its config value is non-empty. equals is
        // called on the field itself, so service_code and phone must not be null.
        AppConfig.CustomerService.Func service = BusinessConstant.getConfig().standard_conf.customer_service.func;
        if (!service.service_code.equals("")) {
            items.add(new Item(config.mineListOnlineServiceIcon, "在线客服", () -> new ServiceDialog(mActivity, service.service_code).show()));
        }
        if (!service.phone.equals("")) {
            items.add(new Item(config.mineListPhoneServiceIcon, "电话客服", () -> open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + service.phone)))));
        }
        // 投诉 opens the same form as 意见反馈, so both rows send their text to the feedback robot.
        items.add(new Item(config.mineListComplaintIcon, "投诉", () -> ComplaintActivity.start(mActivity)));

        BaseQuickAdapter<Item, BaseViewHolder> adapter = new BaseQuickAdapter<Item, BaseViewHolder>(R.layout.business_item_mine_list) {
            @Override
            protected void convert(BaseViewHolder helper, Item item) {
                ((ImageView) helper.getView(R.id.mineItemIcon)).setImageResource(item.icon);
                ((ImageView) helper.getView(R.id.mineItemJump)).setImageResource(config.mineListItemJumpIcon);
                TextView title = helper.getView(R.id.mineItemTitle);
                title.setText(item.title);
                title.setTextColor(Color.parseColor(config.mineListTextColor));
            }
        };
        adapter.setNewData(items);
        // position indexes items, the same list passed to setNewData, so a click runs the action
        // of the row at that position.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> items.get(position).action.run());
        binding.settingsList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.settingsList.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        binding.userInfoLayout.setOnClickListener(v -> {
            // Only an unsigned user is sent to login. Tapping the header while signed in does
            // nothing.
            if (!CenterConstant.getUser().isSign) {
                LoginManager.login(mActivity, 0);
            }
        });
        // In PayManager.go, the action "后置付费" selects show_rules entry 1. A requestCode of 0 means
        // no result is requested.
        binding.vipBannerBtn.setOnClickListener(v -> new PayManager(mActivity, "后置付费", 0).go());
    }

    /**
     * The user may sign in or pay on another page, so the user part is drawn again on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        User user = CenterConstant.getUser();
        binding.userNickName.setText(user.isSign ? user.nickname : "点击登录");
        // An empty headimgurl falls back to the default icon, the same as for an unsigned user.
        if (user.isSign && !user.headimgurl.equals("")) {
            Glide.with(this).load(user.headimgurl).into(binding.userIcon);
        } else {
            binding.userIcon.setImageResource(ApplicationConfig.getSettingConfig().mineUserDefaultIcon);
        }
        // The banner is hidden for a VIP and shown again if isVip is false on a later resume.
        binding.vipInfoLayout.setVisibility(user.isVip ? View.GONE : View.VISIBLE);
    }

    private void open(Intent intent) {
        // Any failure to start, such as no app for the intent, shows a toast instead of crashing
        // the fragment.
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(Super.getContext(), "没有可以打开的应用");
        }
    }
}
