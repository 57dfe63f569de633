/*
 * A province tab of the domestic street views.
 */
package ps.center.business.bean.street;

public class Province {

    public String id;
    public String name;
}
