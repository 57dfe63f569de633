package ps.center.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * Base dialog built in onCreate (so subclass fields set after super(..) are ready): the binding
 * from getLayout becomes the content, the window gets its animation style, then initData and
 * setListener run.
 */
public abstract class BaseDialogVB2<T extends ViewBinding> extends android.app.Dialog {

    /** What a dialog reports back, e.g. "submit" or "cancel". */
    public interface Call {
        void call(Object action);
    }

    private final int animStyleResId;
    protected T binding;

    public BaseDialogVB2(Context context) {
        this(context, 0, 0);
    }

    public BaseDialogVB2(Context context, int themeResId, int animStyleResId) {
        super(context, themeResId);
        this.animStyleResId = animStyleResId;
    }

    protected abstract T getLayout();

    protected abstract void initData();

    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = getLayout();
        setContentView(binding.getRoot());
        if (animStyleResId != 0 && getWindow() != null) getWindow().setWindowAnimations(animStyleResId);
        initData();
        setListener();
    }
}
