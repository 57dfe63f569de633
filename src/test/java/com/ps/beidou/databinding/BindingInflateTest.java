package com.ps.beidou.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ps.beidou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ps.center.application.databinding.DialogPermissionRequestTipsBinding;
import ps.center.views.layout.RoundImageView;

/**
 * Every hand-written binding inflates its layout under the app theme (a missing or mistyped id
 * throws), and the layouts adapters and dialogs inflate by id hold the views they look up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources only: no app start needed
public class BindingInflateTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyBindingInflatesUnderAppTheme() throws Exception {
        List<Class<?>> bindings = new ArrayList<>();
        File dir = new File(FragmentDomesticBinding.class
                .getResource("FragmentDomesticBinding.class").toURI()).getParentFile();
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                bindings.add(Class.forName("com.ps.beidou.databinding." + name.replace(".class", "")));
            }
        }
        bindings.add(DialogPermissionRequestTipsBinding.class);
        assertTrue("bindings found: " + bindings.size(), bindings.size() >= 61);
        LayoutInflater inflater = inflater();
        List<String> failed = new ArrayList<>();
        for (Class<?> c : bindings) {
            try {
                Method inflate = c.getMethod("inflate", LayoutInflater.class);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                if (binding.getRoot() == null) failed.add(c.getSimpleName() + ": no root");
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(c.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("bindings that do not inflate", new ArrayList<String>(), failed);
    }

    @Test
    public void layoutsInflatedByIdHoldTheViewsTheCodeLooksUp() {
        Object[][] lookups = {
                {R.layout.item_main_tabs, R.id.title, TextView.class, R.id.icon, ImageView.class},
                {R.layout.item_street_city, R.id.cityName, TextView.class, R.id.cityNames, TextView.class, R.id.image, ImageView.class},
                {R.layout.item_street_country, R.id.cityName, TextView.class, R.id.image, ImageView.class},
                {R.layout.item_video_street, R.id.image, RoundImageView.class, R.id.streetName, TextView.class},
                {R.layout.item_home_street_of_hot, R.id.image, ImageView.class, R.id.streetName, TextView.class},
                {R.layout.item_main_street, R.id.image, RoundImageView.class, R.id.streetName, TextView.class},
                {R.layout.item_vr_list, R.id.image, RoundImageView.class, R.id.hotMark, ImageView.class, R.id.title, TextView.class, R.id.peopleNumber, TextView.class},
                {R.layout.item_plan_search_address, R.id.addressText, TextView.class},
                {R.layout.item_testing, R.id.text, TextView.class},
                {R.layout.dialog_device, R.id.list, RecyclerView.class, R.id.copy_all, View.class},
                {R.layout.item_dialog_device, R.id.title, TextView.class, R.id.value, TextView.class, R.id.copy, TextView.class},
                {R.layout.dialog_service, R.id.close_btn, View.class},
        };
        LayoutInflater inflater = inflater();
        for (Object[] row : lookups) {
            View root = inflater.inflate((Integer) row[0], null, false);
            String layout = root.getResources().getResourceEntryName((Integer) row[0]);
            for (int i = 1; i < row.length; i += 2) {
                View view = root.findViewById((Integer) row[i]);
                String id = root.getResources().getResourceEntryName((Integer) row[i]);
                assertTrue(layout + " lacks " + id, view != null);
                assertTrue(layout + "/" + id + " is " + view.getClass().getSimpleName(),
                        ((Class<?>) row[i + 1]).isInstance(view));
            }
        }
    }
}
