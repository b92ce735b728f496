package top.lanreno.zcmh.base.contract;

/**
 * Base contract every feature presenter extends: logging and closing.
 */
public interface IBasePresenter {
	
	/**
	 * Logs under the given tag.
	 */
	void log(String tag);
	
	/**
	 * Ends the screen this presenter drives.
	 */
	void finish();
}
