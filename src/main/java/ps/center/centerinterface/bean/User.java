/*
 * The app's user as the center server reports it: VIP or not, signed in or not, and a signed-in
 * user's nickname and avatar address.
 */
package ps.center.centerinterface.bean;

public class User {

    public boolean isVip;
    public boolean isSign;
    public String nickname = "";
    public String headimgurl = "";
}
