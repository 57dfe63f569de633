package ps.center.views.activity;

import androidx.viewbinding.ViewBinding;

import ps.center.views.dialog.loading.LoadingDialog;

/** A base screen with one modal loading dialog. */
public abstract class LoadingBaseActivity<T extends ViewBinding> extends BaseActivityVB<T> {

    private LoadingDialog loadingDialog;

    protected void showLoading() {
        if (isFinishing()) return;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
