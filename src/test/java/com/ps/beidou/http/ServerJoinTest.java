/*
 * Runs the app's own request paths against a local server and checks what reaches their callbacks
 * and the constants they fill. The paths covered are HttpManager with Apis, CenterHttp, BusHttp,
 * CheckParameter and DownloadManager. Replies arrive asynchronously, so await and settle alternate
 * short sleeps with idling the Robolectric main looper until a callback has run or about five
 * seconds pass. Save holds the param and uid values that later requests read, so the first test's
 * order of writes and calls matters.
 */
package com.ps.beidou.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvazo.litead.utils.DownloadManager;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.http.bean.CreateApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import ps.center.business.BusinessConstant;
import ps.center.business.CheckParameter;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.bean.street.City;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import stubs.server.AppServer;

/**
 * The app's requests, through BaseApp's headers and decoder, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJoinTest {

    /**
     * Gives each test a fresh directory that is removed afterwards; the download test writes its
     * files there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startServer() {
        // Runs before every test, so the server is up before any request is sent.
        AppServer.ensureStarted();
    }

    /** Runs a request and lets the main looper run until its Result is called. */
    private static <T> Reply<T> await(Consumer<Result<T>> request) throws InterruptedException {
        // The Reply doubles as the request's Result, so whichever callback runs marks it done.
        Reply<T> reply = new Reply<>();
        request.accept(reply);
        // 200 rounds of 25 ms allow about 5 seconds; sleeping lets background work proceed, and
        // idling runs whatever it posted to the main looper.
        for (int i = 0; i < 200 && !reply.done; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when neither success nor err ran within the limit.
        assertTrue("no reply", reply.done);
        return reply;
    }

    /**
     * On err, data stays null; on success, code stays 0, so a test can tell which callback ran.
     */
    private static class Reply<T> extends Result<T> {
        boolean done;
        T data;
        int code;

        @Override
        public void success(T t) {
            data = t;
            done = true;
        }

        @Override
        public void err(int code, String message) {
            this.code = code;
            done = true;
        }
    }

    @Test
    public void headersOfTheAppReachTheServerAndRepliesReachResult() throws Exception {
        // BaseApp reads param and uid from Save for every request: the same device keeps its uid
        Save.instance.put("param", "{\"oaid\":\"" + UUID.randomUUID() + "\"}");
        Apis apis = HttpManager.create(Apis.class);
        // Both create calls send the same oaid through param, so the server must hand back the
        // same uid twice.
        int uid = await((Result<CreateApp> r) -> HttpManager.request(apis.create(Urls.createApp, "brand", "35"), r)).data.uid;
        assertEquals(uid, (int) await((Result<CreateApp> r) -> HttpManager.request(apis.create(Urls.createApp, "brand", "35"), r)).data.uid);

        // without the uid header the server does not know the user: the error reaches err
        Reply<User> unknown = await(CenterHttp.get()::getUserInfo);
        // The refusal comes through err with code 401 rather than as a success with empty data.
        assertEquals(401, unknown.code);
        assertTrue(unknown.data == null);

        Save.instance.put("uid", (long) uid);
        User user = await(CenterHttp.get()::getUserInfo).data;
        assertFalse(user.isVip || user.isSign);
        // getUserInfo also stores the user in CenterConstant, so the cached copy must equal the
        // reply.
        assertEquals(user, CenterConstant.getUser());

        AppConfig config = await(BusHttp.config()::getConfig).data;
        assertEquals("1", config.standard_conf.complaint_control.func.tip_off);
        // Likewise, getConfig caches the config in BusinessConstant.
        assertEquals(config, BusinessConstant.getConfig());
    }

    @Test
    public void pagedStreetListEndsWithAnEmptyPage() throws Exception {
        List<String> titles = new ArrayList<>();
        for (String page : new String[]{"1", "2", "3"}) {
            List<City> cities = await((Result<List<City>> r) -> BusHttp.street().byCityList("1", page, r)).data;
            // Each page is recorded as its size plus its first title, so page 1 with six cities
            // led by 北京 gives "6北京" and an empty page gives "0".
            titles.add(cities.size() + (cities.isEmpty() ? "" : cities.get(0).title));
        }
        assertEquals(List.of("6北京", "2广州", "0"), titles);
    }

    @Test
    public void checkParameterNamesAndFillsMissingFields() {
        Ability ability = new Ability();
        ability.ability.used.func.content = null;
        // The report names the path of each missing field: content was set to null, and theme_conf
        // is never set by default.
        String report = CheckParameter.getInstance().fullReException(ability);
        assertTrue(report, report.contains("Ability.ability.used.func.content"));
        assertTrue(report, report.contains("Ability.ability.theme_conf"));
        assertEquals("", ability.ability.used.func.content);
        // The first call filled the missing fields with empty strings, so a second check finds
        // nothing to report.
        assertEquals("", CheckParameter.getInstance().fullReException(ability));
    }

    @Test
    public void downloadManagerDownloadsAFileOfTheServer() throws Exception {
        List<String> events = new ArrayList<>();
        DownloadManager manager = new DownloadManager();
        manager.setDownloadListener(new DownloadManager.DownloadListener() {
            @Override
            public void onDownloadStart() {
                events.add("start");
            }

            @Override
            public void onDownloading(float percentNumber, long targetFileSize, long downloadingSize) {
                events.add("progress " + (int) percentNumber);
            }

            @Override
            public void onDownloadError(String error) {
                events.add("error");
            }

            @Override
            public void onDownloadSuccess(String path) {
                events.add("success " + new File(path).getName());
            }
        });
        File dir = new File(folder.getRoot(), "downloads");
        manager.download("http://127.0.0.1:18080/files/agreement.html", dir.getPath(), "agreement.html");
        // Waits for the three expected events; if fewer arrive in time, the following assertEquals
        // reports the short list.
        settle(events, 3);
        assertEquals(List.of("start", "progress 100", "success agreement.html"), events);
        assertTrue(new String(Files.readAllBytes(new File(dir, "agreement.html").toPath()), "UTF-8").contains("协议"));

        events.clear();
        manager.download("http://127.0.0.1:18080/files/missing.apk", dir.getPath(), "missing.apk");
        settle(events, 2);
        // A file the server does not have produces start and then error, with no progress event.
        assertEquals(List.of("start", "error"), events);
    }

    private static void settle(List<String> events, int count) throws InterruptedException {
        // Same 25 ms sleep-and-idle loop as await, but it ends silently at the limit and leaves
        // failure to the caller's assertion.
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
