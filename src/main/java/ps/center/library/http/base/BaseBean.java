/*
 * The envelope of every reply of the app's server: a code (SUCCESS when the request was served),
 * a message telling why when it was not, and the payload.
 */
package ps.center.library.http.base;

public class BaseBean<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;
}
