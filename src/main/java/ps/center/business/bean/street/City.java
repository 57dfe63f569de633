/*
 * A city with street views, listed by its province or region.
 */
package ps.center.business.bean.street;

public class City {

    public String id;
    public String title;
    public String subTitle;
    public String image;
}
