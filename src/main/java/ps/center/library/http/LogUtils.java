package ps.center.library.http;

/** Switch for the HTTP layer's logging. */
public class LogUtils {

    public static boolean DEBUG = false;
}
