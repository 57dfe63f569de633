/*
 * Keeps one list of callbacks for the whole process. change() can be called from any thread and
 * hands delivery to the main looper.
 */
package com.ps.beidou.utils.dataChange;

import android.os.Handler;
import android.os.Looper;

import com.ps.beidou.manager.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts the app's Constant.DataChangeStatus events to the registered callbacks, on the main
 * thread, over a copy of the list.
 */
public class DataChangeManager {

    private static final DataChangeManager INSTANCE = new DataChangeManager();

    private final List<DataChangeCallBack> callBacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DataChangeManager get() {
        return INSTANCE;
    }

    public synchronized void registerChangCallBack(DataChangeCallBack callBack) {
        // Registering the same callback twice, by equals, still delivers each event to it only
        // once.
        if (!callBacks.contains(callBack)) callBacks.add(callBack);
    }

    public void change(Constant.DataChangeStatus status, Object data) {
        main.post(() -> {
            List<DataChangeCallBack> copy;
            synchronized (this) {
                // The list is copied under the lock, so a callback that registers another during
                // delivery causes no ConcurrentModificationException and is not joined to the
                // current event.
                copy = new ArrayList<>(callBacks);
            }
            for (DataChangeCallBack callBack : copy) callBack.change(status, data);
        });
    }
}
