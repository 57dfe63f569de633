/*
 * One country's scenic spots in a paged, pull-to-refresh list: the hot-country page without its
 * live-video row. Refresh reloads page 1, load-more appends the next page until an empty one. A tap
 * goes through the free check to the VR web viewer, or to the pay page.
 */
package com.ps.beidou.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;
import com.ps.beidou.databinding.FragmentStreetCityBinding;
import com.ps.beidou.ui.StreetCountryAdapter;
import com.ps.beidou.ui.activity.VRWebActivity;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.AbroadScenic;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Reuses the city page's binding, so the layout's cityList and refreshLayout hold this country's
 * spots.
 */
public class StreetCountryFragment extends BaseFragmentVB<FragmentStreetCityBinding> {

    /**
     * The last page requested. It starts at 1, is reset to 1 on refresh and goes up by one on each
     * load-more.
     */
    private int page = 1;
    private String id;
    private StreetCountryAdapter streetCountryAdapter;

    @Override
    protected FragmentStreetCityBinding getLayout() {
        // Uses FragmentStreetCityBinding, whose cityList and refreshLayout this class depends on.
        return FragmentStreetCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // With no "id" argument, "0" is requested instead.
        id = bundleGet.getIntentValue("id", "0");
        streetCountryAdapter = new StreetCountryAdapter(R.layout.item_street_country);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(streetCountryAdapter);
        // The first load asks for page "1" and replaces the list. Only success is handled.
        BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
            @Override
            public void success(List<AbroadScenic> bean) {
                streetCountryAdapter.setNewData(bean);
            }
        });
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request, so a later load-more continues from page 2.
            page = 1;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> bean) {
                    streetCountryAdapter.setNewData(bean);
                    // The refresh indicator is closed only on success. A failed request leaves it
                    // running.
                    binding.refreshLayout.finishRefresh();
                }
            });
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request: after the first page, load-mores ask for "2", then
            // "3". A refresh sets page back to 1, so the next load-more asks for "2" again.
            page = page + 1;
            BusHttp.street().getAbroadScenicList(id, String.valueOf(page), new Result<List<AbroadScenic>>() {
                @Override
                public void success(List<AbroadScenic> bean) {
                    // A non-empty page is appended. An empty page stops load-more, and page keeps
                    // the number just tried.
                    if (bean.size() > 0) {
                        streetCountryAdapter.addData(bean);
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // Marks the end of the list, so the layout stops offering load-more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
        });
        // Acts only when the list comes to rest, not while it moves.
        binding.cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs the rule for scene 39 with an empty callback, so nothing here depends
                    // on its outcome.
                    RuleManager.get().executeRule(getActivity(), Scenes.Scenes_39, () -> {
                    });
                }
            }
        });
        streetCountryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Read from the adapter at tap time, so it reflects any pages appended since the list
            // was shown.
            AbroadScenic bean = streetCountryAdapter.getItem(position);
            if (getActivity() == null) return;
            // The free check for scene 36 decides the outcome: success opens the spot in
            // VRWebActivity, and notFree goes to payment.
            FreeManager.get().adUs(getActivity(), Scenes.Scenes_36, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    VRWebActivity.start(getActivity(), bean.url, bean.title);
                }

                @Override
                public void notFree() {
                    // Same payment entry as on the classify pages: label "后置付费" and value 0.
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
    }
}
