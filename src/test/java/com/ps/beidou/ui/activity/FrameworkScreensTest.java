/*
 * Robolectric checks of two small screens. The permission-tips screen reads the ability saved
 * under "ability", hides each row whose configured value is "0" and shows the text of the others.
 * The maintaining screen stays open after finish is called.
 */
package com.ps.beidou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ps.center.utils.Save;

@RunWith(RobolectricTestRunner.class)
public class FrameworkScreensTest {

    @Test
    public void permissionTipsShowsSavedRowsAndHidesZero() {
        // The ability is saved before the activity is built, because setup runs the screen's
        // creation with whatever is stored at that moment.
        Ability ability = new Ability();
        ability.ability.theme_conf = new Ability.ThemeConf();
        // Rows item1 and item3 get "0" and are expected hidden. Row item2 gets a real value and
        // must show it exactly as given.
        ability.ability.theme_conf.func.corporation = "0";
        ability.ability.theme_conf.func.qualification_number = "资质 A-1";
        ability.ability.theme_conf.func.shentu_number = "0";
        Save.instance.put("ability", ability);

        PermissionTipsActivity activity = Robolectric.buildActivity(PermissionTipsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.item1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item2).getVisibility());
        assertEquals("资质 A-1", ((TextView) activity.findViewById(R.id.item2Text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.item3).getVisibility());
    }

    @Test
    public void maintainingCannotBeClosed() {
        MaintainingActivity activity = Robolectric.buildActivity(MaintainingActivity.class).setup().get();
        // The test observes that closing is refused by checking that the activity still reports
        // not finishing after finish.
        activity.finish();
        assertFalse(activity.isFinishing());
    }
}
