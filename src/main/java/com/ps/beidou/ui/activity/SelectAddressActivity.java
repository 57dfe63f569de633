/*
 * Lets the user pick a city and returns the choice to the calling activity through setResult.
 * initData parses the city.json asset into groups shown in listData, and flattens every group's
 * names into allCity for search. Typing in the edit field swaps listData for listData2, which
 * holds the matching names. A pick from either list, or a tap on the current-location row when the
 * location has a city, sets a result and closes. The result carries either a cityName string extra
 * or the BDLocation under location.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivitySelectAddressBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

//城市选择
public class SelectAddressActivity extends BaseActivityVB<ActivitySelectAddressBinding> {
    private SearchAdapter searchAdapter;
    /**
     * Filled once in initData by appending each group's cityNameList in file order; it is the only
     * list the search text is matched against.
     */
    private List<String> allCity;
    private LoadingDialog loadingDialog;
    /**
     * Comes from the caller's intent and may be null; it is returned only when it has a non-null
     * city.
     */
    private BDLocation location;
    private int requestCode;
    /**
     * Overwritten by a pick in the grouped list just before it is put into the result.
     */
    private String cityName ="北京市";

    /**
     * Passes the location as a parcelable extra, and overrides the transition right after the
     * start call so the new screen opens with the right-slide animations.
     */
    public static void start(Activity activity, BDLocation location, int requestCode){
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra("location",location);
        activity.startActivityForResult(intent,requestCode);
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivitySelectAddressBinding getLayout() {
        return ActivitySelectAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Falls back to the field's current value, 0, when the intent has no requestCode extra;
        // this value is what setResult receives later.
        requestCode = getIntent().getIntExtra("requestCode",requestCode);
        location =  getIntent().getParcelableExtra("location");
        loadingDialog = new LoadingDialog(this, 5000, () -> {
            loadingDialog.dismiss();
        });
        searchAdapter = new SearchAdapter(R.layout.item_city);
        binding.listData2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.listData2.setAdapter(searchAdapter);
        // The label changes only when a located city exists; otherwise the layout's own text
        // stays.
        if(location!=null){
            if(location.getCity()!=null){
                binding.thisAddress.setText("当前位置");
            }
        }
        // Does nothing unless both location and its city are non-null, so a location without a
        // city is never returned.
        binding.thisAddress.setOnClickListener(v->{
            if(location!=null){
                if(location.getCity()!=null){
                    setResult(requestCode, new Intent().putExtra("location",location));
                    finish();
                }
            }
        });
        // Shows the locating text, then re-checks the same stored location after 400 ms; nothing
        // here requests a new fix, so without a city the text stays as "定位中..".
        binding.reLocationBtn.setOnClickListener(v->{
            binding.thisAddress.setText("定位中..");
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if(location!=null){
                    if(location.getCity()!=null){
                        binding.thisAddress.setText("当前位置");
                    }
                }
            },400);
        });
        // The stream is closed by try-with-resources; a read failure is only printed, leaving
        // allCity null and listData without an adapter.
        try (InputStream input = getAssets().open("city.json")) {
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            String jsonStr = new String(bytes, StandardCharsets.UTF_8);
            Gson gson = new Gson();
            Bean bean = gson.fromJson(jsonStr, Bean.class);
            if (allCity == null) {
                allCity = new ArrayList<>();
            }
            // Flattens groups in order, e.g. groups [a1, a2] and [b1] give allCity [a1, a2, b1].
            for (int j = 0; j < bean.data.size(); j++) {
                allCity.addAll(bean.data.get(j).cityNameList);
            }
            CityAdapter cityAdapter = new CityAdapter(R.layout.item_city_select1);
            binding.listData.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            binding.listData.setNestedScrollingEnabled(false);
            binding.listData.setHasFixedSize(false);
            binding.listData.setAdapter(cityAdapter);
            cityAdapter.setNewData(bean.data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.edit.addTextChangedListener(new TextWatcher() {
            // One list reused for every keystroke: cleared, refilled and handed again to
            // searchAdapter.
            List<String> listTemp = new ArrayList<String>();
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The branch tests the trimmed text but matching below uses the raw text, so " 京"
                // shows the search list and matches only names containing " 京" with its space.
                if (binding.edit.getText().toString().trim().length() > 0) {
                    binding.listData.setVisibility(View.GONE);
                    binding.listData2.setVisibility(View.VISIBLE);
                    listTemp.clear();
                    for (int i = 0; i < allCity.size(); i++) {
                        // Plain substring match; results keep allCity order.
                        if (allCity.get(i).contains(s.toString())) {
                            listTemp.add(allCity.get(i));
                        }
                    }
                    searchAdapter.setNewData(listTemp);
                } else {
                    binding.listData.setVisibility(View.VISIBLE);
                    binding.listData2.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A search pick returns only the name, under the cityName extra.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            String city = (String) adapter.getData().get(position);
            setResult(requestCode,new Intent().putExtra("cityName",city));
            finish();
        });
        binding.returnBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                finish();
            }
        });
    }

    /**
     * Every close goes through here, including the back-rule callback, so each exit uses the
     * right-slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);
    }

    /**
     * One row per initial group; it is an inner class because its click writes the activity's
     * cityName field and calls the activity's setResult and finish.
     */
    public class CityAdapter extends BaseQuickAdapter<Bean.CityNameList, BaseViewHolder>{

        public CityAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean.CityNameList item) {
            // Each bind builds a fresh CityNameAdapter and layout manager, so a recycled row never
            // keeps the names of the group it showed before.
            RecyclerView cityList = helper.getView(R.id.cityList);
            TextView lastName = helper.getView(R.id.lastName);
            lastName.setText(item.initial);
            CityNameAdapter cityNameAdapter = new CityNameAdapter(R.layout.item_city);
            cityList.setLayoutManager(new LinearLayoutManager(mContext));
            cityList.setAdapter(cityNameAdapter);
            cityNameAdapter.setNewData(item.cityNameList);
            cityNameAdapter.setOnItemClickListener((adapter, view, position) -> {
                 cityName = (String) adapter.getData().get(position);
                 setResult(requestCode,new Intent().putExtra("cityName",cityName));
                 finish();
            });
        }
    }

    public static class CityNameAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public CityNameAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView cityName = helper.getView(R.id.cityName);
            cityName.setText(item);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the Scenes_21 rule with finish as its callback; returning false without
        // calling super skips the default back handling here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            RuleManager.get().executeRule(this, Scenes.Scenes_21,this::finish);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
        public SearchAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView cityName = helper.getView(R.id.cityName);
            cityName.setText(item);
        }
    }

    /**
     * Gson maps city.json onto these public fields by name: a top-level data array of groups, each
     * with an initial and its list of city names.
     */
    public static class Bean {

        public List<CityNameList> data;

        public static class CityNameList {
            public String initial;
            public List<String> cityNameList;
        }
    }
}
