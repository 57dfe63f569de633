/*
 * Shows a GPS tip dialog. Its submit button closes it and reports "submit" to the Call passed in.
 * The return button only closes it, so that path sends no callback.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;
import android.view.View;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogGpsTipsBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class GPSTipsDialog extends BaseDialogVB2<DialogGpsTipsBinding> {
	
	private Call call;
	
	public GPSTipsDialog(Context context, Call call) {
		super(context, R.style.dialogBlackBack, 0);
		this.call = call;
	}
	
	@Override
	protected DialogGpsTipsBinding getLayout() {
		return DialogGpsTipsBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initData() {
		binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				// Dismisses before notifying, so the callback runs with the dialog already closed.
				dismiss();
				call.call("submit");
			}
		});
		binding.returnBtn.setOnClickListener(v -> dismiss());
	}
}
