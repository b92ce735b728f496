/*
 * Holds the missions page in three sections, each a title string paired with a list. Daily entries
 * are MissionListBean, weekly ones WeekMissionList, and one-time ones SingleMissionList, which
 * inherits every field of MissionListBean. Weekly entries add a unit and widen times and total to
 * long, so they cannot share the daily type. The pay banner reuses VIPBean.ShowBanner, every
 * reference is null until set, and getters return the stored objects.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * The missions page (customer/appUser/getMissionList): daily, weekly and one-time missions and the
 * pay banner.
 */
public class MissionBean {
    private String dayTitle;
    /**
     * The daily list, whose section header is dayTitle; null until set.
     */
    private List<MissionListBean> missionList;
    private String weekTitle;
    private List<WeekMissionList> weekMissionList;
    private String singleTitle;
    /**
     * Typed by the empty subclass SingleMissionList, so a List<MissionListBean> cannot be assigned
     * here even though the entries carry the same fields.
     */
    private List<SingleMissionList> singleMissionList;
    /** The banner that leads to VIP: the same keys as VIPBean.ShowBanner. */
    private VIPBean.ShowBanner payBanner;

    public String getDayTitle() {
        return dayTitle;
    }

    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }

    public List<MissionListBean> getMissionList() {
        return missionList;
    }

    public void setMissionList(List<MissionListBean> missionList) {
        this.missionList = missionList;
    }

    public String getWeekTitle() {
        return weekTitle;
    }

    public void setWeekTitle(String weekTitle) {
        this.weekTitle = weekTitle;
    }

    public List<WeekMissionList> getWeekMissionList() {
        return weekMissionList;
    }

    public void setWeekMissionList(List<WeekMissionList> weekMissionList) {
        this.weekMissionList = weekMissionList;
    }

    public String getSingleTitle() {
        return singleTitle;
    }

    public void setSingleTitle(String singleTitle) {
        this.singleTitle = singleTitle;
    }

    public List<SingleMissionList> getSingleMissionList() {
        return singleMissionList;
    }

    public void setSingleMissionList(List<SingleMissionList> singleMissionList) {
        this.singleMissionList = singleMissionList;
    }

    public VIPBean.ShowBanner getPayBanner() {
        return payBanner;
    }

    public void setPayBanner(VIPBean.ShowBanner payBanner) {
        this.payBanner = payBanner;
    }

    /**
     * A daily mission.
     */
    public static class MissionListBean {
        /**
         * type and status are plain ints with no values defined in this class; both read 0 when
         * unset.
         */
        private int type;
        private String icon;
        private String name;
        private String description;
        private int point;
        /**
         * int counts here, so daily values above Integer.MAX_VALUE do not fit, unlike the long
         * counts of weekly missions.
         */
        private int times;
        private int total;
        private int status;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * A weekly mission; times and total are longs, so the seek bar builder takes them as floats
     * and the row shows them as whole numbers.
     */
    public static class WeekMissionList {
        private int type;
        private String icon;
        private String name;
        private String description;
        /**
         * Unit text for the weekly amount; only the weekly type carries it.
         */
        private String unit;
        /**
         * A long count; converted to float for the seek bar, values above 16,777,216 may not be
         * exact, for example 16,777,217 becomes 16,777,216.0f.
         */
        private long times;
        private long total;
        /**
         * Reads 0 when unset.
         */
        private int status;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public long getTimes() {
            return times;
        }

        public void setTimes(long times) {
            this.times = times;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * A one-time mission: reuses MissionListBean (the same keys).
     */
    public static class SingleMissionList extends MissionListBean {
    }
}
