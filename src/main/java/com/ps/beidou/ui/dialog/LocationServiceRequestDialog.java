/*
 * Asks the user about location services and reports the choice as "cancel" or "submit" to the Call
 * given at construction. Each button closes the dialog first and then notifies, so the callback
 * always runs after dismissal.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;
import android.view.View;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogLocationServiceRequestBinding;

import ps.center.views.dialog.BaseDialogVB;

public class LocationServiceRequestDialog extends BaseDialogVB<DialogLocationServiceRequestBinding> {
	
	private Call call;
	
	public LocationServiceRequestDialog(Context context, Call call) {
		super(context, R.style.dialogBlackBack, 0);
		this.call = call;
	}
	
	@Override
	protected DialogLocationServiceRequestBinding getLayout() {
		return DialogLocationServiceRequestBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initData() {
		binding.cancel.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				dismiss();
				call.call("cancel");
			}
		});
		// Unlike the cancel listener, this one is built with a 1000L argument, which is handled
		// inside the listener class.
		binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000L) {
			@Override
			public void click(View v) {
				dismiss();
				call.call("submit");
			}
		});
	}
}
