/*
 * A street view placed on the globe page at lng/lat, which opens its url under its name; image is
 * the marker picture the street page assigns.
 */
package ps.center.business.bean.street;

public class HomeStreet {

    public String name;
    public String url;
    public double lng;
    public double lat;
    public String image;
}
