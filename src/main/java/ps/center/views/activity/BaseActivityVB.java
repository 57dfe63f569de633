package ps.center.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import ps.center.utils.Permission;

/**
 * Base screen: onCreate builds the binding from getLayout, shows its root, then calls
 * initData with the Intent's extras and then setListener.
 */
public abstract class BaseActivityVB<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;

    protected abstract T getLayout();

    protected abstract void initData(IntentGet intentGet);

    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getLayout();
        setContentView(binding.getRoot());
        initData(new IntentGet(getIntent()));
        setListener();
    }

    /** Records each answered permission as asked, so that Permission.check can tell EVER_NO. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permission.newInstance(this).checkResult(permissions, grantResults);
    }

    protected static void hideInput(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
