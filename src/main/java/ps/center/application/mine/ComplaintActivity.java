/*
 * Complaint and feedback form: the text goes to the FEEDBACK robot (DingPush TAG.FEEDBACK through
 * Apis.dingPush to Urls.dingPush_feedback); an empty text only gives a toast.
 */
package ps.center.application.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ps.beidou.R;
import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;
import com.ps.beidou.http.bean.DingPush;

import ps.center.library.http.base.HttpManager;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public class ComplaintActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ComplaintActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_activity_complaint);
        findViewById(R.id.complaintBack).setOnClickListener(v -> finish());
        findViewById(R.id.complaintSubmit).setOnClickListener(v -> {
            String text = ((EditText) findViewById(R.id.complaintContent)).getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.show(Super.getContext(), "请填写投诉内容");
                return;
            }
            // The robot's reply carries nothing the form uses, so it is dropped.
            HttpManager.request(HttpManager.create(Apis.class).dingPush(Urls.dingPush_feedback, new DingPush(DingPush.TAG.FEEDBACK, text)), null);
            ToastUtils.show(Super.getContext(), "提交成功，感谢您的反馈");
            finish();
        });
    }
}
