package com.ps.beidou;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubs.server.AppServer;

/**
 * The start of the app on its host here, Robolectric: starts the server replacement, launches the
 * manifest's launcher activity, follows each activity it starts until the main screen is up
 * (agreeing to a dialog that waits for the user, such as the privacy terms on a first start),
 * prints each screen's name and writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final String MAIN = "com.ps.beidou.ui.activity.MainActivity";

    @Test
    public void start() throws Exception {
        AppServer.ensureStarted();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        Intent next = launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity reached = null;
        for (int step = 0; next != null && step < 10; step++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            reached = Robolectric.buildActivity(type, next).setup().get();
            next = settle(new File(dir, step + "-" + type.getSimpleName() + "-dialog.png"));
            System.out.println("screen: " + type.getName());
            shot(reached.getWindow().getDecorView(), new File(dir, step + "-" + type.getSimpleName() + ".png"));
            if (type.getName().equals(MAIN)) {
                break;
            }
        }
        assertNotNull(reached);
    }

    /**
     * Lets posted and background work run, until an activity is started or the screen stays quiet.
     * A dialog that shows up meanwhile waiting for the user (it has a submit button) is printed,
     * drawn to dialogShot and agreed to.
     */
    private static Intent settle(File dialogShot) throws Exception {
        Dialog answered = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return started;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View submit = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.submit);
            if (submit != null && dialog != answered) {
                answered = dialog;
                System.out.println("dialog: " + dialog.getClass().getName());
                shot(dialog.getWindow().getDecorView(), dialogShot);
                submit.performClick();
                continue;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void shot(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
