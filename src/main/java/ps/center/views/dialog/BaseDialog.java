package ps.center.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * Base dialog with its content from a layout id, built in onCreate: setContentView(getLayout()),
 * the window's animation style, then initView and initData.
 */
public abstract class BaseDialog extends android.app.Dialog {

    private final int animStyleResId;

    public BaseDialog(Context context, int themeResId, int animStyleResId) {
        super(context, themeResId);
        this.animStyleResId = animStyleResId;
    }

    protected abstract int getLayout();

    protected void initView() {
    }

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayout());
        if (animStyleResId != 0 && getWindow() != null) getWindow().setWindowAnimations(animStyleResId);
        initView();
        initData();
    }
}
