package ps.center.utils.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // TEMPORARY: BaseApp does not compile yet
public class OnClickListenerTest {

    private int clicks;

    @Test
    public void secondClickInsideIntervalIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new OnClickListener(1000L) {
            @Override
            public void click(View v) {
                clicks++;
            }
        });
        view.performClick();
        view.performClick();
        assertEquals(1, clicks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.performClick();
        assertEquals(2, clicks);
    }
}
