/*
 * Checks that LoadingDialog runs its timeout callback only if it is still showing when the timeout
 * ends, and that each show() starts the timing again. The main looper clock is advanced in steps.
 */
package ps.center.views.dialog.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The route screens rely on the timeout callback as their only dismissal on error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * A field, so the lambda can increment it.
     */
    private int timeouts;

    @Test
    public void timeoutRunsOnlyWhileStillShowing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, 5000, () -> timeouts++);
        dialog.show();
        dialog.dismiss();
        // Dismissing before the 5000 ms timeout ends means that 6000 ms later the callback has not
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(0, timeouts);

        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(0, timeouts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The second show times from that call: none at 4000 ms, one at 5000 ms.
        assertEquals(1, timeouts);
    }
}
