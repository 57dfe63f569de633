/*
 * Base of the WeChat entry activities that WeChat opens with the result of a login request: the
 * intent goes to the WeChat open SDK's handleIntent, then the screen closes. A granted sign-in's
 * code goes to the center server (login/wechat); its uid is kept as the welcome flow keeps one,
 * the user is fetched again and 登录成功 is broadcast. A refusal, cancel or denial shows a toast.
 */
package ps.center.application.pay.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;
import com.ps.beidou.http.bean.CreateApp;
import com.ps.beidou.manager.Constant;
import com.ps.beidou.utils.dataChange.DataChangeManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ps.center.application.login.LoginManager;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, LoginManager.getWxAppId(), true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (!(baseResp instanceof SendAuth.Resp)) return;
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show(Super.getContext(), baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消登录" : "登录失败");
            return;
        }
        HttpManager.request(HttpManager.create(Apis.class).weChatLogin(Urls.weChatLogin, ((SendAuth.Resp) baseResp).code), new Result<CreateApp>() {
            @Override
            public void success(CreateApp createApp) {
                Save.instance.put("uid", createApp.uid);
                CenterHttp.get().getUserInfo(new Result<User>() {
                    @Override
                    public void success(User user) {
                        DataChangeManager.get().change(Constant.DataChangeStatus.登录成功, "");
                    }
                });
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show(Super.getContext(), "登录失败：" + message);
            }
        });
    }
}
