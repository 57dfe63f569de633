/*
 * Asks the user to accept the usage terms and privacy policy and records the result. show() stamps
 * when the dialog appeared, and each button stamps when it was pressed, both in TestingBuild
 * static fields. The choice is saved under permissionDialogBtn and passed to the Call as "cancel"
 * or "submit". The tip text gets clickable, coloured spans over two fixed ranges.
 */
package com.ps.beidou.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ps.beidou.R;
import com.ps.beidou.databinding.DialogPermissionBinding;
import com.ps.beidou.test.TestingBuild;

import ps.center.utils.Save;
import ps.center.views.dialog.BaseDialogVB;

public class PermissionDialog extends BaseDialogVB<DialogPermissionBinding> {
	
	private Call call;
	
	public PermissionDialog(Context context, Call call) {
		super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
		this.call = call;
	}
	
	@Override
	protected DialogPermissionBinding getLayout() {
		return DialogPermissionBinding.inflate(getLayoutInflater());
	}
	
	@Override
	public void show() {
		super.show();
		// The time is taken right after super.show() returns.
		TestingBuild.showPermissionDialogTime = System.currentTimeMillis();
	}
	
	@Override
	protected void initData() {
		setTipsLabelClickListener();
		binding.cancel.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				// Cancel stores false but does not dismiss, so the dialog stays open unless
				// something else closes it.
				TestingBuild.permissionDialogEventTime = System.currentTimeMillis();
				Save.instance.put("permissionDialogBtn", false);
				call.call("cancel");
			}
		});
		binding.submit.setOnClickListener(new ps.center.utils.ui.OnClickListener() {
			@Override
			public void click(View v) {
				TestingBuild.permissionDialogEventTime = System.currentTimeMillis();
				// Submit closes the dialog before saving true and notifying, so the receiver sees
				// it already closed.
				dismiss();
				Save.instance.put("permissionDialogBtn", true);
				call.call("submit");
			}
		});
	}
	
	
	// 设置提示标签中的点击事件
	private void setTipsLabelClickListener() {
		// 69-75 为《使用条款》，76-82 为《隐私政策》
		SpannableString tipsText =
				new SpannableString("亲爱的用户，感谢您信任并使用我们的产品！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，根据最新的相关规定，我们将持续更新《使用条款》和《隐私政策》请您在点击同意之前仔细阅读并充分理解相关条款。");
		// The offsets below are fixed character indices into this exact text. Any change to the
		// wording must move all four ranges together.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// 要实现点击部分文字响应对应的点击事件，所以先插入要显示的字符串
		builder.append(tipsText);
		ClickableSpan agreement = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
			}
		};
		ClickableSpan privacy = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
			}
		};
		// 为《使用条款》和《隐私政策》设置点击事件
		builder.setSpan(agreement, 69, 75, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		// The clickable spans are exclusive-inclusive, so text inserted right at a range end would
		// join the link. The colour spans are exclusive-exclusive and would not grow that way.
		builder.setSpan(privacy, 76, 82, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		// 设置颜色
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 69, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 别忘记设置 MovementMethod
		binding.tipsLabel.setMovementMethod(LinkMovementMethod.getInstance());
		// Without the movement method set on this same view, the ClickableSpan regions would not
		// react to taps.
		binding.tipsLabel.setText(builder);
	}
}
