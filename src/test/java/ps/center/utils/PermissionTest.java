/*
 * Checks how Permission maps the grant state, the rationale flag and a request result to Status.
 * Robolectric's shadow package manager sets the rationale answer, and the shadow application
 * grants the permission. After a denial with no rationale, the status becomes EVER_NO, and check
 * then keeps reporting it.
 */
package ps.center.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    @Test
    public void checkTellsNeverAskedDeniedForGoodAndGrantedApart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Permission permission = Permission.newInstance(activity);
        // No rationale is the state both before any request and after a permanent denial.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);

        // Never asked: no rationale either, but it may still be requested.
        assertEquals(Permission.Status.NO, permission.check(FINE));

        // A denial with no rationale gives EVER_NO. Before it, check gave NO with the same flag,
        // so the earlier denial changes what check reports.
        assertEquals(Permission.Status.EVER_NO,
                permission.checkResult(new String[]{FINE}, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals(Permission.Status.EVER_NO, permission.check(FINE));

        shadowOf(activity.getApplication()).grantPermissions(FINE);
        // Once granted, the result is OK even after an EVER_NO.
        assertEquals(Permission.Status.OK, permission.check(FINE));
    }

    @Test
    public void deniedWithRationaleCanBeAskedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Permission permission = Permission.newInstance(activity);
        // With a rationale, a denial stays askable.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);

        assertEquals(Permission.Status.NO,
                permission.checkResult(new String[]{FINE}, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals(Permission.Status.NO, permission.check(FINE));
        // Empty arrays give NO.
        assertEquals(Permission.Status.NO, permission.checkResult(new String[0], new int[0]));
    }
}
