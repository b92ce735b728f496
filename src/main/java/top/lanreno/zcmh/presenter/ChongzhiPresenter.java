/*
 * Loads one page of a list through ChongzhiModel and passes it to the view with a flag telling
 * whether another page may follow. Only responses with code 1 reach the view, and null responses
 * are dropped.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.ChongzhiContract;
import top.lanreno.zcmh.model.net.ChongzhiModel;
import top.lanreno.zcmh.model.net.box.ChongzhiBox;

public class ChongzhiPresenter  extends BasePresenter<ChongzhiContract.IView>
		implements ChongzhiContract.IPresenter{

	private ChongzhiModel mModel;

	public ChongzhiPresenter(Activity mActivity, ChongzhiContract.IView view){
		super(mActivity, view);
		mModel = new ChongzhiModel();
	}

	@Override
	public void getCommentList(final boolean isFirst, int page, int pageSize){
		mModel.getChongzhiList(page, pageSize, new Observer<ChongzhiBox>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(ChongzhiBox value) {
				if(value == null)return;
				if(value.getCode() == 1){
					// fewer than 10 entries means there is no further page
					String nextFlag = "";
					// For example, a page of 10 or more items sets "next", while 7 items or a
					// missing result or list leaves the flag empty.
					if(value.getResultBean() == null || value.getResultBean().getList() == null ||
							value.getResultBean().getList().size() < 10) {
						nextFlag = "";
					}else{
						nextFlag = "next";
					}
					// A null result or list skips setList entirely, so in that case the view
					// receives nothing at all rather than an empty page.
					if(mView != null && value.getResultBean() != null && value.getResultBean().getList() != null)
						mView.setList(isFirst,value.getResultBean().getList(),nextFlag);
				}
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		});
	}
}
