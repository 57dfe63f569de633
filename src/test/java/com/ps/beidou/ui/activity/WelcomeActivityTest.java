/*
 * Launches WelcomeActivity against AppServer and follows three starts: a first start through the
 * privacy PermissionDialog, a later start where permissionDialogBtn is already true, and a cancel
 * on the dialog. The flow finishes on background threads and posted tasks, so the tests poll with
 * await. await idles the main looper every 20 ms of real time until its condition holds or a
 * minute has passed. awaitStarted builds on it to return the next activity started from the
 * application. clearStamps then zeroes TestingBuild's timestamps.
 */
package com.ps.beidou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.test.TestingBuild;
import com.ps.beidou.ui.dialog.PermissionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import ps.center.utils.Save;
import stubs.server.AppServer;

/** The welcome flow from the launcher against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void startServer() {
        AppServer.ensureStarted();
    }

    /** The flow stamps TestingBuild's static times; other tests expect the ones they set alone. */
    @After
    public void clearStamps() throws IllegalAccessException {
        // getFields lists only public fields. Static fields take a null target, and fields of
        // other types are left alone.
        for (Field field : TestingBuild.class.getFields()) {
            if (field.getType() == long.class) field.setLong(null, 0);
        }
    }

    @Test
    public void firstStartAsksPrivacyThenOpensMainWithUidAndAbility() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The dialog appears only after asynchronous startup work, so it is awaited before its
        // submit is clicked.
        await(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();

        Intent next = awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A non-zero uid and a stored Ability show that accepting privacy led to both server
        // requests and their results being saved.
        assertNotEquals(0, Save.instance.getInt("uid", 0));
        assertNotNull(Save.instance.getParcelable("ability", Ability.class));
        assertEquals(MainActivity.class.getName(), Save.instance.getString("mainActivityClassName", ""));
        assertTrue(welcome.isFinishing());
        // The stamps fix the order: analytics init starts before it ends, and the user-id request
        // follows the end of init.
        assertTrue(TestingBuild.initUMEngTime <= TestingBuild.initUMEngOverTime);
        assertTrue(TestingBuild.initUMEngOverTime <= TestingBuild.requestUserIdInterfaceTime);
    }

    @Test
    public void laterStartSkipsPrivacy() throws Exception {
        // Marks privacy as already accepted, so the welcome flow goes straight on to MainActivity.
        Save.instance.put("permissionDialogBtn", true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // getLatestDialog is null only if no dialog was shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelOnPrivacyLeavesTheApp() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(welcome.isFinishing());
        assertTrue(!dialog.isShowing());
        // Cancel must finish the app's entry without starting any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Intent awaitStarted() throws InterruptedException {
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals. getNextStartedActivity removes what it returns, so the intent
        // must be kept from the same call that found it.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Runs posted and background work until done holds; fails after a minute. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the wall-clock deadline and sleeps 20 ms between rounds so background threads
        // make progress; every round idles the main looper before testing the condition.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        throw new AssertionError("timed out");
    }
}
