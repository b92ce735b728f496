package top.lanreno.zcmh.base.contract;

import n.a.a.h.d.a;
import n.a.a.h.d.b;

/**
 * Base contract every feature presenter extends; adds logging and closing on top of the two
 * extended interfaces.
 */
public interface IBasePresenter extends a, b {
	
	/**
	 * Logs under the given tag.
	 */
	void log(String tag);
	
	/**
	 * Ends the screen this presenter drives.
	 */
	void finish();
}
