/*
 * Holds the user last delivered by CenterHttp.getUserInfo; before that, a user who is neither VIP
 * nor signed in. Never null.
 */
package ps.center.centerinterface.constant;

import ps.center.centerinterface.bean.User;

public class CenterConstant {

    private static volatile User user = new User();

    public static User getUser() {
        return user;
    }

    public static void setUser(User newUser) {
        if (newUser != null) user = newUser;
    }
}
