package com.iot.product.sweeper.bean;

import android.graphics.Bitmap;

/**
 * An object the robot's camera recognised on the floor.
 */
public class ObjectRecognition {
    private int id;
    private int type;
    private String name;
    private Bitmap icon;
    private float x;
    private float y;
    private float rotation;
    private int similarity;

    public ObjectRecognition() {
    }

    private ObjectRecognition(Builder builder) {
        id = builder.id;
        name = builder.name;
        icon = builder.icon;
        x = builder.x;
        y = builder.y;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getSimilarity() {
        return similarity;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    public static final class Builder {
        private int id;
        private String name;
        private Bitmap icon;
        private float x;
        private float y;

        private Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder icon(Bitmap val) {
            icon = val;
            return this;
        }

        public Builder position(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public ObjectRecognition build() {
            return new ObjectRecognition(this);
        }
    }
}
