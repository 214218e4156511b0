// Stand-in for the maker's framework class stark.common.basic.base.BaseNoModelActivity, which no registry serves.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Binds the layout that onCreate() names into mDataBinding, then calls initView() and initData().
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        if (isStatusBarTextDark()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initView();
        initData();
    }

    /** Returns the id of the screen's layout. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isStatusBarTextDark() {
        return true;
    }

    /** Shows a loading dialog with the message, or updates the one already shown. */
    public void showDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
