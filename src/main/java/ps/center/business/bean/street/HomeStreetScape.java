/*
 * A street scape shared by a user: up to three thumbnails, the sharer, the place and its views.
 */
package ps.center.business.bean.street;

import java.util.List;

public class HomeStreetScape {

    public List<String> pic_thumb_arr;
    public String headerimg;
    public String nickname;
    public String address;
    public String people;
    public String url;
}
