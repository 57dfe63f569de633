/*
 * Shows a permission-request tips dialog with a title, a message and two buttons, and reports
 * which button was pressed by passing "cancel" or "submit" to the callback. The base class builds
 * the view from getLayout, then initData fills in the texts and setListener wires up the buttons.
 */
package ps.center.views.toolsViews;

import android.content.Context;

import ps.center.application.databinding.DialogPermissionRequestTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class PermissionRequestTipsDialog extends BaseDialogVB2<DialogPermissionRequestTipsBinding> {

    private String title = "提示";
    private String cancel = "取消";
    private String submit = "确认";
    private final String content;
    private final Call call;

    public PermissionRequestTipsDialog(Context context, String title, String content, String cancel, String submit, Call call) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.call = call;
    }

    /**
     * Keeps the default title and button labels from the field initializers; only the message and
     * callback are supplied.
     */
    public PermissionRequestTipsDialog(Context context, String content, Call call) {
        super(context);
        this.content = content;
        this.call = call;
    }

    @Override
    protected DialogPermissionRequestTipsBinding getLayout() {
        return DialogPermissionRequestTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        binding.title.setText(title);
        binding.content.setText(content);
        binding.cancel.setText(cancel);
        binding.submit.setText(submit);
    }

    @Override
    public void setListener() {
        // Each button dismisses the dialog before notifying the callback, so the dialog is already
        // closing when the callback runs.
        binding.cancel.setOnClickListener(view -> {
            dismiss();
            call.call("cancel");
        });

        binding.submit.setOnClickListener(view -> {
            dismiss();
            call.call("submit");
        });
    }
}
