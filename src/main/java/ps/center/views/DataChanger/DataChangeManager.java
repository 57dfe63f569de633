package ps.center.views.DataChanger;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts int events to the registered callbacks, on the main thread, over a copy of the list
 * (a callback may unregister itself while it is called).
 */
public class DataChangeManager {

    private static final DataChangeManager INSTANCE = new DataChangeManager();

    private final List<DataChangeCallBack> callBacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DataChangeManager get() {
        return INSTANCE;
    }

    public synchronized void registerChangCallBack(DataChangeCallBack callBack) {
        if (!callBacks.contains(callBack)) callBacks.add(callBack);
    }

    public synchronized void unregisterChangCallBack(DataChangeCallBack callBack) {
        callBacks.remove(callBack);
    }

    public void change(int status, Object object) {
        main.post(() -> {
            List<DataChangeCallBack> copy;
            synchronized (this) {
                copy = new ArrayList<>(callBacks);
            }
            for (DataChangeCallBack callBack : copy) callBack.change(status, object);
        });
    }
}
