/*
 * One page under the globe's classify tabs: the scenic spots of the classify whose id the page is
 * handed, in a two-column grid. A tap goes through the free check to the VR web viewer, or to the
 * pay page.
 */
package com.ps.beidou.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ps.beidou.R;
import com.ps.beidou.databinding.FragmentMainCountryBinding;
import com.ps.beidou.ui.MainStreetAdapter;
import com.ps.beidou.ui.activity.VRWebActivity;

import java.util.List;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.HomeScenic;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * One grid page. Its contents depend on the "id" argument it is created with.
 */
public class MainCountryFragment extends BaseFragmentVB<FragmentMainCountryBinding> {

    private String id;
    private MainStreetAdapter mainStreetAdapter;

    @Override
    protected FragmentMainCountryBinding getLayout() {
        return FragmentMainCountryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // Falls back to "0" when no "id" argument was given, and that value is sent to the server
        // as is.
        id = bundleGet.getIntentValue("id", "0");
        mainStreetAdapter = new MainStreetAdapter(R.layout.item_main_street);
        // Two columns, so items fill row by row: positions 0 and 1 make the first row.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.list.setAdapter(mainStreetAdapter);
        // Only success is handled. On failure the grid stays empty.
        BusHttp.street().byClassifyScenicList(id, new Result<List<HomeScenic>>() {
            @Override
            public void success(List<HomeScenic> bean) {
                // Replaces the adapter's contents with the full list. This page does no paging.
                mainStreetAdapter.setNewData(bean);
            }
        });
    }

    @Override
    protected void setListener() {
        // The listener is set in setListener, against the adapter created in initData, so initData
        // must run first.
        mainStreetAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeScenic bean = mainStreetAdapter.getItem(position);
            // The callbacks below need the activity, so a tap after the fragment has left it does
            // nothing.
            if (getActivity() == null) return;
            // The free check for this scene decides between the two callbacks: success opens the
            // spot's url and title in VRWebActivity, and notFree goes to payment.
            FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    VRWebActivity.start(getActivity(), bean.url, bean.title);
                }

                @Override
                public void notFree() {
                    // The label "后置付费" and the value 0 are passed to PayManager, and go() starts
                    // it.
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
    }
}
