/*
 * Sign-in entry: shows the app's LoginDialog; its submit asks WeChat for a login through the
 * WeChat open SDK (sign-in is an outside service: without the WeChat app nothing signs in and the
 * user stays unsigned), its dismiss ends the attempt.
 */
package ps.center.application.login;

import android.app.Activity;

import com.ps.beidou.manager.Constant;
import com.ps.beidou.ui.dialog.LoginDialog;
import com.ps.beidou.utils.dataChange.DataChangeManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public class LoginManager {

    /**
     * The WeChat app id, from the manifest meta-data WX_APP_ID.
     */
    public static String getWxAppId() {
        return ManifestUtils.getMetaDataValue(Super.getContext(), "WX_APP_ID", "");
    }

    public static void login(Activity activity, int requestCode) {
        new LoginDialog(activity, action -> {
            if ("submit".equals(action)) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, getWxAppId(), true);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.show(Super.getContext(), "未安装微信，无法登录");
                    return;
                }
                api.registerApp(getWxAppId());
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                api.sendReq(req);
            } else if ("dismiss".equals(action)) {
                DataChangeManager.get().change(Constant.DataChangeStatus.取消登录, "");
            }
        }).show();
    }
}
