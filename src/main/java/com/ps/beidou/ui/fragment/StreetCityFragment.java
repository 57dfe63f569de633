/*
 * Lists street-view cities under one parent id in a paged, pull-to-refresh list, and opens a
 * city's VR list when the user is granted access. The page field is shared by the first load,
 * refresh and load-more: refresh resets it to 1 and replaces the data, and load-more advances it
 * and appends. Scroll stops trigger the Scenes_38 ad rule. Item taps go through an ad or free
 * check for Scenes_36 and fall back to the purchase flow.
 */
package com.ps.beidou.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;
import com.ps.beidou.databinding.FragmentStreetCityBinding;
import com.ps.beidou.ui.StreetCityAdapter;
import com.ps.beidou.ui.activity.VRListActivity;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.City;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class StreetCityFragment extends BaseFragmentVB<FragmentStreetCityBinding> {


    private StreetCityAdapter streetCityAdapter;


    /**
     * Parent id from the fragment arguments, or "0" when none was given.
     */
    private String id;
    /**
     * Next page to fetch; it counts from 1 and is sent as a string.
     */
    private int page = 1;


    @Override
    protected FragmentStreetCityBinding getLayout() {
        return FragmentStreetCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        id = bundleGet.getIntentValue("id", "0");
        streetCityAdapter = new StreetCityAdapter(R.layout.item_street_city);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCityAdapter);
        getStreetCity();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            int shown = page;
            page = 1;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> cities) {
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

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request, so after two loads page is 3. An empty page ends paging
            // with no-more-data, and page keeps its advanced value; a failed request steps it back.
            page = page + 1;
            BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
                @Override
                public void success(List<City> cities) {
                    if (cities.size() <= 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    streetCityAdapter.addData(cities);
                    binding.refreshLayout.finishLoadMore();
                }

                @Override
                public void err(int code, String message) {
                    page = page - 1;
                    binding.refreshLayout.finishLoadMore(false);
                }
            });
        });

        binding.cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs on each change to idle with an empty completion callback, so nothing
                    // happens here after the rule finishes.
                    RuleManager.get().executeRule(getActivity(), Scenes.Scenes_38, () -> {

                    });
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        streetCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read at tap time, so the async callback uses the tapped city's id and
            // title.
            City city = streetCityAdapter.getItem(position);
            // Skipped when the fragment is detached, since FreeManager and VRListActivity both
            // need the activity.
            if (getActivity() != null) {
                FreeManager.get().adUs(getActivity(), Scenes.Scenes_36, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object o) {
                        VRListActivity.start(getActivity(), city.id, city.title);
                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                });
            }
        });
    }

    /**
     * Loads the current page, which is 1 at first; unlike refresh, it has no refresh indicator to
     * finish.
     */
    private void getStreetCity() {
        BusHttp.street().byCityList(id, String.valueOf(page), new Result<List<City>>() {
            @Override
            public void success(List<City> cities) {
                streetCityAdapter.setNewData(cities);
            }
        });
    }
}
