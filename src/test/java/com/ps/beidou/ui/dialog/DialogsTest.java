/*
 * Shows each dialog on a bare Activity and clicks its buttons. Every callback is actions::add, so
 * a test asserts the exact sequence of strings reported across several dialogs. show and click
 * idle the main looper after acting, so posted dismissals and callbacks run before any assertion.
 * clipboard reads the text of the first item of the primary clip, which is how the copy dialogs
 * are checked. JUnit creates a new instance for each test, so actions starts empty every time.
 */
package com.ps.beidou.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.ps.beidou.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.Save;
import ps.center.views.toolsViews.PermissionRequestTipsDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    private final List<Object> actions = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the same dialog with its own type, so a test can show and click in one expression.
     */
    private <D extends Dialog> D show(D dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clipboard() {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void gpsTipsReportsSubmitOnlyFromSubmit() {
        // The first dialog is closed by returnBtn and must report nothing; only the second one's
        // submit appears in actions.
        click(show(new GPSTipsDialog(activity, actions::add)), R.id.returnBtn);
        GPSTipsDialog dialog = show(new GPSTipsDialog(activity, actions::add));
        click(dialog, R.id.submit);
        assertEquals(List.of("submit"), actions);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationServiceRequestReportsCancelAndSubmitOnce() {
        // Cancel and one submit are reported once each, from two separate dialogs.
        click(show(new LocationServiceRequestDialog(activity, actions::add)), R.id.cancel);
        LocationServiceRequestDialog dialog = show(new LocationServiceRequestDialog(activity, actions::add));
        click(dialog, R.id.submit);
        click(dialog, R.id.submit); // a second tap inside the 1000 ms interval is dropped
        assertEquals(List.of("cancel", "submit"), actions);
    }

    @Test
    public void loginReportsSubmitAndEachDismiss() {
        LoginDialog dialog = show(new LoginDialog(activity, actions::add));
        click(dialog, R.id.submit);
        // Submit reports but leaves the login dialog open; only returnBtn closes it, which reports
        // "dismiss".
        assertTrue(dialog.isShowing());
        click(dialog, R.id.returnBtn);
        assertEquals(List.of("submit", "dismiss"), actions);
    }

    @Test
    public void selectWalkOrCarReportsChoiceAndToleratesNoCall() {
        click(show(new SelectWalkOrCarDialog(activity, actions::add)), R.id.walkStartBtn);
        click(show(new SelectWalkOrCarDialog(activity, actions::add)), R.id.carStartBtn);
        // Built with a null callback: the car tap must still close the dialog without throwing and
        // without adding to actions.
        SelectWalkOrCarDialog silent = show(new SelectWalkOrCarDialog(activity, null));
        click(silent, R.id.carStartBtn);
        assertEquals(List.of("walk", "car"), actions);
        assertFalse(silent.isShowing());
    }

    @Test
    public void permissionRequestTipsReportButtons() {
        click(show(new PermissionRequestTipsDialog(activity, "需要定位权限", actions::add)), R.id.cancel);
        // Covers both library constructors: title only, and title, content, cancel and submit
        // labels.
        click(show(new PermissionRequestTipsDialog(activity, "标题", "内容", "不要", "好的", actions::add)), R.id.submit);
        assertEquals(List.of("cancel", "submit"), actions);
        // This is the app's own PermissionRequestTipsDialog, built with only a context, not the
        // library class imported above.
        assertTrue(show(new com.ps.beidou.ui.dialog.PermissionRequestTipsDialog(activity)).isShowing());
    }

    @Test
    public void serviceCopiesCodeToClipboard() {
        ServiceDialog dialog = show(new ServiceDialog(activity, "kf-2024"));
        click(dialog, R.id.copyServiceNumber);
        assertEquals("kf-2024", clipboard());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void getUidShowsStoredUid() {
        // The uid is stored as a long and shown as plain decimal text.
        Save.instance.put("uid", 4321L);
        GetUidDialog dialog = show(new GetUidDialog(activity));
        assertEquals("4321", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void deviceCopyAllWritesTitleValueLinesWithEmptyAsNull() {
        // imei is never stored and mac is stored empty; both must come out as null in the copied
        // text.
        Save.instance.put("uid", 7L);
        Save.instance.put("oaid", "oa-1");
        Save.instance.put("mac", "");
        DeviceDialog dialog = show(new DeviceDialog(activity, false));
        click(dialog, R.id.copy_all);
        // Each line is title=value followed by a newline, including the last; the lines after mac
        // come from values this test does not set.
        assertEquals("uid=7\noaid=oa-1\nimei=null\nmac=null\nversion=9.1\nchannel=huawei\ncenter_id=app_91\n"
                + "url1=http://127.0.0.1:18080/\npkg=com.ps.beidou\n", clipboard());
        assertFalse(dialog.isShowing());
    }
}
