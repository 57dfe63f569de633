/*
 * Hosts the app's main pages in a ViewPager2 that users cannot swipe, driven by a bottom tab bar
 * whose entries line up one-to-one with the fragment list. A saved Ability decides whether the two
 * street-view pages appear, giving five tabs or three. Startup also fetches remote config to
 * decide on an update prompt, and after 600 ms runs four RuleManager scenes in a chain. The tab
 * adapter can cycle the icon and title of the earth tab on a timer.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.databinding.ActivityMainBinding;
import com.ps.beidou.ui.fragment.DomesticFragment;
import com.ps.beidou.ui.fragment.MapFragment;
import com.ps.beidou.ui.fragment.StreetFragment;
import com.ps.beidou.ui.fragment.WorldFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.mine.MineFragment;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.update.AppUpdateManager;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class MainActivity extends BaseActivityVB<ActivityMainBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected ActivityMainBinding getLayout() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }


    /**
     * Kept in the same order as the fragment list built in initData, so a tab position is also the
     * page index.
     */
    private List<TabsAdapter.ItemBean> beanList;
    private TabsAdapter tabsAdapter;

    @Override
    protected void initData(IntentGet intentGet) {
        beanList = new ArrayList<>();
        List<Fragment> list = new ArrayList<Fragment>();
        // Read from saved storage; the code below dereferences it and its nested fields without a
        // null check.
        Ability ability = Save.instance.getParcelable("ability", Ability.class);

        list.add(new MapFragment());
        beanList.add(new TabsAdapter.ItemBean(R.mipmap.main_page_action_bg, R.mipmap.main_page_select_action_bg, "导航", true));

        // This test is the same as the one at the Domestic page, so both street pages are added or
        // both left out. The tab count is then 5 or 3.
        if (ability.ability.used.comm.is_active.equals("1") && ability.ability.used.func.streetscape_sw.equals("1")) {
            list.add(new WorldFragment());
            beanList.add(new TabsAdapter.ItemBean(R.mipmap.main_page_select_action_bg22, R.mipmap.main_page_select_action_bg2, "全球街景", false));
        }

        list.add(new StreetFragment());
        beanList.add(new TabsAdapter.ItemBean(R.mipmap.main_page_select_action_bg1, R.mipmap.main_page_action_bg1, "地球", false));

        if (ability.ability.used.comm.is_active.equals("1") && ability.ability.used.func.streetscape_sw.equals("1")) {
            list.add(new DomesticFragment());
            beanList.add(new TabsAdapter.ItemBean(R.mipmap.main_page_select_action_bg33, R.mipmap.main_page_select_action_bg3, "国内街景", false));
        }

        list.add(new MineFragment());
        beanList.add(new TabsAdapter.ItemBean(R.mipmap.mine_page_no_action_bg, R.mipmap.mine_page_no_select_action_bg, "我的", false));


        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, list);
        // Swiping is off, so pages change only through tab clicks.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setAdapter(viewPagerAdapter);
        // With the limit at 3, even the five-tab layout keeps its pages alive next to the current
        // one.
        binding.viewpager.setOffscreenPageLimit(3);

        tabsAdapter = new TabsAdapter();
        // The span count equals the tab count, so all tabs sit in a single row of equal cells.
        binding.list.setLayoutManager(new GridLayoutManager(this, beanList.size()));
        binding.list.setAdapter(tabsAdapter);
        tabsAdapter.setNewData(beanList);


        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                // checkUpDate reads BusinessConstant.getConfig() rather than the appConfig passed
                // here.
                checkUpDate();
            }
        });

        // After a 600 ms delay, each scene runs only in the completion callback of the one before
        // it: 24, then 25, then 26, then 27.
        new Handler(Looper.getMainLooper()).postDelayed(() -> RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_24, () ->
                RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_25, () ->
                        RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_26, () ->
                                RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_27, () -> {
                                }))))
                , 600);
    }

    private void checkUpDate() {
        // No prompt appears unless updated.comm.is_active is "1". When func.is_vip is "1", only
        // VIP users see it. The forced flag is passed as true only when it is "1".
        if (BusinessConstant.getConfig().standard_conf.updated.comm.is_active.equals("1")) {

            if (BusinessConstant.getConfig().standard_conf.updated.func.is_vip.equals("1")) {
                if (CenterConstant.getUser().isVip)
                    AppUpdateManager.show(this, BusinessConstant.getConfig().standard_conf.updated.func.forced.equals("1"), BusinessConstant.getConfig().standard_conf.updated.func.app_link, "APP更新", BusinessConstant.getConfig().standard_conf.updated.func.content);
            } else {
                AppUpdateManager.show(this, BusinessConstant.getConfig().standard_conf.updated.func.forced.equals("1"), BusinessConstant.getConfig().standard_conf.updated.func.app_link, "APP更新", BusinessConstant.getConfig().standard_conf.updated.func.content);
            }

        }
    }

    @Override
    protected void setListener() {
        // Clears every flag, marks the tapped tab, and rebinds the whole list so each icon and
        // colour is refreshed. It then jumps to the matching page without animation.
        tabsAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (TabsAdapter.ItemBean itemBean : beanList) {
                itemBean.select = false;
            }
            beanList.get(position).select = true;
            tabsAdapter.setNewData(beanList);
            binding.viewpager.setCurrentItem(position, false);
            RuleManager.get().executeRule(MainActivity.this, Scenes.Scenes_23, () -> {

            });
        });
    }

    /**
     * Draws each tab from its ItemBean. The earth tab is special when page_two is on: its
     * ImageView and TextView are kept so the timer can animate them. Any exception during binding
     * reloads ability from storage.
     */
    private static class TabsAdapter extends BaseQuickAdapter<TabsAdapter.ItemBean, BaseViewHolder> {

        public TabsAdapter() {
            super(R.layout.item_main_tabs);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            TextView titleV = helper.getView(R.id.title);
            ImageView icon = helper.getView(R.id.icon);
            try {
                if (ability.ability.used.comm.is_active.equals("1") && ability.ability.used.func.page_two.equals("1")) {
                    //地球的信息状态
                    int pos = ability.ability.used.func.streetscape_sw.equals("1") ? 2 : 1;
                    if (helper.getAdapterPosition() == pos) {
                        animaView = icon;
                        animaTitle = titleV;
                        // timer becomes non-null inside startAnima, so the animation starts on the
                        // first bind only. Later binds only toggle pause.
                        if (timer == null) {
                            icon.setImageResource(R.mipmap.main_tabs_1);
                            animaTitle.setText("地球");
                            startAnima();
                        } else {
                            if (item.select) {
                                icon.setImageResource(item.selectIconId);
                                animaTitle.setText("地球");
                                // While the earth tab is selected, the animation is paused and its
                                // selected icon stays in place.
                                pause = true;
                            } else {
                                pause = false;
                                icon.setImageResource(item.iconId);
                            }
                        }
                        if (item.select) {
                            titleV.setTextColor(Color.parseColor("#19EBFF"));
                        } else {
                            titleV.setTextColor(Color.parseColor("#4C5279"));
                        }

                    } else {
                        if (item.select) {
                            icon.setImageResource(item.selectIconId);
                            titleV.setTextColor(Color.parseColor("#19EBFF"));
                        } else {
                            icon.setImageResource(item.iconId);
                            titleV.setTextColor(Color.parseColor("#4C5279"));
                        }
                        titleV.setText(item.title);
                    }
                } else {
                    if (item.select) {
                        icon.setImageResource(item.selectIconId);
                        titleV.setTextColor(Color.parseColor("#19EBFF"));
                    } else {
                        icon.setImageResource(item.iconId);
                        titleV.setTextColor(Color.parseColor("#4C5279"));
                    }
                    titleV.setText(item.title);
                }
            } catch (Exception e) {
                // Reloads the saved Ability so a later bind can use fresh data.
                ability = Save.instance.getParcelable("ability", Ability.class);
                e.printStackTrace();
            }
        }

        /**
         * Read once, when the adapter is created.
         */
        Ability ability = Save.instance.getParcelable("ability", Ability.class);
        TextView animaTitle;
        ImageView animaView;
        List<AnimaBean> animaBeans = new ArrayList<>();
        private Timer timer;

        /**
         * Runs once per adapter, loading seven frames and ticking every 1000 ms after a 1000 ms
         * delay. Ticks run on the timer thread but post the view updates to the main thread. Odd
         * counts show the next frame and advance index, while even counts restore the base earth
         * image. Example: tick 1 shows frame 0, tick 2 the base, tick 3 frame 1. Index goes back
         * to 0 after the seventh frame.
         */
        private void startAnima() {
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_2));
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_3));
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_4));
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_5));
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_6));
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_7));
            animaBeans.add(new AnimaBean("实景", R.mipmap.main_tabs_8));
            timer = new Timer();
            timer.schedule(new TimerTask() {
                int count = 1;
                int index = 0;

                @Override
                public void run() {
                    // Checked on the timer thread before anything is posted, so paused ticks
                    // change nothing and leave count as it was.
                    if (pause) return;
                    try {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (index == animaBeans.size()) index = 0;
                            if (count % 2 == 1) {
                                animaView.setImageResource(animaBeans.get(index).imgId);
                                animaTitle.setText(animaBeans.get(index).title);
                                index++;
                            } else {
                                animaView.setImageResource(R.mipmap.main_tabs_1);
                                animaTitle.setText("地球");
                            }
                            count++;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000, 1000);
        }

        /**
         * Written by convert when the earth tab's selection changes, and read by each timer tick.
         */
        boolean pause = false;

        /**
         * select is changed in place by the tab click handler and read by convert to choose the
         * icon and text colour.
         */
        public static class ItemBean {
            public int iconId;
            public int selectIconId;
            public String title;
            public boolean select;

            public ItemBean(int iconId, int selectIconId, String title, boolean select) {
                this.iconId = iconId;
                this.selectIconId = selectIconId;
                this.title = title;
                this.select = select;
            }
        }

        private static class AnimaBean {
            public String title;
            public int imgId;

            public AnimaBean(String title, int imgId) {
                this.title = title;
                this.imgId = imgId;
            }
        }
    }

    /**
     * Returns the fragment instances built in initData rather than creating new ones, indexed the
     * same way as the tabs.
     */
    private static class ViewPagerAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
            super(fragmentActivity);
            this.fragments = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

    }

    @Override
    protected void onDestroy() {
        if (tabsAdapter.timer != null) tabsAdapter.timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When RuleManager reports the key as handled, default handling is skipped entirely.
        if (RuleManager.get().onKeyDown(this, keyCode, 3000)) return false;
        return super.onKeyDown(keyCode, event);

    }
}
