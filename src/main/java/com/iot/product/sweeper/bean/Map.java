package com.iot.product.sweeper.bean;

import com.iot.base.bean.Clear;

import java.util.ArrayList;
import java.util.List;

/**
 * What a robot's map shows: the grid (a driver's MapInfo), the path, the dock, the robot, rooms,
 * areas, furniture and recognised objects. Lists and parts are cleared in place.
 */
public class Map implements Clear {
    private MapInfo map;
    private Path path = new Path();
    private final Power power = new Power();
    private final Sweeper sweeper = new Sweeper();
    private final List<Room> room = new ArrayList<>();
    private List<AreaInfo> area = new ArrayList<>();
    private final List<Furniture> furniture = new ArrayList<>();
    private final List<ObjectRecognition> objectList = new ArrayList<>();

    public MapInfo getMap() {
        return map;
    }

    public void setMap(MapInfo map) {
        this.map = map;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Power getPower() {
        return power;
    }

    public Sweeper getSweeper() {
        return sweeper;
    }

    public List<Room> getRoom() {
        return room;
    }

    public List<AreaInfo> getArea() {
        return area;
    }

    public void setArea(List<AreaInfo> area) {
        this.area = area;
    }

    public List<Furniture> getFurniture() {
        return furniture;
    }

    public List<ObjectRecognition> getObjectList() {
        return objectList;
    }

    @Override
    public void clear() {
        if (map != null) {
            map.clear();
        }
        if (path != null) {
            path.clear();
        }
        power.clear();
        sweeper.clear();
        room.clear();
        area.clear();
        furniture.clear();
        objectList.clear();
    }
}
