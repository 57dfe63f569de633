/*
 * Base of the WeChat pay entry activities that WeChat opens with a payment result: the intent goes
 * to the WeChat open SDK's handleIntent, then the screen closes. A reported success only asks the
 * pay page (DataChanger event 5) to fetch the user again; the server decides whether it is VIP.
 */
package ps.center.application.pay.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import ps.center.views.DataChanger.DataChangeManager;

public class BaseWXPayEntryActivity extends BaseWXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            DataChangeManager.get().change(5, "");
        }
    }
}
