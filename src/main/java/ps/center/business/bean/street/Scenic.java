/*
 * A street-view scene of a city; view_people is in ten thousands, is_hot "1" marks a hot one.
 */
package ps.center.business.bean.street;

public class Scenic {

    public String title;
    public String thumbnail;
    public String view_people;
    public String is_hot;
    public String url;
}
