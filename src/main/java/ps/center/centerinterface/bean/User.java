/*
 * The app's user as the center server reports it: VIP or not, signed in or not.
 */
package ps.center.centerinterface.bean;

public class User {

    public boolean isVip;
    public boolean isSign;
}
