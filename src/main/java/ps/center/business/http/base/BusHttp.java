/*
 * The business requests of the app, grouped as config(), street() and bot(). All go through
 * HttpManager, so every one carries the app's headers and has its reply decoded. Street lists
 * with a page count pages from "1"; an empty list means there is no more.
 */
package ps.center.business.http.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;
import com.ps.beidou.http.bean.DingPush;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.config.Bots;
import ps.center.business.bean.street.AbroadScenic;
import ps.center.business.bean.street.City;
import ps.center.business.bean.street.Country;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.business.bean.street.HomeClassify;
import ps.center.business.bean.street.HomeScenic;
import ps.center.business.bean.street.HomeStreet;
import ps.center.business.bean.street.HomeStreetScape;
import ps.center.business.bean.street.HotScenic;
import ps.center.business.bean.street.Province;
import ps.center.business.bean.street.Scenic;
import ps.center.library.http.base.BaseBean;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Business requests outside the center server's own API, split into three facades; each method
 * only passes its arguments to a Retrofit declaration and hands the Observable to
 * HttpManager.request with the caller's Result.
 */
public class BusHttp {

    /**
     * Created once when the class loads and shared, so config(), street() and bot() return the
     * same object on every call.
     */
    private static final ConfigApi configApi = new ConfigApi();
    private static final StreetApi streetApi = new StreetApi();
    private static final BotApi botApi = new BotApi();

    public static ConfigApi config() {
        return configApi;
    }

    public static StreetApi street() {
        return streetApi;
    }

    public static BotApi bot() {
        return botApi;
    }

    /**
     * Asks HttpManager for a Paths implementation on each use, so the paths share the base URL and
     * client that HttpManager sets up.
     */
    private static Paths paths() {
        return HttpManager.create(Paths.class);
    }

    /**
     * The business paths that Apis does not name, relative to the server's base URL.
     */
    interface Paths {
        /**
         * Posts the form field encode and keeps the reply as a raw ResponseBody, so the caller
         * chooses the bean type; getAbilityConfig sends "ability" here.
         */
        @FormUrlEncoded
        @POST("api/proxy/forward/base")
        Observable<ResponseBody> forward(@Field("encode") String code);

        @GET("api/street/country_list")
        Observable<BaseBean<List<Country>>> countryList();

        @GET("api/street/province_list")
        Observable<BaseBean<List<Province>>> provinceList();

        /**
         * parentId and page go out as query strings as given; with a page count of "1" for the
         * first page, the caller stops when the returned list is empty.
         */
        @GET("api/street/city_list")
        Observable<BaseBean<List<City>>> cityList(@Query("parent_id") String parentId, @Query("page") String page);

        @GET("api/street/scenic_list")
        Observable<BaseBean<List<Scenic>>> scenicList(@Query("city_id") String cityId, @Query("page") String page);

        @GET("api/street/abroad_scenic_list")
        Observable<BaseBean<List<AbroadScenic>>> abroadScenicList(@Query("country_id") String countryId, @Query("page") String page);

        /**
         * Unlike the paged lists, this one takes only an id and returns the whole list at once.
         */
        @GET("api/street/live_video_list")
        Observable<BaseBean<List<GlobalLiveVideo>>> liveVideoList(@Query("id") String id);

        @GET("api/street/hot_scenic_list")
        Observable<BaseBean<List<HotScenic>>> hotScenicList(@Query("id") String id);

        @GET("api/street/home_scape_list")
        Observable<BaseBean<List<HomeStreetScape>>> homeScapeList();

        @GET("api/street/home_classify_list")
        Observable<BaseBean<List<HomeClassify>>> homeClassifyList();

        @GET("api/street/classify_scenic_list")
        Observable<BaseBean<List<HomeScenic>>> classifyScenicList(@Query("classify_id") String classifyId);

        @GET("api/street/home_street_list")
        Observable<BaseBean<List<HomeStreet>>> homeStreetList();

        @GET("api/bot/user_machine_list")
        Observable<BaseBean<List<Bots>>> userMachineList();
    }

    public static class ConfigApi {

