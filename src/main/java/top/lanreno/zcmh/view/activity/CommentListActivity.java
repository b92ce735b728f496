/*
 * Shows the comments for one item through a CommentListPanel and lets the user post a rated
 * comment. initData and commitsuc both request page 1 with 10 items as a refresh, so a successful
 * post reloads the list and closes the dialog. The dialog is rebuilt on each tap of
 * ll_canyutaolun, which is visible only when the presenter's flag is true. Its views are stored in
 * fields that the text watcher, length filter and validateComment read. Input is capped at 200
 * units: an ASCII char counts as one unit and any other char as two.
 */
package top.lanreno.zcmh.view.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.ListReplyBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.CommentListContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.CommentListPresenter;
import top.lanreno.zcmh.view.panel.CommentListPanel;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

public class CommentListActivity extends BaseActivity<CommentListContract.IPresenter> implements
        CommentListContract.IView {

    @BindView(R.id.fl_panel)
    FrameLayout layout;

    @BindView(R.id.ll_canyutaolun)
    LinearLayout ll_canyutaolun;
    CommentListPanel panel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentlist;
    }

    @Override
    protected void initPresenter() {
        this.mPresenter = new CommentListPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(panel = new CommentListPanel(activity, mPresenter));
    }

    @Override
    protected void initData() {
        super.initData();

        // Arguments are refresh true, the presenter's lib and chapter ids, page 1 and page size
        // 10.
        mPresenter.getCommentList(true, mPresenter.getLibId(), mPresenter.getChapterId(), 1, 10);

    }

    @Override
    protected void initView() {
        super.initView();
        // Index 0 is the CommentListPanel added in initPanels.
        layout.addView(getPanelView(0));
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        // Moves fl_0 down by the status bar height; the cast requires fl_0's layout params to be
        // LinearLayout params.
        param.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(param);
        // The post button row appears only when the presenter's flag is true.
        ll_canyutaolun.setVisibility(mPresenter.getFlag() ? View.VISIBLE : View.GONE);


    }

    /**
     * 返回
     */
    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void setList(boolean isRefresh, List<CommentBean> list, String nextFlag) {
        // Passes isRefresh and nextFlag straight to the panel along with the items.
        panel.setItems(isRefresh, list, nextFlag);
    }

    @Override
    public void setListNew(boolean isRefresh, List<CommentNewBean.ListBean> list, String nextFlag) {

    }

    @Override
    public void setListNewReply(boolean isRefresh, List<ListReplyBean.ReplyPageListBean.ListBean> list, ListReplyBean
            .ChapterCommentBean chapterComment, String nextFlag) {

    }

    @Override
    public void likeSuc(int commentId, int likeType) {

    }

    @Override
    public void commitsuc() {
        // Reloads page 1 as a refresh and then closes the dialog built in showCommentDialog.
        mPresenter.getCommentList(true, mPresenter.getLibId(), mPresenter.getChapterId(), 1, 10);
        commentDialog.dismiss();
    }


    /**
     * These four fields are reassigned on every showCommentDialog call, so the watcher, filter and
     * validation always read the views of the latest dialog.
     */
    Dialog commentDialog;//评论的dialog
    MaterialRatingBar ratingBar;//多彩的评分
    EditText contentEdit;//输入框
    TextView maxCountView;//显示已输入的字数

    @OnClick(R.id.ll_canyutaolun)
    public void canyutaolun() {
        showCommentDialog();
    }

    /**
     * 显示评论
     */
    private void showCommentDialog() {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_taolun, null);
        ratingBar = v.findViewById(R.id.library_tinted_decimal_ratingbar);
        contentEdit = v.findViewById(R.id.et_feedback_content);
        maxCountView = v.findViewById(R.id.tv_max);
        TextView quxiao = v.findViewById(R.id.tv_quxiao);
        TextView queding = v.findViewById(R.id.tv_queding);
        // The filter trims input before it lands in the text, so the watcher's count reflects the
        // already limited content.
        contentEdit.setFilters(new InputFilter[]{lengthFilter});
        contentEdit.addTextChangedListener(textWatcher);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails nothing is sent and the dialog stays open; after a
                // successful post, commitsuc closes it.
                if (validateComment()) {
                    // The comment is trimmed before it is sent, as validateComment checks it.
                    mPresenter.submitComment(mPresenter.getLibId(), "", ratingBar.getRating(),
                            contentEdit.getText().toString().trim());
                }
            }
        });

        commentDialog = new Dialog(activity, R.style.PauseDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setTitle(activity.getString(R.string.taolun));
        commentDialog.setContentView(v);
        commentDialog.setCancelable(true);
        // The window attributes are edited and written back so the dialog spans the full width,
        // centred horizontally, with its height wrapping the content.
        WindowManager.LayoutParams lp = commentDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        commentDialog.getWindow().setAttributes(lp);
        commentDialog.show();

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the char count of the whole text against 200, e.g. "abc" gives 3/200; here
            // each char counts once, unlike in lengthFilter.
            maxCountView.setText(contentEdit.getText().toString().length() + "/200");
        }
    };
    /**
     * 限制评论区域长度  ，最大200个字符
     */
    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returns the part of source that fits. Existing text outside dstart..dend is counted
            // first, then source chars are added until the count passes 200. E.g. with 198 ASCII
            // chars already present and source "abc": a makes 199, b 200, c 201, so c is dropped
            // and "ab" is returned.
            int dindex = 0;
            int count = 0;

            // Counts existing text up to the limit, less the replaced range dstart..dend that the
            // new text takes the place of.
            while (count <= 200 && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                // dindex has already moved past c, so this skips the char at dindex - 1 when it
                // lies in dstart..dend-1, the range being replaced.
                if (dindex > dstart && dindex <= dend) {
                    continue;
                }
                // 200 units hold 200 ASCII chars or 100 other chars.
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            // When the kept existing text alone passes 200, the result is that text cut just
            // before the char that crossed the limit, and none of source is used.
            if (count > 200) {
                return dest.subSequence(0, dindex - 1);
            }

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
                // The loop stops just after the char that pushed the count past 200; stepping back
                // leaves that char out of the result.
                sindex--;
            }

            return source.subSequence(0, sindex);
        }
    };

    /**
     * 判断评论内容是否符合规范
     */
    public boolean validateComment() {
        // Text that is only whitespace counts as empty.
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.qingtianxie));
            return false;
        }
        // A rating of 0 is rejected; like the empty check, it shows a toast and returns false.
        if (ratingBar.getRating() == 0) {
            ToastUtils.show(activity.getString(R.string.qingpingfen));
            return false;
        }
        return true;
    }
}
