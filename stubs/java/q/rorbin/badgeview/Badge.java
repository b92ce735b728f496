// Stands in for qstumn's BadgeView (q.rorbin.badgeview.Badge), which is not served:
// a number badge bound to a view.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A badge drawn over the corner of a target view.
 */
public interface Badge {

    /** Puts the badge over {@code targetView}. */
    Badge bindTarget(View targetView);

    /**
     * Distance of the badge from the target's top-right corner, in dp when {@code isDpValue},
     * else in px.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** The number shown; 0 or less hides the badge. */
    Badge setBadgeNumber(int badgeNum);
}
