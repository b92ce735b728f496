/*
 * Loads the contact line from the presenter when the screen opens and shows it through setHotline.
 * Submit sends the contact and text fields as typed, together with an empty picture array.
 * clearView empties both input fields for the next message.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comic.myapp.R;

import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.FeedbackContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.FeedbackPresenter;

/**
 * Feedback screen: the contact line from the server, a contact field and the feedback text sent
 * to the server.
 */
public class FeedbackActivity extends BaseActivity<FeedbackContract.IPresenter> implements FeedbackContract.IView {

    FrameLayout fl_0;
    TextView tv_hotline;
    EditText et_phone;
    EditText et_content;
    Button btn_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FeedbackPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        fl_0 = findViewById(R.id.fl_0);
        tv_hotline = findViewById(R.id.tv_hotline);
        et_phone = findViewById(R.id.et_phone);
        et_content = findViewById(R.id.et_content);
        btn_submit = findViewById(R.id.btn_submit);
        // Places the top bar below the status bar. The cast requires fl_0's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finish();
            }
        });
        // The text is read at click time and sent as typed, so empty fields still reach the
        // presenter.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No pictures are attached from this screen.
                mPresenter.submit(et_phone.getText().toString(), et_content.getText().toString(), new String[0]);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // setHotline writes straight to tv_hotline, so the answer must arrive after initView has
        // found that view.
        mPresenter.getHotLine();
    }

    @Override
    public void setHotline(String hotline) {
        tv_hotline.setText(hotline);
    }

    @Override
    public void clearView() {
        // Only the two input fields are cleared; the contact line stays.
        et_phone.setText("");
        et_content.setText("");
    }
}
