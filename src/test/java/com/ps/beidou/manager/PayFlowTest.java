/*
 * Exercises the pay page against the server replacement under Robolectric. setUp resets the "二次付费"
 * stamp. signUpDevice then chains app creation, config, ability config and user info, and waits
 * through await, which idles the main looper until a condition holds. Tests open PayActivity2
 * through PayManager.go or PrePayManager and build the started intent into a live activity. They
 * lay its RecyclerView out so rows bind, then tap and check adapter data, toasts and dialogs.
 * Orders and user state are read back from the server, and server() reaches the running server's
 * static fields by reflection.
 */
package com.ps.beidou.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;
import com.ps.beidou.http.bean.CreateApp;
import com.ps.beidou.ui.dialog.LoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ps.center.application.manager.PayManager;
import ps.center.application.pay.CardPayAdapter;
import ps.center.application.pay.ExitPayDialog;
import ps.center.application.pay.SingleAndDoubleAdapter;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.Orders;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import stubs.server.AppServer;

/** The pay page the paid features fall back to, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    /**
     * Plain activity that every pay page is started from; its shadow yields the intents that
     * PayManager and PrePayManager start.
     */
    private Activity host;

    /** A device as the welcome flow leaves it: a uid, the config, the ability and the user. */
    public static void signUpDevice() {
        AppServer.ensureStarted();
        // One-slot array so the innermost callback can hand its user to the waiting lambda; only
        // success is overridden, so if any step fails it stays null and await times out after 30
        // s.
        Object[] got = new Object[1];
        // Each request is issued only inside the previous one's success, so the order is fixed:
        // app creation, config, ability config, user info.
        HttpManager.request(HttpManager.create(Apis.class).create(Urls.createApp, "test", "35"), new Result<CreateApp>() {
            @Override
            public void success(CreateApp createApp) {
                // The uid is stored before the config request is made.
                Save.instance.put("uid", createApp.uid);
                BusHttp.config().getConfig(new Result<AppConfig>() {
                    @Override
                    public void success(AppConfig appConfig) {
                        BusHttp.config().getAbilityConfig(Ability.class, new Result<Ability>() {
                            @Override
                            public void success(Ability ability) {
                                Save.instance.put("ability", ability);
                                CenterHttp.get().getUserInfo(new Result<User>() {
                                    @Override
                                    public void success(User user) {
                                        got[0] = user;
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
        // Blocks here; the nested callbacks run while await idles the main looper.
        await(() -> got[0] != null);
    }

    /** A field of the server replacement as it runs (its class may be another sandbox's). */
    public static Object server(String name) throws Exception {
        // The started server's Class is kept in a system property and read here without naming
        // AppServer's class; the field is static, hence get(null). If the property is absent the
        // cast yields null and getDeclaredField throws NullPointerException.
        Field field = ((Class<?>) System.getProperties().get("stubs.server.AppServer.started")).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * Polls the condition, idling the main looper between checks so posted callbacks run; a
     * condition already true returns at once without idling, and after 30 s of wall time it throws
     * AssertionError.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives replies produced on other threads time to arrive before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Before
    public void setUp() {
        // Each test starts with this stamp at 0, under which the first "后置付费" page gets template
        // A; the first test moves it 601 s back to get B.
        Save.instance.put("二次付费", 0L);
        signUpDevice();
        // Built after signup so the device state is in place before any pay page is requested.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the pay page as PayManager does for action and returns it, laid out. */
    private PayActivity2 openPayPage(String action) {
        // go starts the page asynchronously, so the intent is awaited rather than read at once.
        new PayManager(host, action, 0).go();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(PayActivity2.class.getName(), started[0].getComponent().getClassName());
        // Building from the intent passes its extras, such as payInfo and action, to the page.
        return Robolectric.buildActivity(PayActivity2.class, started[0]).setup().get();
    }

    /** Lays the list out as the screen would, binding its rows. */
    private static void layOut(RecyclerView list) {
        // Measuring and laying out at 1080 by 800 makes the RecyclerView bind holders; before
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
    }

    /** Lays the list out and taps its row at position. */
    private static void tapRow(RecyclerView list, int position) {
        layOut(list);
        // Only rows inside the 800 px bound get a holder; a position below it gives null and a
        // NullPointerException here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private List<Orders> orders() {
        List<List<Orders>> got = new ArrayList<>();
        // Asks the server for the user's orders and blocks until the list arrives.
        CenterHttp.get().orders(new Result<List<Orders>>() {
            @Override
            public void success(List<Orders> orders) {
                got.add(orders);
            }
        });
        await(() -> !got.isEmpty());
        return got.get(0);
    }

    private static String toast() {
        // Idles first so a toast posted by the last click is shown before it is read; returns null
        // if none was.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void gatedFeatureOpensThePayPageWithTheServersPrices() {
        List<String> answers = new ArrayList<>();
        // With these flags the answer is fail and it is given synchronously, so the assertion
        // below needs no await.
        PrePayManager.checkPrePayStatus(host, false, true, new PrePayManager.StatusResult() {
            @Override
            public void fail() {
                answers.add("fail");
            }

            @Override
            public void success() {
                answers.add("success");
            }
        });
        assertEquals(List.of("fail"), answers);
        Intent[] started = new Intent[1];
        // The same call has also started the pay page; its intent is awaited.
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        // "后置付费" within 600 s of the first pay page: template A, three plans in sort order.
        PayPage.GroupsBean payInfo = started[0].getParcelableExtra("payInfo");
        assertEquals("A", payInfo.template_type);
        assertEquals("后置付费", started[0].getStringExtra("action"));
        PayActivity2 three = Robolectric.buildActivity(PayActivity2.class, started[0]).setup().get();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) three.findViewById(R.id.list)).getAdapter();
        // SingleAndDoubleAdapter is excluded explicitly, so template A must use the card adapter
        // itself.
        assertTrue(adapter instanceof CardPayAdapter && !(adapter instanceof SingleAndDoubleAdapter));
        // Sort order puts shop 21 first.
        assertEquals("21", ((CardPayAdapter) adapter).getData().get(0).shop_id);
        assertEquals(3, adapter.getItemCount());

        // "前置付费" takes template AA (one plan); "后置付费" after 600 s takes B (two plans).
        RecyclerView one = openPayPage("前置付费").findViewById(R.id.list);
        assertTrue(one.getAdapter() instanceof SingleAndDoubleAdapter);
        assertEquals(1, one.getAdapter().getItemCount());
        // Moving the stamp 601 s back takes it past the 600 s window, so the next "后置付费" page gets
        // template B.
        Save.instance.put("二次付费", System.currentTimeMillis() - 601_000L);
        RecyclerView two = openPayPage("后置付费").findViewById(R.id.list);
        assertTrue(two.getAdapter() instanceof SingleAndDoubleAdapter);
        // B lays its two plans out in two columns.
        assertEquals(2, ((GridLayoutManager) two.getLayoutManager()).getSpanCount());
    }

    @Test
    public void choosingAPlanAndAChannelUpdatesThePage() {
        PayActivity2 page = openPayPage("后置付费");
        RecyclerView list = page.findViewById(R.id.list);
        CardPayAdapter adapter = (CardPayAdapter) list.getAdapter();
        android.widget.ImageView zfbCheckBox = page.findViewById(R.id.zfbPayCheckBox);
        // The renewing plan is paid by Alipay alone: the WeChat row goes.
        tapRow(list, 2);
        assertEquals("1", adapter.getData().get(2).is_top);
        assertEquals("0", adapter.getData().get(0).is_top);
        assertEquals(View.GONE, page.findViewById(R.id.wxPayCheckLayout).getVisibility());
        // Alipay becomes the chosen channel, shown by the on-state drawable of its box.
        assertEquals(R.mipmap.business_pay_checkbox_on, shadowOf(zfbCheckBox.getDrawable()).getCreatedFromResId());
        // A one-off plan offers both channels with WeChat chosen; the Alipay row chooses Alipay.
        tapRow(list, 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.wxPayCheckLayout).getVisibility());
        assertEquals(R.mipmap.business_pay_checkbox_off, shadowOf(zfbCheckBox.getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.zfbPayCheckLayout).performClick();
        assertEquals(R.mipmap.business_pay_checkbox_on, shadowOf(zfbCheckBox.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBottomLabelWithOneMarkerIsShownWhole() {
        RecyclerView list = openPayPage("后置付费").findViewById(R.id.list);
        ((CardPayAdapter) list.getAdapter()).getData().get(0).bottom_label = "原价ss¥198";
        // Without the notify, layOut would bind the old label.
        list.getAdapter().notifyDataSetChanged();
        layOut(list);
        TextView label = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.last_money_2);
        assertEquals("原价ss¥198", label.getText().toString());
    }

    @Test
    public void aVipSeesNoRenewingPlanOnEitherChannel() {
        // Two "后置付费" pages are opened to collect two intents, each with its own payInfo and rules.
        Intent[] started = new Intent[2];
        for (int i = 0; i < 2; i++) {
            new PayManager(host, "后置付费", 0).go();
            int at = i;
            await(() -> (started[at] = shadowOf(host).getNextStartedActivity()) != null);
        }
        // The VIP user is set locally before the page starts, so the page is built for a VIP.
        User vip = new User();
        vip.isVip = true;
        CenterConstant.setUser(vip);
        // Three plans a channel, one renewing: two cards are left on each channel.
        PayActivity2.start(host, started[0].getParcelableExtra("payInfo"), null, started[0].getStringArrayListExtra("showRules"),
                started[0].getStringArrayListExtra("dialogShowRules"), started[1].getParcelableExtra("payInfo"), null,
                started[1].getStringArrayListExtra("showRules"), null, false, "后置付费", 0);
        // The intent just issued by start is built into the page.
        PayActivity2 page = Robolectric.buildActivity(PayActivity2.class, shadowOf(host).getNextStartedActivity()).setup().get();
        CardPayAdapter adapter = (CardPayAdapter) ((RecyclerView) page.findViewById(R.id.list)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Switching to Alipay still leaves two cards, shops 21 and 22.
        page.findViewById(R.id.zfbPayCheckLayout).performClick();
        assertEquals(List.of("21", "22"), List.of(adapter.getData().get(0).shop_id, adapter.getData().get(1).shop_id));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void payNeedsTheAgreementThenOrdersAndLeavesTheUserUnpaid() {
        PayActivity2 page = openPayPage("后置付费");
        // Paying before the agreement box is ticked only shows a toast; no order reaches the
        // server.
        page.findViewById(R.id.pay_btn).performClick();
        assertEquals("请选阅读并同意协议", toast());
        assertEquals(0, orders().size());

        page.findViewById(R.id.payCheckBox).performClick();
        // The default WeChat channel ends with its not-installed toast; await is used because the
        // toast does not appear at the click itself.
        page.findViewById(R.id.pay_btn).performClick();
        await(() -> "未安装微信，无法支付".equals(toast()));
        page.findViewById(R.id.zfbPayCheckLayout).performClick();
        // Alipay is tried next, and the flow ends with the unfinished-payment toast.
        page.findViewById(R.id.pay_btn).performClick();
        await(() -> "支付未完成".equals(toast()));
        List<Orders> orders = orders();
        // Two orders now exist after the two attempts; the first is for shop 21.
        assertEquals(2, orders.size());
        assertEquals(21, orders.get(0).shop_id);
        assertEquals(1, orders.get(1).status);
        List<User> users = new ArrayList<>();
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                users.add(user);
            }
        });
        await(() -> !users.isEmpty());
        // Neither attempt completed, so the server still reports a non-VIP user.
        assertFalse(users.get(0).isVip);
    }

    @Test
    public void backOnPostPayShowsTheRetentionDialogOnceAndItsCloseLeaves() {
        PayActivity2 page = openPayPage("后置付费");
        // On a "后置付费" page, finish is held back and the retention dialog is shown instead.
        page.finish();
        assertFalse(page.isFinishing());
        ExitPayDialog dialog = (ExitPayDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its close button dismisses the dialog and finishes the page.
        dialog.findViewById(R.id.exitPayClose).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
        // Exactly one dialog was shown, so the finish triggered by the close button did not bring
        // the dialog back.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loginButtonShowsTheLoginDialog() {
        PayActivity2 page = openPayPage("前置付费");
        // The login button on a "前置付费" page opens LoginDialog.
        page.findViewById(R.id.payTheLogin).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void prePayAnswersFailForANonVipAndSuccessWithAPaidDOrder() throws Exception {
        List<String> answers = new ArrayList<>();
        PrePayManager.StatusResult record = new PrePayManager.StatusResult() {
            @Override
            public void fail() {
                answers.add("fail");
            }

            @Override
            public void success() {
                answers.add("success");
            }
        };
        // With a non-VIP user and no orders the answer is fail; with these flags it arrives
        // asynchronously, hence the await.
        PrePayManager.checkPrePayStatus(host, true, false, record);
        await(() -> !answers.isEmpty());
        assertEquals(List.of("fail"), answers);

        // The user buys a D plan; the server keeps it unpaid, so the test pays it.
        PayPage.GroupsBean groupD = new PayPage.GroupsBean();
        groupD.id = 605;
        PayPage.GroupsBean.PriceInfoBean plan = new PayPage.GroupsBean.PriceInfoBean();
        plan.shop_id = "41";
        new PayManager(host, "后置付费", 0).pay(true, groupD, plan);
        // orders() is re-queried on every poll until the new order appears.
        await(() -> orders().size() == 1);
        // The server's orders map is read by reflection, and each stored order gets status 2
        // through its addProperty method, which is also called reflectively because its class may
        // belong to another class loader.
        for (List<?> list : ((Map<?, List<?>>) server("orders")).values()) {
            for (Object order : list) order.getClass().getMethod("addProperty", String.class, Number.class).invoke(order, "status", 2);
        }
        // Cleared so that only the second answer is checked.
        answers.clear();
        PrePayManager.checkPrePayStatus(host, true, false, record);
        await(() -> !answers.isEmpty());
        // With the D order paid, the same call now answers success.
        assertEquals(List.of("success"), answers);
    }
}
