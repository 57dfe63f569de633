/*
 * Inflates the VR layout and does nothing more; initData is empty, so no data is loaded or bound.
 */
package com.ps.beidou.ui.fragment;

import com.ps.beidou.databinding.FragmentVrBinding;

import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class VRFragment extends BaseFragmentVB<FragmentVrBinding> {

    @Override
    protected FragmentVrBinding getLayout() {
        return FragmentVrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {

    }
}
