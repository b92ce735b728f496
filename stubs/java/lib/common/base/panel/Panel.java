// Stands in for the maker's own helper kit's Panel, which is not to be had:
// a titled part of a screen with its own view.
package lib.common.base.panel;

import android.view.View;

/**
 * A part of a screen: its view, the title its tab shows, and the screen's resume handed on.
 */
public abstract class Panel {
    private String mTitle;

    /** The panel's root view. */
    public abstract View getView();

    public String getTitle() {
        return mTitle;
    }

    /** Sets the tab title; returns the panel so it can be added in the same expression. */
    public Panel setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * Tells the panel the host view its view was added to. Nothing by default; a panel that
     * works with its host's views overrides it.
     */
    public void bingViews(View hostView) {
    }

    /** The host screen resumed. */
    public void onResume() {
    }
}
