package ps.center.views.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens read their extras through IntentGet and fall back to the default's type and value. */
@RunWith(RobolectricTestRunner.class)
public class IntentGetTest {

    @Test
    public void fallsBackWhenMissingOrOfAnotherType() {
        IntentGet get = new IntentGet(new Intent().putExtra("title", "故宫").putExtra("city_id", 12));
        assertEquals("故宫", get.getIntentValue("title", ""));
        assertEquals("0", get.getIntentValue("city_id", "0"));
        assertEquals("", get.getIntentValue("url", ""));
        assertEquals("x", new IntentGet(new Intent()).getIntentValue("title", "x"));
    }
}
