/*
 * Plain mutable holder for three values (content type, play index and play mode) read and written
 * through getters and setters with no validation. An unset playIndex is 0 and both strings are
 * null.
 */
package com.yx.cloud.product.sdk.tmall.req;

public class CreateMusicListParam {
    String contentType;
    int playIndex;
    String playMode;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }
}
