// Stands in for the maker's own helper kit's InitActivity, which is not to be had:
// an activity whose onCreate runs the subclass's set-up steps in order.
package lib.base.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * onCreate calls initView (which sets the content), then initListener, then initData.
 */
public abstract class InitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();
}
