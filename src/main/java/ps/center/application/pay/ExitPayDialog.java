/*
 * Retention offer shown when a "后置付费" page is left: one plan, its own agreement checkbox and a
 * pay button. It reports through Cb: a Boolean when the checkbox is toggled, "close" and "submit"
 * for the buttons; it never dismisses itself, the page does.
 */
package ps.center.application.pay;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ps.beidou.R;

import java.util.ArrayList;

import ps.center.application.config.ApplicationConfig;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.PayPage;

public class ExitPayDialog extends Dialog {

    public interface Cb {
        void call(Object event);
    }

    private final PayPage.GroupsBean.PriceInfoBean item;
    private final Cb cb;
    private boolean checked;

    public ExitPayDialog(Activity activity, String action, PayPage.GroupsBean.PriceInfoBean item,
                         ArrayList<String> showRules, boolean checked, Cb cb) {
        super(activity, R.style.dialogBlackBack);
        this.item = item;
        this.checked = checked;
        this.cb = cb;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_dialog_exit_pay);
        ((TextView) findViewById(R.id.exitPayTypeName)).setText(item.type_name);
        ((TextView) findViewById(R.id.exitPayPrice)).setText("¥" + item.price);
        ((TextView) findViewById(R.id.exitPayBottomLabel)).setText(item.bottom_label.replace("ss", ""));
        ((TextView) findViewById(R.id.exitPaySubmit)).setText(item.button);
        ((TextView) findViewById(R.id.exitPayCheckText)).setText(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
        // As on the page, a pay_pop_up of "0" hides the checkbox.
        if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")) {
            findViewById(R.id.exitPayCheckLayout).setVisibility(View.GONE);
        }
        showChecked();
        findViewById(R.id.exitPayCheckLayout).setOnClickListener(v -> {
            checked = !checked;
            showChecked();
            cb.call(checked);
        });
        findViewById(R.id.exitPayClose).setOnClickListener(v -> cb.call("close"));
        findViewById(R.id.exitPaySubmit).setOnClickListener(v -> cb.call("submit"));
    }

    private void showChecked() {
        ((ImageView) findViewById(R.id.exitPayCheckBox)).setImageResource(checked
                ? ApplicationConfig.getSettingConfig().loginCheckBoxSelectImage
                : ApplicationConfig.getSettingConfig().loginCheckBoxDefaultImage);
    }
}
