/*
 * Builds a page with three lists: a horizontal row of live videos, a two-column grid limited to
 * four hot scenic spots, and a vertical list of street scapes. Each list gets its data from its
 * own BusHttp.street() request, and each success replaces that adapter's data. A tap on any item
 * goes through FreeManager.adUs with Scenes_37. It opens the matching viewer on success, or a
 * PayManager flow when notFree is reported. The back key and the title back button lead to finish,
 * but the key passes through RuleManager first.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivityHomeStreetBinding;
import com.ps.beidou.ui.HomeStreetDefaultAdapter;
import com.ps.beidou.ui.HomeStreetHotAdapter;
import com.ps.beidou.ui.VideoStreetAdapter;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.bean.street.HomeStreetScape;
import ps.center.business.bean.street.HotScenic;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class HomeStreetActivity extends BaseActivityVB<ActivityHomeStreetBinding> {

    private VideoStreetAdapter videoStreetAdapter;
    private HomeStreetHotAdapter homeStreetHotAdapter;
    private HomeStreetDefaultAdapter homeStreetDefaultAdapter;

    /**
     * Unlike the other screens here, no transition animation is set.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeStreetActivity.class));
    }

    @Override
    protected ActivityHomeStreetBinding getLayout() {
        return ActivityHomeStreetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        binding.titleLayout.title.setText("更多实景");

        videoStreetAdapter = new VideoStreetAdapter(R.layout.item_video_street);
        // Turning nested scrolling off on each list lets the enclosing scroll container handle all
        // scrolling.
        binding.videoStreetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.videoStreetList.setAdapter(videoStreetAdapter);
        binding.videoStreetList.setNestedScrollingEnabled(false);

        homeStreetHotAdapter = new HomeStreetHotAdapter(R.layout.item_home_street_of_hot);
        // Two columns, so the four hot items at most fill a 2x2 grid.
        binding.hotStreetList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hotStreetList.setAdapter(homeStreetHotAdapter);
        binding.hotStreetList.setNestedScrollingEnabled(false);

        homeStreetDefaultAdapter = new HomeStreetDefaultAdapter(R.layout.item_home_street_of_default);
        binding.homeStreetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeStreetList.setAdapter(homeStreetDefaultAdapter);
        binding.homeStreetList.setNestedScrollingEnabled(false);

        // The three requests run independently, and each fills only its own adapter, so their
        // completion order does not matter.
        getVideoStreetData();
        getHotStreetData();
        getHomeStreetData();
    }

    @Override
    protected void setListener() {
        // The title back button calls finish directly, without the RuleManager step the hardware
        // back key uses.
        binding.titleLayout.returnBtn.setOnClickListener(v -> finish());

        videoStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read before the asynchronous check, so the callback uses the entry that
            // was tapped even if the list is replaced meanwhile.
            GlobalLiveVideo curr = videoStreetAdapter.getItem(position);
            FreeManager.get().adUs(this, Scenes.Scenes_37, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    VideoVRActivity.start(HomeStreetActivity.this, curr);
                }

                @Override
                public void notFree() {
                    // The three click handlers share the same notFree path with the same
                    // PayManager arguments.
                    new PayManager(HomeStreetActivity.this, "后置付费", 0).go();
                }
            });
        });

        homeStreetHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotScenic curr = homeStreetHotAdapter.getItem(position);

            FreeManager.get().adUs(this, Scenes.Scenes_37, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    // Hot items pass their title as the viewer title, while default items pass
                    // their address.
                    VRWebActivity.start(HomeStreetActivity.this, curr.url, curr.title);
                }

                @Override
                public void notFree() {
                    new PayManager(HomeStreetActivity.this, "后置付费", 0).go();
                }
            });
        });

        homeStreetDefaultAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeStreetScape curr = homeStreetDefaultAdapter.getItem(position);

            FreeManager.get().adUs(this, Scenes.Scenes_37, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    VRWebActivity.start(HomeStreetActivity.this, curr.url, curr.address);
                }

                @Override
                public void notFree() {
                    new PayManager(HomeStreetActivity.this, "后置付费", 0).go();
                }
            });
        });

    }

    private void getVideoStreetData() {
        BusHttp.street().byGlobalLiveVideoList("0", new Result<List<GlobalLiveVideo>>() {
            @Override
            public void success(List<GlobalLiveVideo> list) {
                // setNewData swaps in the whole list, so each successful call overwrites the
                // earlier contents.
                videoStreetAdapter.setNewData(list);
            }
        });
    }

    private void getHotStreetData() {
        BusHttp.street().byHotScenicList("0", new Result<List<HotScenic>>() {
            @Override
            public void success(List<HotScenic> list) {
                // Caps the grid at four items: 10 results show the first 4, 3 results show all 3,
                // and an empty list shows nothing. subList returns a view backed by the received
                // list.
                homeStreetHotAdapter.setNewData(list.subList(0, Math.min(4, list.size())));
            }
        });
    }

    private void getHomeStreetData() {
        BusHttp.street().byHomeStreetScape(new Result<List<HomeStreetScape>>() {
            @Override
            public void success(List<HomeStreetScape> list) {
                homeStreetDefaultAdapter.setNewData(list);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps the default back behaviour from running;
            // finish runs only through the rule callback.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, () -> finish());
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
