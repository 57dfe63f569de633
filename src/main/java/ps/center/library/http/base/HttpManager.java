/*
 * Holds the one Retrofit client (OkHttp, Gson, RxJava2) that the app's requests go through. Every
 * request carries the headers that the Headers callback fills at that moment, and every response
 * body passes through Encrypt.deCode before Gson parses it. The base URL is the manifest's
 * CENTER_SERVER_URL; addresses from Urls are absolute and replace it. request() runs a call on an
 * io thread and hands the envelope to a Result on the main thread.
 */
package ps.center.library.http.base;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private static volatile Headers headers;
    private static volatile Encrypt encrypt;
    private static Retrofit retrofit;

    public static void initHttp(Headers headers, Encrypt encrypt) {
        HttpManager.headers = headers;
        HttpManager.encrypt = encrypt;
    }

    public static synchronized <S> S create(Class<S> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.add(new HashMap<>()).entrySet()) {
                        if (header.getValue() != null) request.header(header.getKey(), header.getValue());
                    }
                }
                Response response = chain.proceed(request.build());
                ResponseBody body = response.body();
                if (encrypt == null || body == null) return response;
                return response.newBuilder().body(ResponseBody.create(body.contentType(), encrypt.deCode(body.string()))).build();
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_SERVER_URL", ""))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * A served envelope goes to success, any other to err with its code and message, and a failed
     * request to err with -1. A null result drops the reply.
     */
    public static <T> void request(Observable<? extends BaseBean<? extends T>> call, Result<T> result) {
        Handler main = new Handler(Looper.getMainLooper());
        call.subscribeOn(Schedulers.io()).subscribe(bean -> main.post(() -> {
            if (result == null) return;
            if (bean.code == BaseBean.SUCCESS) result.success(bean.data);
            else result.err(bean.code, bean.message);
        }), error -> main.post(() -> {
            if (result != null) result.err(-1, error.toString());
        }));
    }

    public interface Headers {
        HashMap<String, String> add(HashMap<String, String> headers);
    }

    public interface Encrypt {
        String deCode(String body);
    }
}
