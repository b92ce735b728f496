/*
 * Shows the user's message list. initData asks the presenter for messages, and the presenter hands
 * them back through setMessage, which builds the list adapter and routes item clicks. The header
 * container is pushed below the status bar, and the back button closes the screen through the
 * presenter.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.google.gson.Gson;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

import java.util.List;

import top.lanreno.zcmh.app.bean.MessageBean;
import top.lanreno.zcmh.app.bean.MessageDianzanBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.MessageContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.MessagePresenter;
import top.lanreno.zcmh.view.adapter.MessageAdapter;

public class MessageActivity extends BaseActivity<MessageContract.IPresenter> implements MessageContract.IView{

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.fl_0)
	FrameLayout fl_0;
	MessageAdapter adapter;

	@OnClick({R.id.img_back})
	public void back() {
		mPresenter.finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_message;
	}

	@Override
	protected void initData() {
		super.initData();
		mPresenter.getMessage();
	}

	@Override
	protected void initPresenter() {
		mPresenter = new MessagePresenter(activity, this);
	}

	@Override
	protected void initView() {
		super.initView();
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		// The cast requires fl_0's parent to be a LinearLayout. A top margin equal to the status
		// bar height keeps the header below the status bar.
		LinearLayout.LayoutParams statusBarLay = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
		statusBarLay.topMargin = DisplayUtil.getStatusBarHeight(activity);
		fl_0.setLayoutParams(statusBarLay);
	}

	@Override
	public void setMessage(List<MessageBean> messages) {
		// Null or empty input returns early and leaves any adapter already set in place.
		if(messages==null||messages.size()==0){
			return;
		}
		// The adapter receives the presenter's user info along with the messages; each call
		// replaces the adapter.
		adapter = new MessageAdapter(activity,messages,mPresenter.getUserInfo());
		adapter.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Link types "3" and "4" both read the message content as MessageDianzanBean JSON
				// and open the comment detail for its commentId. Type "2" opens details for
				// linkValue, and any other type does nothing on tap.
				if ("3".equals(messages.get(position).getLinkType())){
					I.toCommentListNewDetailActivity(MessageActivity.this,new Gson().fromJson(messages.get(position).getContent(), MessageDianzanBean.class).getCommentId());
				}else if ("4".equals(messages.get(position).getLinkType())){
					I.toCommentListNewDetailActivity(MessageActivity.this,new Gson().fromJson(messages.get(position).getContent(), MessageDianzanBean.class).getCommentId());
				}
				else if ("2".equals(messages.get(position).getLinkType())){
					I.toDetailsActivityNew(activity,messages.get(position).getLinkValue(),"");
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning false leaves long presses unhandled.
				return false;
			}
		});
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
