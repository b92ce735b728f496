/*
 * Root view contract, extended by each feature's IView, requiring showToast.
 */
package top.lanreno.zcmh.base.contract;

public interface IBaseView {
	
	void showToast(String msg);
}
