/*
 * An order of the user: the plan bought (PriceInfoBean.shop_id) and its status, 2 once paid.
 */
package ps.center.centerinterface.bean;

public class Orders {

    public long shop_id;
    public int status;
}
