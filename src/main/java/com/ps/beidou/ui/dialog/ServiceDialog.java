/*
 * Fills the content text with the code passed in. The copy button writes that code to the
 * clipboard, closes the dialog and shows a toast shortly afterwards. The close button only
 * dismisses.
 */
package com.ps.beidou.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogServiceBinding;

import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 显示并可复制客服号的对话框
 */
public class ServiceDialog extends BaseDialogVB2<DialogServiceBinding> {
	
	private String serviceCode;
	
	public ServiceDialog(Context context, String serviceCode) {
		super(context, R.style.dialogBlackBack, R.style.dialogAnimation__up__center);
		this.serviceCode = serviceCode;
	}
	
	@Override
	protected DialogServiceBinding getLayout() {
		return DialogServiceBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initData() {
		binding.content2.setText(serviceCode);
		binding.copyServiceNumber.setOnClickListener(v -> {
			try {
				ClipboardManager manager = (ClipboardManager)
						getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				// Exceptions here are caught and dropped, so the toast and dismiss below run
				// either way.
				manager.setPrimaryClip(ClipData.newPlainText(null, serviceCode));
			} catch (Exception e) {
			}
			// The no-argument Handler posts to the current thread's looper. The toast fires 200 ms
			// later, after dismiss() has already run, and still uses the dialog's context.
			new Handler().postDelayed(() -> ToastUtils.show(getContext(), "复制成功"), 200L);
			dismiss();
		});
		
		// The close button is looked up by id rather than through the binding.
		findViewById(R.id.close_btn).setOnClickListener(v -> {
			dismiss();
		});
	}
	
}
