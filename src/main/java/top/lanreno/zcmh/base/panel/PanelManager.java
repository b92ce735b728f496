package top.lanreno.zcmh.base.panel;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.panel.Panel;

/**
 * Keeps the panels a screen adds, in the order they were added, and hands the screen's resume on
 * to each of them.
 */
public class PanelManager {

    /**
     * Insertion order is the index used by getPanel.
     */
    private final List<Panel> mPanelList = new ArrayList<>();

    public void addPanel(Panel panel) {
        mPanelList.add(panel);
    }

    public List<Panel> getPanelList() {
        // Returns the live list; changes to it change which panels onResume reaches.
        return mPanelList;
    }

    /**
     * Throws IndexOutOfBoundsException for an index that was never added.
     */
    public Panel getPanel(int index) {
        return mPanelList.get(index);
    }

    public void onResume() {
        for (Panel panel : mPanelList) {
            panel.onResume();
        }
    }
}
