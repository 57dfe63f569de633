/*
 * The center server's requests for the user, the pay page and the user's orders, through Apis
 * and the addresses in Urls (the order list, which Urls does not name, through the base URL).
 */
package ps.center.centerinterface.http;

import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;

import java.util.List;

import io.reactivex.Observable;
import ps.center.centerinterface.bean.Orders;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.BaseBean;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import retrofit2.http.GET;

public class CenterHttp {

    private static final CenterHttp instance = new CenterHttp();

    public static CenterHttp get() {
        return instance;
    }

    interface OrderPaths {
        @GET("pay/orders")
        Observable<BaseBean<List<Orders>>> orders();
    }

    /**
     * The user is stored in CenterConstant before success runs.
     */
    public void getUserInfo(Result<User> result) {
        HttpManager.request(HttpManager.create(Apis.class).getUserInfo(Urls.getUserInfo).doOnNext(reply -> {
            if (reply.code == BaseBean.SUCCESS) CenterConstant.setUser(reply.data);
        }), result);
    }

    public void getPayPage(Result<PayPage> result) {
        HttpManager.request(HttpManager.create(Apis.class).getPayPage(Urls.getPayPage), result);
    }

    public void orders(Result<List<Orders>> result) {
        HttpManager.request(HttpManager.create(OrderPaths.class).orders(), result);
    }
}
