package ps.center.views.fragment;

import androidx.viewbinding.ViewBinding;

import ps.center.views.dialog.loading.LoadingDialog;

/** A base page with a loading dialog shown on its activity. */
public abstract class LoadingBaseFragment<T extends ViewBinding> extends BaseFragmentVB<T> {

    private LoadingDialog loadingDialog;

    protected void showLoading() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(mActivity);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
