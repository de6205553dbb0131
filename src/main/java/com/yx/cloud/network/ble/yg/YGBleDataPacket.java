/*
 * Wraps one YG JSON slice as a DataPacket. The constructor stores the bytes as packData,
 * getContentData returns them unchanged, and getCmd always reports CMD_NET_CONFIG.
 * validateSlicePackage accepts incoming bytes only when they parse as a JSON object.
 */
package com.yx.cloud.network.ble.yg;

import com.yx.cloud.network.DataPacket;

import org.json.JSONException;
import org.json.JSONObject;

public class YGBleDataPacket extends DataPacket {

    /**
     * Maximum number of Base64 characters per slice; packageData's chunking and sliceCmd's offsets
     * both depend on it.
     */
    public static int REAL_SIZE = 86;


    /**
     * The constructor never sets order or packageSum, so they stay 0 unless the setters are
     * called.
     */
    public byte  order;
    public byte  packageSum;

    public  YGBleDataPacket(final byte[] packData){
        this.packData = packData;
    }


    @Override
    public int getCmd() {
        return YGBleConstants.CMD_NET_CONFIG;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(byte order) {
        this.order = order;
    }

    @Override
    public int getPacketSum() {
        return packageSum;
    }

    public void setPackageSum(byte packageSum) { this.packageSum = packageSum; }

    @Override
    public int getPacketLength() {
        // Reports one more than the stored byte count.
        return packData.length+1;
    }

    @Override
    public byte[] getContentData() {
        return packData;
    }

    public static boolean validateSlicePackage(byte[] data) {
        if(data == null) return false;

        // The bytes are decoded with the platform default charset before JSON parsing.
        String tDataStr = new String(data);

        try {
            JSONObject jsonObject = new JSONObject(tDataStr);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


}
