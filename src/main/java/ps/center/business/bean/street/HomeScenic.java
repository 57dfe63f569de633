/*
 * A street-view scene of a home classify.
 */
package ps.center.business.bean.street;

public class HomeScenic {

    public String title;
    public String thumbnail;
    public String url;
}
