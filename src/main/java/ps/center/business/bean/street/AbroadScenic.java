/*
 * A street-view scene abroad, listed by country.
 */
package ps.center.business.bean.street;

public class AbroadScenic {

    public String title;
    public String thumbnail;
    public String url;
}
