/*
 * Describes a cleaning request as an int type plus a list of SweepParam entries, each of which is
 * a point, room or area target paired with CleanSettings. The subclasses extend the empty
 * SweepParam so one list can mix the three kinds, and readers must check the runtime class to
 * reach their fields. The type value and the list are stored as given, without checks.
 */
package com.iot.sweeper.param;

import com.iot.base.service.req.Param;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanSettings;
import com.iot.product.sweeper.bean.Room;

import java.util.List;

public class CleanParam{
    /**
     * 清扫类型
     */
    private int type;
    /**
     * 清扫参数列表
     */
    private List<SweepParam> pointSweepList;


    /**
     * 清扫类型
     */
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 清扫参数列表
     */
    public List<SweepParam> getSweepParamList() {
        return pointSweepList;
    }
    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getSweepParamList; null is stored as is.
     */
    public void setSweepParamList(List<SweepParam> pointSweepList) {
        this.pointSweepList = pointSweepList;
    }

    /**
     * Adds no members of its own; it only gives the three sweep kinds a common Param type for the
     * list.
     */
    public static class SweepParam extends Param{

    }

    /**
     * 点扫清扫
     */
    public static class PointSweepParam extends SweepParam{
        /**
         * x坐标
         */
        public float x;
        /**
         * y坐标
         */
        public float y;
        /**
         * 清扫参数
         */
        public CleanSettings cleanSettings;
    }

    /**
     * 房间清扫
     */
    public static class RoomSweepParam extends SweepParam{
        /**
         * 房间信息
         */
        public Room room;
        /**
         * 清扫参数
         */
        public CleanSettings cleanSettings;

        /**
         * The fields are public as well, so these getters and setters are optional accessors over
         * the same values.
         */
        public Room getRoom() {
            return room;
        }

        public void setRoom(Room room) {
            this.room = room;
        }

        public CleanSettings getCleanSettings() {
            return cleanSettings;
        }

        public void setCleanSettings(CleanSettings cleanSettings) {
            this.cleanSettings = cleanSettings;
        }
    }

    /**
     * 区域清扫
     */
    public static class AreaSweepParam extends SweepParam{

        /**
         * 区域信息
         */
        public AreaInfo area;
        /**
         * 清扫参数
         */
        public CleanSettings cleanSettings;

        public AreaInfo getArea() {
            return area;
        }

        public void setArea(AreaInfo area) {
            this.area = area;
        }

        public CleanSettings getCleanSettings() {
            return cleanSettings;
        }

        public void setCleanSettings(CleanSettings cleanSettings) {
            this.cleanSettings = cleanSettings;
        }
    }
}
