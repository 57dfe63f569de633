/*
 * Shows a read-only timing report for app startup and the payment flow, built once from the static
 * timestamps in TestingBuild. initData turns each recorded step into a row with its clock time and
 * the milliseconds since the step before it, then hands the rows to MyAdapter for the
 * RecyclerView. Blank rows separate the phases. The timestamps must be written elsewhere before
 * this screen opens, because the list is not rebuilt while it is showing.
 */
package com.ps.beidou.test;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivityTestingBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class TestingActivity extends BaseActivityVB<ActivityTestingBinding> {

    /**
     * Opens the report from any running activity; it takes no extras, since all data comes from
     * TestingBuild.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,TestingActivity.class));
    }
    private MyAdapter myAdapter;
    /**
     * Gives the base activity the view binding, whose list view initData then uses.
     */
    @Override
    protected ActivityTestingBinding getLayout() {
        return ActivityTestingBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds every row in one pass; initData runs when the screen is created, so reopening the
     * screen is the only way to see newer timestamps.
     */
    @Override
    protected void initData(IntentGet getData) {
        myAdapter = new MyAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(myAdapter);

        // Each timed row is "label：HH:mm:ss    delta毫秒". Index 1 of the split takes the time part
        // of "yyyy-MM-dd HH:mm:ss SS". For a zero timestamp, "-- --" splits to "--", so the split
        // never fails.
        List<String> datas  = new ArrayList<>();
        /************************************************************************
         *                            启动页开始                                 *
         * **********************************************************************/
        datas.add(String.format("APP启动：%s    %s毫秒",timeToData(TestingBuild.startAppTime).split(" ")[1],"0"));
        // Each delta subtracts the previous step's stamp, for example 1500 - 1000 gives 500 ms. No
        // zero guard is applied, so an unstamped step is subtracted as stored.
        datas.add(String.format("请求配置：%s    %s毫秒",timeToData(TestingBuild.readyLoadConfigInterfaceTime).split(" ")[1],TestingBuild.readyLoadConfigInterfaceTime-TestingBuild.startAppTime));
        datas.add(String.format("完成配置：%s    %s毫秒",timeToData(TestingBuild.requestConfigInterfaceOverTime).split(" ")[1],TestingBuild.requestConfigInterfaceOverTime-TestingBuild.readyLoadConfigInterfaceTime));
        datas.add(" ");
        /************************************************************************
         *                  首次安装走的流程
         * **********************************************************************/
        //这里只是第一步执行弹出隐私框
        //第二步是操作隐私框的时间，用于检测隐私框停留多久
        if (TestingBuild.showPermissionDialogTime!=0){
            // Both privacy rows depend only on the dialog-shown stamp, so they appear only on the
            // path where the dialog was shown.
            datas.add(String.format("弹出隐私：%s    %s毫秒",timeToData(TestingBuild.showPermissionDialogTime).split(" ")[1],TestingBuild.showPermissionDialogTime-TestingBuild.requestConfigInterfaceOverTime));
        }
        if (TestingBuild.showPermissionDialogTime!=0){
            datas.add(String.format("操作隐私：%s    %s毫秒",timeToData(TestingBuild.permissionDialogEventTime).split(" ")[1],TestingBuild.permissionDialogEventTime-TestingBuild.showPermissionDialogTime));
        }
        datas.add(" ");
        /************************************************************************
         *                初始友盟总共的过程，不包含配置请求
         * **********************************************************************/
        if (TestingBuild.showPermissionDialogTime!=0){
            datas.add(String.format("初始友盟：%s    %s毫秒",timeToData(TestingBuild.initUMEngTime).split(" ")[1],TestingBuild.initUMEngTime-TestingBuild.permissionDialogEventTime));
        }else {
            datas.add(String.format("初始友盟：%s    %s毫秒",timeToData(TestingBuild.initUMEngTime).split(" ")[1],TestingBuild.initUMEngTime-TestingBuild.requestConfigInterfaceOverTime));
        }
        datas.add(String.format("友盟初始：%s    %s毫秒",timeToData(TestingBuild.initUMEngOverTime).split(" ")[1],TestingBuild.initUMEngOverTime-TestingBuild.initUMEngTime));
        datas.add(" ");
        /************************************************************************
         *                            其次是请求用户ID时的数据
         * **********************************************************************/
        datas.add(String.format("请求用户ID：%s    %s毫秒",timeToData(TestingBuild.requestUserIdInterfaceTime).split(" ")[1],TestingBuild.requestUserIdInterfaceTime-TestingBuild.initUMEngOverTime));
        datas.add(String.format("ID请求成功：%s    %s毫秒",timeToData(TestingBuild.requestUserIdSuccessTime).split(" ")[1],TestingBuild.requestUserIdSuccessTime-TestingBuild.requestUserIdInterfaceTime));
        datas.add(" ");
        /************************************************************************
         *                               准备刷新配置
         * **********************************************************************/
        datas.add(String.format("准备刷新配置：%s    %s毫秒",timeToData(TestingBuild.requestReConfigInterfaceTime).split(" ")[1],TestingBuild.requestReConfigInterfaceTime-TestingBuild.requestUserIdSuccessTime));
        datas.add(String.format("配置刷新完成：%s    %s毫秒",timeToData(TestingBuild.requestReConfigInterfaceOverTime).split(" ")[1],TestingBuild.requestReConfigInterfaceOverTime-TestingBuild.requestReConfigInterfaceTime));
        datas.add(" ");
        /************************************************************************
         *                               开始请求广告
         * **********************************************************************/
        datas.add(String.format("请求广告：%s    %s毫秒",timeToData(TestingBuild.loadAd).split(" ")[1],TestingBuild.loadAd-TestingBuild.requestReConfigInterfaceOverTime));
        datas.add(String.format("请求完成：%s    %s毫秒",timeToData(TestingBuild.loadAdOver).split(" ")[1],TestingBuild.loadAdOver-TestingBuild.loadAd));
        datas.add(" ");
        /************************************************************************
         *                                      请求用户信息
         * **********************************************************************/
        datas.add(String.format("请求用户信息：%s    %s毫秒",timeToData(TestingBuild.requestUserInfoInterfaceTime).split(" ")[1],TestingBuild.requestUserInfoInterfaceTime-TestingBuild.loadAdOver));
        datas.add(String.format("用户请求成功：%s    %s毫秒",timeToData(TestingBuild.requestUserInfoSuccessTime).split(" ")[1],TestingBuild.requestUserInfoSuccessTime-TestingBuild.requestUserInfoInterfaceTime));
        datas.add(" ");
        /************************************************************************
         *                                      启动页结束
         * **********************************************************************/
        datas.add(String.format("启动页结束：%s    %s毫秒",timeToData(TestingBuild.startPagerOverTime).split(" ")[1],TestingBuild.startPagerOverTime-TestingBuild.requestUserInfoSuccessTime));
        // The per-step deltas above chain end to start, so this total equals their sum when every
        // step was stamped.
        datas.add(String.format("启动页总耗时ms：%s毫秒",TestingBuild.startPagerOverTime-TestingBuild.startAppTime));
        datas.add(" ");
        datas.add(" ");
        datas.add(" ");
        /************************************************************************
         *                                   开始支付时流程数据
         * **********************************************************************/
        datas.add(String.format("点击支付：%s    %s毫秒",timeToData(TestingBuild.clickPayBtn).split(" ")[1],"0"));
        datas.add(String.format("请求订单：%s    %s毫秒",timeToData(TestingBuild.requestOrder).split(" ")[1],TestingBuild.requestOrder-TestingBuild.clickPayBtn));
        datas.add(String.format("请求完成：%s    %s毫秒",timeToData(TestingBuild.orderOver).split(" ")[1],TestingBuild.orderOver-TestingBuild.requestOrder));
        datas.add(String.format("拉起微信：%s    %s毫秒",timeToData(TestingBuild.requestWX).split(" ")[1],TestingBuild.requestWX-TestingBuild.orderOver));
        datas.add(String.format("拉起成功：%s    %s毫秒",timeToData(TestingBuild.wxShow).split(" ")[1],TestingBuild.wxShow-TestingBuild.requestWX));
        // Like the startup total, this equals the sum of the four payment deltas just above.
        datas.add(String.format("支付从点击到拉起总耗时ms：%s毫秒",TestingBuild.wxShow-TestingBuild.clickPayBtn));
        datas.add(" ");
        datas.add(" ");
        datas.add(" ");
        // Replaces the adapter's data with the finished list in a single update.
        myAdapter.setNewData(datas);
    }
    /**
     * Zero means the step was never stamped and gives a placeholder with the same two-part shape
     * as a real date.
     */
    public static String timeToData(long time) {
        if (time==0){
            return "-- --";
        }
        // "SS" is milliseconds with at least two digits, so 5 ms prints as "05". A new formatter
        // is created on each call.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SS", Locale.getDefault());
        Date date=new Date(time);
        return dateFormat.format(date);
    }

    /**
     * Binds each row string as is into the text view of the item_testing layout. Spacer rows are
     * single spaces.
     */
    public static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_testing);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView text = helper.getView(R.id.text);
            text.setText(item);
        }
    }
}
