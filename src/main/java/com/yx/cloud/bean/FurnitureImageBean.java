/*
 * Holds a name, an image id and a two-dimensional float size array. All three are set in the
 * constructor and exposed only through getters.
 */
package com.yx.cloud.bean;

import java.io.Serializable;

public class FurnitureImageBean implements Serializable {
    private String name;
    private int imageId;
    private float[][] size;
    private int furnitureType;

    public FurnitureImageBean(String name, int imageId, float[][] size) {
        this.name = name;
        this.imageId = imageId;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Returns the array itself rather than a copy, so writes to it change this bean.
     */
    public float[][] getSize() {
        return size;
    }

}
