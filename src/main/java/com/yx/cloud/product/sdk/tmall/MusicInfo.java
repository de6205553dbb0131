/*
 * Mutable holder for one media item's identifiers, display text, cover and playback numbers, with
 * a getter and setter per field and no logic of its own. DeviceStatus holds one of these as its
 * musicInfo, so a change made through either reference is seen through the other.
 */
package com.yx.cloud.product.sdk.tmall;

/**
 * One song, album or programme of the smart speaker, and its playing state.
 */
public class MusicInfo {
    /**
     * id and rawId are independent identifiers: setting one never fills in the other, and id reads
     * 0 until set.
     */
    private long id;
    private String rawId;
    private String albumRawId;
    private String source;
    private String contentType;
    private String title;
    private String singers;
    private String coverUrl;
    /**
     * Two cover sources sit side by side, a URL string and an int drawable id that defaults to 0;
     * nothing here picks between them.
     */
    private int coverDrawableId;
    /**
     * Plain ints with no range check, all 0 until set; nothing keeps progress within audioLength
     * or pos non-negative.
     */
    private int audioLength;
    private int progress;
    private int pos;
    /**
     * Free strings, null until set; no fixed set of play modes or states is enforced here.
     */
    private String playMode;
    private String musicPlayStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRawId() {
        return rawId;
    }

    public void setRawId(String rawId) {
        this.rawId = rawId;
    }

    public String getAlbumRawId() {
        return albumRawId;
    }

    public void setAlbumRawId(String albumRawId) {
        this.albumRawId = albumRawId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSingers() {
        return singers;
    }

    public void setSingers(String singers) {
        this.singers = singers;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCoverDrawableId() {
        return coverDrawableId;
    }

    public void setCoverDrawableId(int coverDrawableId) {
        this.coverDrawableId = coverDrawableId;
    }

    public int getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(int audioLength) {
        this.audioLength = audioLength;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public String getMusicPlayStatus() {
        return musicPlayStatus;
    }

    public void setMusicPlayStatus(String musicPlayStatus) {
        this.musicPlayStatus = musicPlayStatus;
    }
}
