/*
 * A login prompt that reports "submit" when the submit button is pressed, and "dismiss" each time
 * dismiss() closes it.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;
import android.view.View;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogLoginBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class LoginDialog extends BaseDialogVB2<DialogLoginBinding> {
	
	private Call call;
	
	public LoginDialog(Context context, Call call) {
		super(context, R.style.dialogBlackBack, 0);
		this.call = call;
	}
	
	@Override
	protected DialogLoginBinding getLayout() {
		return DialogLoginBinding.inflate(getLayoutInflater());
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		call.call("dismiss");
	}
	
	@Override
	protected void initData() {
		binding.returnBtn.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				dismiss();
			}
		});
		binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				// Submit leaves the dialog open, so "dismiss" is only sent if dismiss() is called
				// later.
				call.call("submit");
			}
		});
	}
}
