/*
 * Shows device and build identifiers in a dialog and lets the user copy one value or all of them
 * to the clipboard. initView finds the RecyclerView. initData then builds a list of title/value
 * Model rows, hands it to the quick adapter, and wires the per-row copy button and the copy-all
 * button. Both copy paths write through copy() and then close the dialog. Empty values are shown
 * and copied as the text "null".
 */
package com.ps.beidou.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import java.util.ArrayList;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialog;

public class DeviceDialog extends BaseDialog {

    private RecyclerView list;
    // 是否额外显示“重载”和“切换环境”两项
    private boolean isRoot = false;

    public DeviceDialog(Context context, boolean isRoot) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
        this.isRoot = isRoot;
    }

    @Override
    protected void initView() {
        list = findViewById(R.id.list);
    }

    private Adapter adapter;
    private ArrayList<Model> listData;

    @Override
    protected void initData() {
        // initData uses list, so it relies on initView having already found the RecyclerView; each
        // row is bound from item_dialog_device.
        adapter = new Adapter(R.layout.item_dialog_device);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        // 初始化数据
        listData = new ArrayList<>();
        // A missing uid reads as 0 and shows as "0". Missing stored strings fall back to the
        // literal "null". Missing manifest meta-data falls back to "", which is later displayed
        // and copied as "null".
        listData.add(new Model("uid", Save.instance.getInt("uid", 0) + ""));
        listData.add(new Model("oaid", Save.instance.getString("oaid", "null")));
        listData.add(new Model("imei", Save.instance.getString("imei", "null")));
        listData.add(new Model("mac", Save.instance.getString("mac", "null")));
        listData.add(new Model("version", Super.getSelfVersion()));
        listData.add(new Model("channel", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", "")));
        listData.add(new Model("center_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", "")));
        listData.add(new Model("url1", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", "")));
        listData.add(new Model("pkg", Super.getContext().getPackageName()));
        if (isRoot) {
            // These extra rows carry "-" as their value, so copying one copies "-".
            listData.add(new Model("重载", "-"));
            listData.add(new Model("切换环境", "-"));
        }
        adapter.setNewData(listData);
        // 为item上的按钮点击设置事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field. Its data is the listData given to
            // setNewData, so position indexes listData directly. Only taps on the row's copy view
            // arrive here, because convert registers that view.
            copy(((Model) adapter.getData().get(position)).value);
            ToastUtils.show(getContext(), "已复制！");
            dismiss();
        });

        findViewById(R.id.copy_all).setOnClickListener(view -> {
            StringBuilder builder = new StringBuilder();
            for (Model item : listData) {
                // Rows with a null title or value are skipped, and an empty value is written as
                // null. For example, an absent channel meta-data gives the line "channel=null"
                // plus a newline.
                if (item.title != null && item.value != null) {
                    builder.append(item.title).append("=").append(item.value.equals("") ? "null" : item.value)
                            .append("\n");
                }
            }
            copy(builder.toString());
            ToastUtils.show(getContext(), "已复制全部！");
            dismiss();
        });
    }

    /** 复制 */
    public void copy(String text) {
        try {
            // Any exception from the clipboard service is caught and dropped, so the callers'
            // toast and dismiss still run.
            ClipboardManager manager = (ClipboardManager)
                    getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_device;
    }

    /**
     * A plain row holder whose public fields are read by the adapter and by the copy-all loop.
     */
    private static class Model {
        public String title;
        public String value;

        public Model(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }

    private static class Adapter extends BaseQuickAdapter<Model, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Model item) {
            TextView title = helper.getView(R.id.title);
            TextView value = helper.getView(R.id.value);
            // Registers the copy view as a child click target, so the dialog's item-child listener
            // receives its taps.
            helper.addOnClickListener(R.id.copy);

            title.setText(item.title);
            // Null and empty values render alike, as the text "null" on the error background. Any
            // other value is shown as is on the normal background.
            value.setText((item.value != null && !item.value.equals("")) ? item.value : "null");
            if (item.value != null && !item.value.equals("")) {
                value.setBackgroundResource(R.drawable.item_dialog_device_right);
            } else {
                value.setBackgroundResource(R.drawable.item_dialog_device_right_err);
            }
        }
    }

}
