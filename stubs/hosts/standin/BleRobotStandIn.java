// Stand-in for a robot's Bluetooth side under Robolectric's BLE shadows: it advertises under its
// BLE name, serves the netconfig GATT service of one of the app's two framings (YG: JSON slices of
// Base64 text; Yx: AA frames on one characteristic), joins what the app writes and hands the
// netconfig to a RobotStandIn, which then joins the cloud. An X5 Max also advertises its Tmall
// Genie sound box. Not a real device.
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

public class BleRobotStandIn {
    static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    final RobotStandIn robot;
    final boolean yg;
    final StringBuilder text = new StringBuilder();
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();

    /** yg: the JSON-slice framing (service 9E40), else the AA-frame framing (service 1910). */
    public BleRobotStandIn(RobotStandIn robot, boolean yg) {
        this.robot = robot;
        this.yg = yg;
    }

    /** Bluetooth is on and a scan, running or to come, finds the robot under its name. */
    public void advertise(String name) {
        advertise(name, null);
    }

    /**
     * As a robot with a Tmall Genie sound box in it (X5 Max): the advertisement carries its name and
     * manufacturer data under Alibaba's company id 0x01A8, by which the sound-box discovery finds it.
     */
    public void advertiseSoundBox(String name) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8), ad = new byte[n.length + 8];
        ad[0] = (byte) (n.length + 1);
        ad[1] = 0x09; // complete local name
        System.arraycopy(n, 0, ad, 2, n.length);
        byte[] maker = {5, (byte) 0xFF, (byte) 0xA8, 0x01, 0x01, 0x07}; // length, manufacturer data, company id, flags
        System.arraycopy(maker, 0, ad, n.length + 2, maker.length);
        advertise(name, ScanRecord.parseFromBytes(ad));
    }

    void advertise(String name, ScanRecord record) {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(robot.mac.toUpperCase());
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(this::connecting);
        ScanResult result = new ScanResult(device, record, -50, 0);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) callback.onScanResult(1, result);
    }

    void connecting(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = new BluetoothGattService(uuid(yg ? "9E40" : "1910"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int both = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        if (yg) {
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuid("1015"), both, 0);
            notify.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid("1011"), both, BluetoothGattCharacteristic.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            shadow.allowCharacteristicNotification(notify);
        } else {
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid("2b10"), both, BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        shadow.addDiscoverableService(service);
        shadow.setGattCallback(new Link(shadow.getGattCallback()));
        // the link comes up after connectGatt has returned, as over the air
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(robot.mac));
    }

    /** One write from the app: a slice of the netconfig. */
    synchronized void received(byte[] data) {
        if (yg) {
            String slice = new String(data, StandardCharsets.UTF_8);
            com.google.gson.JsonObject o = JsonParser.parseString(slice).getAsJsonObject();
            if ("restart".equals(CloudStandIn.str(o, "type"))) text.setLength(0);
            text.append(CloudStandIn.str(o, "data"));
            if ("continued".equals(CloudStandIn.str(o, "type"))) return;
            try {
                String json = new String(java.util.Base64.getMimeDecoder().decode(text.toString()), StandardCharsets.UTF_8);
                JsonParser.parseString(json).getAsJsonObject();
                robot.netconfig(json);
            } catch (RuntimeException e) {
                // the first of several slices: more to come
            }
        } else {
            if (data[1] == 1) bytes.reset();
            bytes.write(data, 5, data[3] - 1);
            if (data[1] == data[2]) robot.netconfig(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    /** Relays the app's GATT callbacks, taking each write and acknowledging it a moment later. */
    class Link extends BluetoothGattCallback {
        final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            received(characteristic.getValue().clone());
            radio.schedule(() -> app.onCharacteristicWrite(gatt, characteristic, status), 100, TimeUnit.MILLISECONDS);
        }
    }
}
