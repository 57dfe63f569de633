/*
 * A country tab of the global street views.
 */
package ps.center.business.bean.street;

public class Country {

    public String id;
    public String name;
}
