/*
 * Lets the user choose between walking and driving and reports "walk" or "car" to an optional
 * Call. The close button only dismisses.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogSelectWalkOrCarBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class SelectWalkOrCarDialog extends BaseDialogVB2<DialogSelectWalkOrCarBinding> {
	
	private Call call;
	
	public SelectWalkOrCarDialog(Context context, Call call) {
		super(context, R.style.dialogBlackBack, R.style.dialogAnimation__down__center);
		this.call = call;
	}
	
	@Override
	protected DialogSelectWalkOrCarBinding getLayout() {
		return DialogSelectWalkOrCarBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initData() {
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams attr = window.getAttributes();
			// The window fills the screen in both directions. dimAmount sets the shading behind it
			// to 0.8.
			attr.width = WindowManager.LayoutParams.MATCH_PARENT;
			attr.height = WindowManager.LayoutParams.MATCH_PARENT;
			attr.dimAmount = 0.8f;
			window.setAttributes(attr);
		}
		
		binding.closeBtn.setOnClickListener(v -> {
			dismiss();
		});
		binding.walkStartBtn.setOnClickListener(v -> {
			dismiss();
			// The Call may be null, which these checks allow. The dialog is dismissed either way.
			if (call != null) call.call("walk");
		});
		binding.carStartBtn.setOnClickListener(v -> {
			dismiss();
			if (call != null) call.call("car");
		});
	}
}
