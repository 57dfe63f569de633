/*
 * A classify tab under the globe of the street page.
 */
package ps.center.business.bean.street;

public class HomeClassify {

    public String id;
    public String name;
}
