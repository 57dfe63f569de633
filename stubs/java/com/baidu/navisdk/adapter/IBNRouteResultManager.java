/*
 * Stand-in for the Baidu car navigation SDK's route-result manager: the stand-in never recalculates
 * a route through via points, so the listener is kept and never called.
 */
package com.baidu.navisdk.adapter;

public class IBNRouteResultManager {

    private ICalcRouteByViaListener calcRouteByViaListener;

    public void setCalcRouteByViaListener(ICalcRouteByViaListener listener) {
        calcRouteByViaListener = listener;
    }

    public interface ICalcRouteByViaListener {
        void onStart();

        void onSuccess();

        void onFailed(int errCode);
    }
}
