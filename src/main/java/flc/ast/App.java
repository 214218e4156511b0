package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The app's Application: sets up utilcode, whose SPUtils and ToastUtils need it. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
