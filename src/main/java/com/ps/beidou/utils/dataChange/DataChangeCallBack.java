package com.ps.beidou.utils.dataChange;

import com.ps.beidou.manager.Constant;

/** Receives the app's events broadcast by DataChangeManager. */
public interface DataChangeCallBack {
    void change(Constant.DataChangeStatus status, Object data);
}
