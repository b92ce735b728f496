// Stands in for the maker's own helper kit's FragmentTabs, which is not to be had:
// the description of a main screen's fragment tabs.
package base.main.ui.tabs;

import androidx.fragment.app.Fragment;

/**
 * Tabs of a main screen; each tab is a fragment with a title and two icons.
 */
public final class FragmentTabs {

    private FragmentTabs() {
    }

    /**
     * One tab: its fragment, title, and the icons shown when it is not / is selected.
     */
    public static class Tab {
        private final Fragment fragment;
        private final String title;
        private final int iconNormalRes;
        private final int iconSelectedRes;

        public Tab(Fragment fragment, String title, int iconNormalRes, int iconSelectedRes) {
            this.fragment = fragment;
            this.title = title;
            this.iconNormalRes = iconNormalRes;
            this.iconSelectedRes = iconSelectedRes;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }

        public int getIconNormalRes() {
            return iconNormalRes;
        }

        public int getIconSelectedRes() {
            return iconSelectedRes;
        }
    }
}
