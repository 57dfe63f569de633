package ps.center.views.dialog;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/** The same view-binding dialog base as BaseDialogVB2 (with its nested Call), under this name. */
public abstract class BaseDialogVB<T extends ViewBinding> extends BaseDialogVB2<T> {

    public BaseDialogVB(Context context, int themeResId, int animStyleResId) {
        super(context, themeResId, animStyleResId);
    }
}
