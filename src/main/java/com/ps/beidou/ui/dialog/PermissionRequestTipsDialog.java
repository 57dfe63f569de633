/*
 * Inflates a permission request tip layout through the base class's single-argument constructor.
 * initData adds no listeners and no data.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;

import com.ps.beidou.databinding.DialogRequestPermissionBinding;

import ps.center.views.dialog.BaseDialogVB2;

public class PermissionRequestTipsDialog extends BaseDialogVB2<DialogRequestPermissionBinding> {
	
	public PermissionRequestTipsDialog(Context context) {
		super(context);
	}
	
	@Override
	protected DialogRequestPermissionBinding getLayout() {
		return DialogRequestPermissionBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initData() {
	
	}
}
