package com.ps.beidou;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import com.ps.beidou.databinding.FragmentDomesticBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R, the resource apk and the app theme are wired: a first-commit binding inflates its layout. */
@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest {
    @Test
    public void bindingInflatesWithTabLayoutUnderAppTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FragmentDomesticBinding binding = FragmentDomesticBinding.inflate(LayoutInflater.from(activity));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("A"));
        assertEquals(1, binding.tabLayout.getTabCount());
        assertEquals(R.id.titleLayout, binding.titleLayout.getRoot().getId());
    }
}
