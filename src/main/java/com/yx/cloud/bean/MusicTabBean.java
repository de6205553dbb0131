/*
 * Holds a music tab's name, a type string and a long category id. The fields are package-private,
 * so classes in com.yx.cloud.bean can reach them without the accessors.
 */
package com.yx.cloud.bean;

public class MusicTabBean {
    String  musicTopicName;//右侧music名称
    String  getMusicTopicType;//获取音乐文件directory参数
    long cateId;

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public String getMusicTopicName() {
        return musicTopicName;
    }

    public void setMusicTopicName(String musicTopicName) {
        this.musicTopicName = musicTopicName;
    }

    /**
     * The doubled "get" comes from the field being named getMusicTopicType; renaming either one
     * breaks callers of this accessor.
     */
    public String getGetMusicTopicType() {
        return getMusicTopicType;
    }

    public void setGetMusicTopicType(String getMusicTopicType) {
        this.getMusicTopicType = getMusicTopicType;
    }

}
