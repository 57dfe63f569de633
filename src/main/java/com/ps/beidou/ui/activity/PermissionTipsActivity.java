/*
 * Fills a permission tips page: the title is the APP_NAME meta-data from the manifest, and up to
 * three info rows come from the saved Ability config. A row whose configured value is "0" is
 * hidden; any other value is shown as that row's text. If no Ability is saved or it has no
 * theme_conf, the rows keep their layout defaults. The back button closes the page.
 */
package com.ps.beidou.ui.activity;

import android.view.View;

import com.ps.beidou.bean.Ability;
import com.ps.beidou.databinding.ActivityPermissionTipsBinding;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class PermissionTipsActivity extends BaseActivityVB<ActivityPermissionTipsBinding> {
    @Override
    protected ActivityPermissionTipsBinding getLayout() {
        return ActivityPermissionTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        binding.title.setText(ManifestUtils.getMetaDataValue(this,"APP_NAME"));
        // Reads the Ability parcelable saved under the key "ability"; it is null when nothing was
        // saved.
        Ability ability = Save.instance.getParcelable("ability",Ability.class);
        if (ability != null && ability.ability.theme_conf != null) {
            // "0" is the value that hides a row: corporation controls item1, qualification_number
            // item2 and shentu_number item3.
            if (ability.ability.theme_conf.func.corporation.equals("0"))
                binding.item1.setVisibility(View.GONE);
            else
                binding.item1Text.setText(ability.ability.theme_conf.func.corporation);
            if (ability.ability.theme_conf.func.qualification_number.equals("0"))
                binding.item2.setVisibility(View.GONE);
            else
                binding.item2Text.setText(ability.ability.theme_conf.func.qualification_number);
            if (ability.ability.theme_conf.func.shentu_number.equals("0"))
                binding.item3.setVisibility(View.GONE);
            else
                binding.item3Text.setText(ability.ability.theme_conf.func.shentu_number);
        }
    }

    @Override
    protected void setListener() {
        binding.returnBtnV.setOnClickListener(view -> finish());
    }
}
