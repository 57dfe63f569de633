/*
 * Shows one country's street-view content in two lists: a vertical, paged list of scenic spots
 * fetched by the country id from the arguments, and a horizontal list of live videos. initData
 * reads the id, builds both adapters and issues the first two requests. setListener then wires
 * pull-to-refresh and load-more, which share the page counter, and item clicks that run a free-use
 * check before opening a viewer or a payment flow. Both lists have nested scrolling disabled, and
 * a rule runs each time the surrounding scroll view stops.
 */
package com.ps.beidou.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ps.beidou.R;
import com.ps.beidou.databinding.FragmentStreetHotCountryBinding;
import com.ps.beidou.ui.StreetCountryAdapter;
import com.ps.beidou.ui.VideoStreetAdapter;
import com.ps.beidou.ui.activity.VRWebActivity;
import com.ps.beidou.ui.activity.VideoVRActivity;
import com.ps.beidou.ui.layout.StopScrollView;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.AbroadScenic;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 热门国见
 */
public class StreetHotCountryFragment extends BaseFragmentVB<FragmentStreetHotCountryBinding> {

    /**
     * Page number of the scenic list last requested, starting at 1. Refresh resets it and each
     * load-more adds one before its request, so after a refresh the next two load-mores ask for
     * "2" and then "3".
     */
    private int page = 1;
    /**
     * Country id sent with every scenic-list request.
     */
    private String id;
    private StreetCountryAdapter streetCountryAdapter;
    private VideoStreetAdapter videoStreetAdapter;

    @Override
    protected FragmentStreetHotCountryBinding getLayout() {
        return FragmentStreetHotCountryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // Falls back to "0" when no "id" value is present. The key matches the one the tab-hosting
        // fragments put in each page's Bundle.
        id = bundleGet.getIntentValue("id", "0");
        streetCountryAdapter = new StreetCountryAdapter(R.layout.item_street_country);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCountryAdapter);
        binding.cityList.setNestedScrollingEnabled(false);
        videoStreetAdapter = new VideoStreetAdapter(R.layout.item_video_street);
        binding.hotStreetList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        binding.hotStreetList.setAdapter(videoStreetAdapter);
        binding.hotStreetList.setNestedScrollingEnabled(false);
        // The two requests are independent and each fills its own adapter on success. id must
        // already be set here because getStreetCity sends it.
        getStreetCity();
        getHotStreetList();
    }

    /**
     * Dereferences both adapters built in initData, so it depends on initData having run first.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Goes back to the first page and replaces the list, so any pages appended earlier are
            // dropped.
            page = 1;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> bean) {
                    streetCountryAdapter.setNewData(bean);
                    binding.refreshLayout.finishRefresh();
                }
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request is sent. After an empty reply, page keeps the number
            // of that empty page.
            page = page + 1;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> bean) {
                    // A non-empty page is appended. An empty one marks the list as having no more
                    // data, which ends load-more.
                    if (bean.size() > 0) {
                        streetCountryAdapter.addData(bean);
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
        });
        // Runs the rule for Scenes_39 every time the scroll view reports that scrolling stopped.
        // The completion callback does nothing.
        binding.scrollView.setOnScrollStopListner(new StopScrollView.OnScrollListener() {
            @Override
            public void onStop() {
                RuleManager.get().executeRule(getActivity(), Scenes.Scenes_39, () -> {
                });
            }
        });
        // The free-use check for Scenes_36 opens the video viewer with the clicked item on
        // success. When the user is not free, it starts the payment flow instead.
        videoStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            GlobalLiveVideo bean = videoStreetAdapter.getItem(position);
            if (getActivity() == null) return;
            FreeManager.get().adUs(getActivity(), Scenes.Scenes_36, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object object) {
                    VideoVRActivity.start(getActivity(),bean);
                }

                @Override
                public void notFree() {
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
        // Returns false for every event, so the horizontal list still receives and handles each
        // touch itself.
        binding.hotStreetList.setOnTouchListener(new View.OnTouchListener() {
            private boolean touching=false;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        if (!touching) {
                            touching = true;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (touching) {
                            touching = false;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Opens the web VR page with the spot's url and title once the free-use check succeeds.
        // Otherwise it starts the same payment flow as the video list.
        streetCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            AbroadScenic bean = streetCountryAdapter.getItem(position);
            if (getActivity() == null) return;
            FreeManager.get().adUs(getActivity(), Scenes.Scenes_36, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object object) {
                    VRWebActivity.start(getActivity(),bean.url,bean.title);

                }

                @Override
                public void notFree() {
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
    }

    /**
     * Loads whichever page the counter holds, which is 1 on first display, and replaces the list
     * contents.
     */
    private void getStreetCity() {
        BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
            @Override
            public void success(List<AbroadScenic> bean) {
                streetCountryAdapter.setNewData(bean);
            }
        });
    }

    /**
     * Requests the live video list with a fixed "0" argument, independent of the country id, and
     * replaces the horizontal list's contents.
     */
    private void getHotStreetList() {
        BusHttp.street().byGlobalLiveVideoList("0", new Result<List<GlobalLiveVideo>>() {
            @Override
            public void success(List<GlobalLiveVideo> bean) {
                videoStreetAdapter.setNewData(bean);
            }
        });
    }
}
