/*
 * A hot street-view scene of the home street page.
 */
package ps.center.business.bean.street;

public class HotScenic {

    public String title;
    public String thumbnail;
    public String url;
}
