/*
 * Lists scenic spots for one city in a two-column grid, loaded page by page from
 * BusHttp.street().byScenicList using city_id and the page counter. The first page is appended at
 * start, pull-to-refresh resets to page 1 and replaces the data, and load-more moves to the next
 * page and appends until an empty page comes back. Tapping an item runs the Scenes_36 rule and, in
 * its callback, opens VRWebActivity with that item's url and title.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivityVrListBinding;
import com.ps.beidou.ui.VRListAdapter;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.bean.street.Scenic;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

//全景列表
public class VRListActivity extends BaseActivityVB<ActivityVrListBinding> {
    private String city_id;
    /**
     * Shared by the first load, refresh and load-more; only refresh sets it back to 1.
     */
    private int page = 1;
    private String cityName;
    private VRListAdapter vrListAdapter;

    public static void start(Activity activity, String city_id, String cityName){
        Intent intent = new Intent(activity, VRListActivity.class);
        intent.putExtra("city_id",city_id);
        intent.putExtra("cityName",cityName);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityVrListBinding getLayout() {
        return ActivityVrListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Defaults are "0" for the city id and "景点" for the title when the extras are missing.
        city_id = intentGet.getIntentValue("city_id","0");
        cityName = intentGet.getIntentValue("cityName","景点");
        binding.titleLayout.title.setText(cityName);
        vrListAdapter = new VRListAdapter(R.layout.item_vr_list);
        binding.list.setLayoutManager(new GridLayoutManager(this,2));
        binding.list.setAdapter(vrListAdapter);
        getScenicList();
    }

    @Override
    protected void setListener() {
        binding.titleLayout.returnBtn.setOnClickListener(v->finish());
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs the Scenes_38 rule with an empty callback each time scrolling comes to
                // rest.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    RuleManager.get().executeRule(VRListActivity.this, Scenes.Scenes_38,()->{});
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Refresh replaces the list with page 1 and ends the refresh animation in success.
            BusHttp.street().byScenicList(city_id, String.valueOf(page), new Result<List<Scenic>>() {
                @Override
                public void success(List<Scenic> scenicList) {
                    vrListAdapter.setNewData(scenicList);
                    binding.refreshLayout.finishRefresh();
                }
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves before the request, e.g. from page 1 it asks for "2".
            page++;
            BusHttp.street().byScenicList(city_id, String.valueOf(page), new Result<List<Scenic>>() {
                @Override
                public void success(List<Scenic> scenicList) {
                    // An empty page ends load-more in the no-more-data state; a non-empty one is
                    // appended.
                    if(scenicList.size()>0){
                        vrListAdapter.addData(scenicList);
                        binding.refreshLayout.finishLoadMore();
                    }else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
        });
        // The item is looked up in the rule callback, using the position captured at click time.
        vrListAdapter.setOnItemClickListener((adapter, view, position)-> RuleManager.get().executeRule(VRListActivity.this, Scenes.Scenes_36,()->{
            Scenic item = vrListAdapter.getItem(position);
            VRWebActivity.start(VRListActivity.this, item.url,item.title);
        }));
    }

    /**
     * Appends rather than replaces, using the page value set at that point, 1 on first start.
     */
    private void getScenicList() {
        BusHttp.street().byScenicList(city_id, String.valueOf(page), new Result<List<Scenic>>() {
            @Override
            public void success(List<Scenic> scenicList) {
                vrListAdapter.addData(scenicList);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back runs the Scenes_21 rule with finish as its callback; returning false without
            // calling super skips the default back handling here.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, ()->finish());
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
