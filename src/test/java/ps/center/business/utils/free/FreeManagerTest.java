/*
 * Checks FreeManager's gate in plain JUnit. adUs takes an ad scene and us takes none, and each
 * calls success or notFree on the listener. The listener appends one word per call, so the string
 * shows how many calls came and in what order. The asserts come straight after the calls, so the
 * answers must arrive before adUs and us return.
 */
package ps.center.business.utils.free;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;

/** The paid-feature gate: only a VIP user gets through, with or without an ad scene. */
public class FreeManagerTest {

    /**
     * CenterConstant's user is static, so it is reset after each test.
     */
    @After
    public void resetUser() {
        CenterConstant.setUser(new User());
    }

    @Test
    public void nonVipUserIsNotFree() {
        StringBuilder answers = new StringBuilder();
        // Both entry points accept null as their first argument.
        FreeManager.get().adUs(null, Scenes.Scenes_31, listener(answers));
        FreeManager.get().us(null, listener(answers));
        assertEquals("notFree notFree ", answers.toString());
    }

    @Test
    public void vipUserSucceeds() {
        User vip = new User();
        vip.isVip = true;
        CenterConstant.setUser(vip);
        StringBuilder answers = new StringBuilder();
        FreeManager.get().adUs(null, Scenes.Scenes_37, listener(answers));
        FreeManager.get().us(null, listener(answers));
        assertEquals("success success ", answers.toString());
    }

    /**
     * Each callback appends its word followed by a space, so two calls give "success success ".
     */
    private static FreeManager.UsFreeListener<Object> listener(StringBuilder answers) {
        return new FreeManager.UsFreeListener<Object>() {
            @Override
            public void success(Object o) {
                answers.append("success ");
            }

            @Override
            public void notFree() {
                answers.append("notFree ");
            }
        };
    }
}
