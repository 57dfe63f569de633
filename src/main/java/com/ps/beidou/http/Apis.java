/*
 * Declares the Retrofit endpoints for the app's server and robot messages; each returns an RxJava
 * Observable of a BaseBean wrapping a typed payload. Most methods take the full address through
 * @Url, so callers pass one of the absolute strings in Urls and Retrofit only adds query or form
 * parameters. With Retrofit's RxJava adapter, a request is sent only when the returned Observable
 * is subscribed.
 */
package com.ps.beidou.http;

import com.ps.beidou.http.bean.AppConfig;
import com.ps.beidou.http.bean.CreateApp;
import com.ps.beidou.http.bean.DingPush;
import com.ps.beidou.http.bean.DingResult;
import com.ps.beidou.http.bean.EnCode;
import com.ps.beidou.http.bean.GetCode;
import com.ps.beidou.http.bean.GetIsNew;
import com.ps.beidou.http.bean.OrderInfoBean;
import com.ps.beidou.http.bean.PayMFModel;
import com.ps.beidou.http.bean.PayPage;
import com.ps.beidou.http.bean.TryVip;
import com.ps.beidou.http.bean.User;

import io.reactivex.Observable;

import ps.center.library.http.base.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Apis {
    @GET()
    Observable<BaseBean<CreateApp>> create(@Url String url,
                                           @Query("mobile_brand") String brand,
                                           @Query("mobile_os_version") String version);

    /**
     * The DingPush body is written by whatever converter the Retrofit instance was built with, and
     * the url carries the robot address with its token.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8"
    })
    @POST()
    Observable<BaseBean<DingResult>> dingPush(@Url String url,
                                              @Body DingPush dingPush);

    /**
     * getConfig and getIsNew resolve this relative path against the Retrofit base URL, not Urls,
     * and post the same single encode field; only the expected payload type differs, so the encode
     * value is all that tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("api/proxy/forward/base")
    Observable<BaseBean<AppConfig>> getConfig(@Field("encode") String code);

    @FormUrlEncoded
    @POST("api/proxy/forward/base")
    Observable<BaseBean<GetIsNew>> getIsNew(@Field("encode") String code);

    @GET()
    Observable<BaseBean<CreateApp>> weChatLogin(@Url String url, @Query("code") String code);

    @GET()
    Observable<BaseBean<CreateApp>> codeLogin(@Url String url, @Query("tel") String tel, @Query("code") String code);

    @GET()
    Observable<BaseBean<GetCode>> getCode(@Url String url);

    @GET()
    Observable<BaseBean<EnCode>> encode(@Url String url, @Query("code") String code);

    @GET()
    Observable<BaseBean<User>> getUserInfo(@Url String url);

    @GET()
    Observable<BaseBean<TryVip>> tryVip(@Url String url);

    @GET()
    Observable<BaseBean<AppConfig>> getNoCenterConfig(@Url String url,
                                                      @Query("appid") String appid,
                                                      @Query("channel_num") String channelId);

    @GET()
    Observable<BaseBean<OrderInfoBean>> getOrder(@Url String url,
                                                 @Query("shop_id") String shopId,
                                                 @Query("group_id") String groupId);

    @GET()
    Observable<BaseBean<CreateApp>> oneKeyLogin(@Url String url, @Query("token") String token);

    @GET()
    Observable<BaseBean<CreateApp>> logout(@Url String url);

    @GET()
    Observable<BaseBean<PayPage>> getPayPage(@Url String url);

    @GET()
    Observable<BaseBean<PayMFModel>> getOrderMF(@Url String url,
                                                @Query("shop_id") String shopId);

    @FormUrlEncoded
    @POST()
    Observable<BaseBean<CreateApp>> xianSuoFrom(@Url String url,
                                                @Field("code") String code);

    /**
     * The payload is typed as Object, so the reply's data is not bound to any bean.
     */
    @GET()
    Observable<BaseBean<Object>> getPhoneCode(@Url String url,
                                               @Query("tel") String tel);
}
