/*
 * Shows the stored uid in an editable field inside a dialog. Pressing the submit button only
 * closes it.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;
import android.view.View;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogGetUidBinding;

import ps.center.utils.Save;
import ps.center.views.dialog.BaseDialogVB2;

public class GetUidDialog extends BaseDialogVB2<DialogGetUidBinding> {
	
	public GetUidDialog(Context context) {
		super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
	}
	
	@Override
	protected DialogGetUidBinding getLayout() {
		return DialogGetUidBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initData() {
		// A missing uid reads as -1 here, unlike the 0 default used by DeviceDialog. The field's
		// text is not read back anywhere in this class.
		binding.editText.setText(Save.instance.getInt("uid", -1) + "");
		binding.submitBtn.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				dismiss();
			}
		});
	}
}
