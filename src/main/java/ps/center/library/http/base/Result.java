/*
 * The callback every request of the app reports to: success with the reply's data, or err with
 * the reply's code and message (-1 when no reply came). Both run on the main thread. Most callers
 * override only success, so err has a default that logs the failure.
 */
package ps.center.library.http.base;

import android.util.Log;

public abstract class Result<T> {

    public abstract void success(T t);

    public void err(int code, String message) {
        Log.e("Result", "request failed, code=" + code + ", message=" + message);
    }
}
