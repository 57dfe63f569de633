/*
 * One buyer shown in the pay page's scrolling row: nickname, the plan bought and an avatar URL.
 */
package ps.center.business.bean.config;

public class Bots {

    public String nickname;
    public String good_name;
    public String headimgurl;
}
