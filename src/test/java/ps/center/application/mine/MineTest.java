/*
 * Covers the mine tab in a plain FragmentActivity, ComplaintActivity, and WeChat sign-in through
 * WXEntryActivity. Each test first calls PayFlowTest.signUpDevice. They check results through the
 * views, Robolectric's toast and started-activity records, the robot message list held by
 * PayFlowTest.server, and DataChangeManager events. CenterConstant's user and HttpManager's static
 * retrofit field are shared by the whole process. Each test that changes one restores it in a
 * finally block, so no other test sees the change.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.szwxarnavigation.wxapi.WXEntryActivity;
import com.ps.beidou.R;
import com.ps.beidou.http.Urls;
import com.ps.beidou.manager.Constant;
import com.ps.beidou.manager.PayFlowTest;
import com.ps.beidou.utils.dataChange.DataChangeManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.Save;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The "mine" tab, the complaint form it and the map open, and the WeChat sign-in answer. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsTheUserAndTheItems() {
        PayFlowTest.signUpDevice();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // commitNow attaches the fragment at once, and idling runs any posted work before the
        // views are read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The default, signed-out user shows this nickname, and the VIP banner is visible.
        assertEquals("点击登录", ((TextView) activity.findViewById(R.id.userNickName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vipInfoLayout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.settingsList);
        // Measuring and laying out at 1080x1920 makes the list bind its rows. getChildCount counts
        // only bound rows, so the height must fit all seven.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.mineItemTitle)).getText().toString());
        }
        assertEquals(List.of("意见反馈", "关于我们", "分享好友", "给个好评", "在线客服", "电话客服", "投诉"), titles);
        // Child 6 is the seventh row, "投诉", and clicking it opens ComplaintActivity.
        list.getChildAt(6).performClick();
        assertEquals(ComplaintActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back on the tab as a VIP (set by the test), the banner is gone.
        User vip = new User();
        vip.isVip = true;
        CenterConstant.setUser(vip);
        try {
            // Pausing and resuming makes the tab read the user again. With isVip set, the banner
            // is hidden.
            controller.pause().resume();
            assertEquals(View.GONE, activity.findViewById(R.id.vipInfoLayout).getVisibility());
        } finally {
            // The default user is restored even if the assertion fails, because CenterConstant is
            // static and other tests read it.
            CenterConstant.setUser(new User());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void complaintReachesTheFeedbackRobotAndAnEmptyOneIsRefused() throws Exception {
        PayFlowTest.signUpDevice();
        List<String> kept = (List<String>) PayFlowTest.server("robotMessages");
        // Only messages added after this size are counted, so messages left by earlier tests don't
        // affect the check.
        int before = kept.size();
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        activity.findViewById(R.id.complaintSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty submit is refused with a toast.
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.complaintContent)).setText("导航路线不准 100%");
        activity.findViewById(R.id.complaintSubmit).performClick();
        // Waits until the message list grows. The next assert then requires exactly one new
        // message.
        PayFlowTest.await(() -> kept.size() > before);
        assertEquals(before + 1, kept.size());
        String message = kept.get(before);
        // Only the prefix and the typed text are checked. The part between "@" and the text is not
        // checked.
        assertTrue(message, message.startsWith("FEEDBACK 用户反馈:@") && message.endsWith("导航路线不准 100%"));
        // A successful submit finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatSignInSendsItsCodeKeepsTheUidAndToastsARefusal() throws Exception {
        PayFlowTest.signUpDevice();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // The server replacement refuses sign-in, an outside service.
        entry.onResp(resp);
        // With the default server, sign-in is refused. The test waits for the exact failure toast
        // text.
        PayFlowTest.await(() -> "登录失败：sign-in is not available here".equals(ShadowToast.getTextOfLatestToast()));

        // A server that signs the user in, answered by the test.
        List<String> asked = new ArrayList<>();
        // The interceptor answers every call without a network and records each URL in order. A
        // login/wechat URL gets uid 4242, and any other gets isVip false, both wrapped as
        // {"code":200,"data":...}.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String url = chain.request().url().toString();
            asked.add(url);
            String data = url.contains("login/wechat") ? "{\"uid\":4242}" : "{\"isVip\":false}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{\"code\":200,\"data\":" + data + "}")).build();
        }).build();
        // HttpManager's static retrofit field is swapped by reflection so calls go through this
        // client. The old value is kept so it can be restored in finally.
        Field retrofit = HttpManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Object kept = retrofit.get(null);
        retrofit.set(null, new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build());
        List<Constant.DataChangeStatus> events = new ArrayList<>();
        DataChangeManager.get().registerChangCallBack((status, data) -> events.add(status));
        try {
            entry.onResp(resp);
            PayFlowTest.await(() -> events.contains(Constant.DataChangeStatus.登录成功));
            // Sign-in calls the WeChat login with the code as a query parameter first, then the
            // user-info URL.
            assertEquals(Urls.weChatLogin + "?code=wx-code-1", asked.get(0));
            assertEquals(Urls.getUserInfo, asked.get(1));
            // The uid from the login answer is stored in Save under "uid".
            assertEquals(4242, Save.instance.getInt("uid", 0));
        } finally {
            retrofit.set(null, kept);
        }
    }
}
