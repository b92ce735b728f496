/*
 * Shows a list in a panel and lets the user post a rated comment. A RankNewPresenter built in
 * initPresenter() requests the list, and the results come back through setListNew(), which hands
 * them to the RankNewPanel created in initPanels(). The contract's other view callbacks are left
 * empty. Tapping ll_canyutaolun, which is visible only when the presenter's flag is set, opens a
 * dialog whose text is limited by an input filter and shown by a counter. A valid submit goes to
 * the presenter, and commitsuc() reloads the list and closes the dialog.
 */
package top.lanreno.zcmh.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.List;

import lib.common.base.tools.ToastUtils;

import top.lanreno.zcmh.app.bean.RankAllBean;
import top.lanreno.zcmh.app.bean.RankNewBean;
import top.lanreno.zcmh.app.bean.RankTitleBean;
import top.lanreno.zcmh.app.bean.ToadyFreeBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.RankNewContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.RankNewPresenter;
import top.lanreno.zcmh.view.panel.RankNewPanel;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

public class TodayFreeActivity
        extends BaseActivity<RankNewContract.IPresenter>
        implements RankNewContract.IView {

    @BindView(R.id.fl_panel)
    FrameLayout layout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    /**
     * Created in initPanels(); it is the only receiver of list data, through setListNew().
     */
    RankNewPanel rankNewPanel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_todayfree;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RankNewPresenter(activity, this);
    }


    @Override
    protected void initView() {
        super.initView();

        // The view returned for index 0 is placed inside the fl_panel container.
        layout.addView(getPanelView(0));


        // The cast requires fl_0's parent to be a LinearLayout. The top margin equals the status
        // bar height, so the header starts below the status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        lp.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(lp);
        // The comment entry is shown when mPresenter.getFlag() is true and removed from layout
        // (GONE) otherwise.
        ll_canyutaolun.setVisibility(mPresenter.getFlag() ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initData() {
        super.initData();
        // Uses the same arguments that commitsuc() repeats, so the reload after a comment matches
        // this first request.
        mPresenter.getCommentListNew(true, 1, 10);
    }

    @Override
    protected void initPanels() {
        super.initPanels();

        rankNewPanel = new RankNewPanel(activity, mPresenter);
        addPanels(rankNewPanel);

    }

    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    @Override
    public void showData(List<RankTitleBean.TitleListBean> totalLists) {

    }

    @Override
    public void showTypeData(RankAllBean bean) {

    }

    @Override
    public void setList(boolean isRefresh, List<RankNewBean.ComicRankBean.ListBean> beans, String nextFlag) {

    }

    @Override
    public void setListNew(boolean isRefresh, List<ToadyFreeBean.ListBean> beans, String nextFlag) {
        //今日免费
        rankNewPanel.onLoadData(isRefresh, beans, nextFlag);
    }

    @Override
    public void commitsuc() {
        // After a successful submit the list is requested again with the first load's arguments,
        // and then the dialog from showCommentDialog() is closed.
        mPresenter.getCommentListNew(true, 1, 10);
        commentDialog.dismiss();
    }

    /**
     * These four fields are reassigned on every showCommentDialog() call, so the watcher and
     * checkInput() act on the most recently built dialog.
     */
    Dialog commentDialog;
    MaterialRatingBar ratingBar;
    EditText contentEdit;
    TextView countText;


    //截取前两百个字符
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The filter keeps a weighted length of 200. A char below 128 adds 1 and any other
            // char adds 2, and each loop stops as soon as the total passes 200.
            int dindex = 0;
            int count = 0;

            // The replaced range dstart..dend is not counted: the new text takes its place.
            while (count <= 200 && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                if (dindex > dstart && dindex <= dend) {
                    continue;
                }
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            if (count > 200) {

                return dest.subSequence(0, dindex - 1);
            }

            // The new text is counted on top of the existing total, and the char that pushes the
            // count past 200 is dropped. Example: in an empty field, pasting 150 non-ASCII chars
            // reaches 200 after 100 chars; the 101st makes 202 with sindex at 101, so
            // subSequence(0, 100) keeps 100 chars. Pasting 250 ASCII chars keeps 200.
            int sindex = 0;
            while (count <= 200 && sindex < source.length()) {
                char c = source.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            if (count > 200) {
                return source.subSequence(0, sindex - 1);
            }

            // When the total stays within 200, the whole source is returned and the edit is
            // accepted as typed.
            return source.subSequence(0, sindex);
        }
    };


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Updates the counter after every edit, showing the field's char count against 200.
            String txt = contentEdit.getText().toString();
            int count = txt.length();
            countText.setText(count + "/200");


        }
    };
    @BindView(R.id.ll_canyutaolun)
    LinearLayout ll_canyutaolun;

    @SuppressLint("SetTextI18n")
    private void showCommentDialog() {
        // Each call builds a new view and Dialog and replaces the earlier references rather than
        // reusing them.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_taolun, null);

        ratingBar = view.findViewById(R.id.library_tinted_decimal_ratingbar);
        contentEdit = view.findViewById(R.id.et_feedback_content);
        countText = view.findViewById(R.id.tv_max);
        TextView quxiao = view.findViewById(R.id.tv_quxiao);
        TextView queding = view.findViewById(R.id.tv_queding);

        // setFilters replaces any filters declared in the layout, so this filter is the only one
        // on the field.
        contentEdit.setFilters(new InputFilter[]{inputFilter});
        contentEdit.addTextChangedListener(textWatcher);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentDialog.dismiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless checkInput() passes. The dialog stays open until
                // commitsuc(), the cancel button or a back press closes it.
                if (checkInput()) {
                    // Sends the presenter's lib id, an empty second argument, the star rating and
                    // the trimmed text.
                    mPresenter.submitComment(mPresenter.getLibId(),
                            "", ratingBar.getRating(),
                            contentEdit.getText().toString().trim());
                }
            }
        });
        commentDialog = new Dialog(activity, R.style.PauseDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setTitle(activity.getString(R.string.taolun));
        commentDialog.setContentView(view);
        commentDialog.setCancelable(true);
        // Makes the dialog window span the full width, wrap its content height and sit centred
        // horizontally.
        WindowManager.LayoutParams params = commentDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        commentDialog.getWindow().setAttributes(params);
        commentDialog.show();
    }

    public boolean checkInput() {
        // The empty check uses the trimmed text that the submit sends, so input made only of
        // spaces is refused.
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.qingtianxie));
            return false;
        }
        // A rating of exactly 0 is refused with its own message; any other value passes.
        if (ratingBar.getRating() == 0) {
            ToastUtils.show(activity.getString(R.string.qingpingfen));
            return false;
        }

        return true;
    }

    @OnClick(R.id.ll_canyutaolun)
    public void canyutaolun() {
        showCommentDialog();
    }
}
