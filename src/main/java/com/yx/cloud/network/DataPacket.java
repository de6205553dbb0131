package com.yx.cloud.network;

/**
 * 一个命令回复
 */
public abstract class DataPacket {

    /**
     * 获取包序号
     */
    public abstract int getOrder();

    /**
     * 设置包序号
     *
     * @param order
     */
    public abstract void setOrder(byte order);

    /**
     * 获取分包总数
     *
     * @return
     */
    public abstract int getPacketSum();

    /**
     * 获取数据包长度
     *
     * @return
     */
    public abstract int getPacketLength();

    /**
     * 获取数据
     *
     * @return
     */
    public abstract byte[] getContentData();

    /**
     * 获取该包的命令字
     *
     * @return
     */
    public abstract int getCmd();

    /**
     * Raw bytes of the whole frame. ApDataPacket declares its own packData field, which hides this
     * one for code typed as ApDataPacket.
     */
    public byte[] packData;
}