        /**
         * The config is stored in BusinessConstant before success runs.
         */
        public void getConfig(Result<AppConfig> result) {
            // The app id and the packet are read from the manifest meta-data CENTER_APP_ID and
            // PACKET; a missing key sends "".
            HttpManager.request(HttpManager.create(Apis.class).getNoCenterConfig(Urls.getConfigs,
                            ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", ""),
                            ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""))
                    .doOnNext(reply -> {
                        // doOnNext runs before the value reaches Result.success, so readers of
                        // BusinessConstant already see the new config. A reply whose code is not
                        // BaseBean.SUCCESS leaves the earlier config in place, and setConfig also
                        // ignores null data.
                        if (reply.code == BaseBean.SUCCESS) BusinessConstant.setConfig(reply.data);
                    }), result);
        }

        /**
         * Fetches the app's own "ability" config through the forward path and parses it into the
         * caller's class.
         */
        public <T> void getAbilityConfig(Class<T> clazz, Result<T> result) {
            // T is erased at run time, so the BaseBean type is rebuilt from clazz; for example,
            // clazz Foo gives BaseBean<Foo>. body.string() reads the whole body once, and an I/O
            // or Gson error thrown inside map ends the stream with an error instead of a value.
            HttpManager.request(paths().forward("ability").map(body -> new Gson().<BaseBean<T>>fromJson(body.string(),
                    TypeToken.getParameterized(BaseBean.class, clazz).getType())), result);
        }
    }

    public static class StreetApi {

        public void byCountryList(Result<List<Country>> result) {
            HttpManager.request(paths().countryList(), result);
        }

        public void byProvinceList(Result<List<Province>> result) {
            HttpManager.request(paths().provinceList(), result);
        }

        /**
         * The cities under one parent id, a page at a time; for example, parentId "12" with page
         * "2" asks for the second page of that parent.
         */
        public void byCityList(String parentId, String page, Result<List<City>> result) {
            HttpManager.request(paths().cityList(parentId, page), result);
        }

        /**
         * The scenes of one city id, paged in the same way as byCityList.
         */
        public void byScenicList(String cityId, String page, Result<List<Scenic>> result) {
            HttpManager.request(paths().scenicList(cityId, page), result);
        }

        /**
         * The scenes of one country, using Country.id and a page, paged in the same way as the
         * city lists.
         */
        public void getAbroadScenicList(String countryId, String page, Result<List<AbroadScenic>> result) {
            HttpManager.request(paths().abroadScenicList(countryId, page), result);
        }

        /**
         * Each returned video can be handed on as a Parcelable extra without further conversion.
         */
        public void byGlobalLiveVideoList(String id, Result<List<GlobalLiveVideo>> result) {
            HttpManager.request(paths().liveVideoList(id), result);
        }

        public void byHotScenicList(String id, Result<List<HotScenic>> result) {
            HttpManager.request(paths().hotScenicList(id), result);
        }

        public void byHomeStreetScape(Result<List<HomeStreetScape>> result) {
            HttpManager.request(paths().homeScapeList(), result);
        }

        public void byHomeClassifyList(Result<List<HomeClassify>> result) {
            HttpManager.request(paths().homeClassifyList(), result);
        }

        /**
         * The scenes of one home classify (HomeClassify.id).
         */
        public void byClassifyScenicList(String classifyId, Result<List<HomeScenic>> result) {
            HttpManager.request(paths().classifyScenicList(classifyId), result);
        }

        public void getHomeStreetList(Result<List<HomeStreet>> result) {
            HttpManager.request(paths().homeStreetList(), result);
        }
    }

    public static class BotApi {

        /**
         * Posts msg as a bug report to the log robot.
         */
        @SuppressWarnings("unchecked")
        public void dingBotErr(String msg, Result<?> result) {
            // The reply type of dingPush is not tied to the caller, so the Result is cast to
            // Result<Object> so that callers can pass a Result of any type. msg is wrapped in a
            // DingPush with the BUG tag.
            HttpManager.request(HttpManager.create(Apis.class).dingPush(Urls.dingPush_log, new DingPush(DingPush.TAG.BUG, msg)), (Result<Object>) result);
        }

        /**
         * The buyers for the pay page's scrolling row, fetched with no parameters.
         */
        public void getUserMachineList(Result<List<Bots>> result) {
            HttpManager.request(paths().userMachineList(), result);
        }
    }
}
