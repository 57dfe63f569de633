/*
 * Shows one category's city list, with pull-to-refresh and paged load-more, above a horizontal row
 * of live street videos. The category id comes from the fragment arguments, defaulting to "0", and
 * both lists are requested once in initData. The page field tracks the last city page requested
 * and is rolled back when a refresh or load-more request fails. Tapping a video or a city is gated
 * for scene 36: allowed taps open VideoVRActivity or VRListActivity, and the pay page opens when
 * notFree is reported.
 */
package com.ps.beidou.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ps.beidou.R;
import com.ps.beidou.databinding.FragmentStreetHotCityBinding;
import com.ps.beidou.ui.StreetCityAdapter;
import com.ps.beidou.ui.VideoStreetAdapter;
import com.ps.beidou.ui.activity.VRListActivity;
import com.ps.beidou.ui.activity.VideoVRActivity;
import com.ps.beidou.ui.layout.StopScrollView;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.City;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class StreetHotCityFragment extends BaseFragmentVB<FragmentStreetHotCityBinding> {

    private StreetCityAdapter streetCityAdapter;
    /**
     * Last city page requested; it starts at 1 and is changed only by the refresh and load-more
     * handlers and their error callbacks.
     */
    private int page = 1;
    private String id;
    private VideoStreetAdapter videoStreetAdapter;

    @Override
    protected FragmentStreetHotCityBinding getLayout() {
        return FragmentStreetHotCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundle) {
        id = bundle.getIntentValue("id", "0");
        streetCityAdapter = new StreetCityAdapter(R.layout.item_street_city);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCityAdapter);
        binding.cityList.setNestedScrollingEnabled(false);
        videoStreetAdapter = new VideoStreetAdapter(R.layout.item_video_street);
        binding.hotStreetList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.hotStreetList.setAdapter(videoStreetAdapter);
        getStreetCity();
        getHotStreetList();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refresh -> {
            // Remembers the current page so a failed refresh can restore it; for example, after
            // loading page 3, a failed refresh sets page back to 3 and keeps the old rows.
            int shown = page;
            page = 1;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> cities) {
                    // A successful refresh replaces all rows with page 1.
                    streetCityAdapter.setNewData(cities);
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void err(int code, String message) {
                    page = shown;
                    binding.refreshLayout.finishRefresh(false);
                }
            });
        });
        binding.scrollView.setOnScrollStopListner(new StopScrollView.OnScrollListener() {
            @Override
            public void onStop() {
                // Each time scrolling stops, the rule for scene 38 runs with an empty callback.
                RuleManager.get().executeRule(getActivity(), Scenes.Scenes_38, () -> {

                });
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refresh -> {
            // The page is advanced before the request and stepped back on failure, so if page 4
            // fails, page returns to 3 and the next load-more asks for 4 again.
            page++;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> cities) {
                    // An empty page marks the end of the data, so no further load-more is offered.
                    if (cities.size() <= 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    streetCityAdapter.addData(cities);
                    binding.refreshLayout.finishLoadMore();
                }

                @Override
                public void err(int code, String message) {
                    page--;
                    binding.refreshLayout.finishLoadMore(false);
                }
            });
        });
        videoStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlobalLiveVideo globalLiveVideo = videoStreetAdapter.getItem(position);
            // Proceeds only while attached to an activity; allowed users get VideoVRActivity for
            // the tapped video.
            if (getActivity() != null )
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_36, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object o) {
                        VideoVRActivity.start(getActivity(), globalLiveVideo);
                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
        });
        streetCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            City city = streetCityAdapter.getItem(position);
            if (getActivity() != null ) FreeManager.get().adUs(getActivity(), Scenes.Scenes_36, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    // Opens the VR list for the tapped city's id and title.
                    VRListActivity.start(getActivity(), city.id, city.title);
                }

                @Override
                public void notFree() {
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
        binding.hotStreetList.setOnTouchListener(new View.OnTouchListener() {
            private boolean touching = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (!touching) touching = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (touching) touching = false;
                        break;
                }
                // Returning false leaves every event unconsumed, so the list still scrolls
                // normally; the listener only records whether a touch is in progress.
                return false;
            }
        });
    }

    private void getStreetCity() {
        // Uses the current page, which is still 1 when this is called from initData.
        BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
            @Override
            public void success(List<City> cities) {
                streetCityAdapter.setNewData(cities);
            }
        });
    }

    private void getHotStreetList() {
        // The live video list is requested with "0" regardless of this fragment's category id.
        BusHttp.street().byGlobalLiveVideoList("0", new Result<List<GlobalLiveVideo>>() {
            @Override
            public void success(List<GlobalLiveVideo> videos) {
                videoStreetAdapter.setNewData(videos);
            }
        });
    }
}
