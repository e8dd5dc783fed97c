// Stand-in for the Bluetooth serial-port printer (a device) under Robolectric's Bluetooth shadows: a scan finds it, it takes the app's RFCOMM link, drains and keeps what the app writes, answers the device-info query and reports a finished print.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A printer of an allowed model near the phone. A scan reports it (with the other nearby devices)
 * as ACTION_FOUND with its signal; a connection gets a fresh socket whose other end this printer
 * serves on its own thread. It reads the app's bytes as the printer's commands: 10 04 n (device
 * info) is answered with 02 + {"paper","bat","ver","t"}; raster rows (16 n ... ) and GS v 0 blocks
 * are passed over as image data, as is a firmware file after its header 1F 1E 55 31 + length; the
 * end bytes 1F 01 06 of a print are answered with 1F 01 05 06.
 * When the app closes the link, the printer ends its side too and waits for the next connection.
 */
public final class PrinterStandIn {

    public static final String NAME = "EZ Printer";
    public static final String MAC = "DC:0D:30:8A:21:5C";

    /** The device-info answer: paper "48" loaded ("50" = no paper), battery ADC "3600" (about 3.3 V, full), firmware, t "0" cool ("1" = overheated). */
    public volatile String paper = "48";
    public volatile String bat = "3600";
    public volatile String ver = "V1.2.6";
    public volatile String t = "0";

    public final BluetoothDevice device;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final List<BluetoothDevice> nearby = new ArrayList<>();
    private final List<Short> signals = new ArrayList<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean discovering;
    // The printer of the running test; one left from an earlier test takes no new connection.
    private static volatile PrinterStandIn current;

    /** The phone with Bluetooth and location on and the app's Bluetooth permissions granted, and this printer nearby. */
    public static PrinterStandIn nearby() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        LocationManager location = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return new PrinterStandIn();
    }

    private PrinterStandIn() {
        current = this;
        device = addNearby(NAME, MAC, -58);
        listen();
        main.post(this::watchDiscovery);
    }

    /** Another device near the phone that a scan reports too (it takes no connection of its own). */
    public BluetoothDevice addNearby(String name, String mac, int rssi) {
        BluetoothDevice other = adapter.getRemoteDevice(mac);
        shadowOf(other).setName(name);
        shadowOf(other).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        nearby.add(other);
        signals.add((short) rssi);
        return other;
    }

    /** Everything the app has sent to this printer, over all connections. */
    public synchronized byte[] received() {
        return received.toByteArray();
    }

    // Each time a discovery starts, every nearby device answers once.
    private void watchDiscovery() {
        boolean now = adapter.isDiscovering();
        if (now && !discovering) {
            for (int i = 0; i < nearby.size(); i++) {
                Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
                found.putExtra(BluetoothDevice.EXTRA_DEVICE, nearby.get(i));
                found.putExtra(BluetoothDevice.EXTRA_RSSI, signals.get(i).shortValue());
                RuntimeEnvironment.getApplication().sendBroadcast(found);
            }
        }
        discovering = now;
        main.postDelayed(this::watchDiscovery, 200);
    }

    // The socket the next createRfcommSocketToServiceRecord hands out, served from here.
    private void listen() {
        BluetoothSocket socket = ReflectionHelpers.callStaticMethod(ShadowBluetoothSocket.class, "create",
                ClassParameter.from(BluetoothDevice.class, device));
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", socket);
        Thread thread = new Thread(() -> serve(socket), "printer-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(BluetoothSocket socket) {
        PipedInputStream fromApp = shadowOf(socket).getOutputStreamSink();
        OutputStream toApp = shadowOf(socket).getInputStreamFeeder();
        Commands commands = new Commands(toApp);
        byte[] buffer = new byte[4096];
        while (true) {
            int n;
            try {
                n = fromApp.read(buffer);
            } catch (IOException e) {
                // The app's thread that wrote last has ended; the link itself is still up.
                if (!socket.isConnected()) break;
                sleep(20);
                continue;
            }
            if (n < 0) break;
            synchronized (this) {
                received.write(buffer, 0, n);
            }
            try {
                commands.take(buffer, n);
            } catch (IOException e) {
                break;
            }
        }
        try {
            toApp.close();
        } catch (IOException ignored) {
        }
        if (current == this) listen();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private byte[] deviceInfo() {
        String json = "{\"paper\":\"" + paper + "\",\"bat\":\"" + bat + "\",\"ver\":\"" + ver + "\",\"t\":\"" + t + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[body.length + 1];
        frame[0] = 0x02;
        System.arraycopy(body, 0, frame, 1, body.length);
        return frame;
    }

    /** The printer's reading of the byte stream, command by command, across reads. */
    private final class Commands {
        private final OutputStream toApp;
        private byte[] pending = new byte[0];
        private long imageBytesLeft;

        Commands(OutputStream toApp) {
            this.toApp = toApp;
        }

        void take(byte[] data, int length) throws IOException {
            int from = 0;
            if (imageBytesLeft > 0) {
                int skipped = (int) Math.min(imageBytesLeft, length);
                imageBytesLeft -= skipped;
                from = skipped;
            }
            pending = concat(pending, Arrays.copyOfRange(data, from, length));
            int at = 0;
            while (at < pending.length) {
                if (imageBytesLeft > 0) {
                    int skipped = (int) Math.min(imageBytesLeft, pending.length - at);
                    imageBytesLeft -= skipped;
                    at += skipped;
                    continue;
                }
                int b = pending[at] & 0xFF;
                int need = b == 0x10 || b == 0x1F ? 3 : b == 0x16 ? 2 : b == 0x1D ? 8 : 1;
                if (pending.length - at < need) break;
                if (b == 0x10 && pending[at + 1] == 0x04) {
                    // A printer's answer takes its time over the air, as on a device.
                    sleep(100);
                    answer(deviceInfo());
                } else if (b == 0x1F && pending[at + 1] == 0x01 && pending[at + 2] == 0x06) {
                    answer(new byte[]{0x1F, 0x01, 0x05, 0x06});
                } else if (b == 0x1F && pending[at + 1] == 0x1E && pending[at + 2] == 0x55) {
                    // A firmware upgrade: 1F 1E 55 31, the file's length (4 bytes, little-endian), then the file.
                    if (pending.length - at < 8) break;
                    imageBytesLeft = (pending[at + 4] & 0xFF) | (pending[at + 5] & 0xFF) << 8 | (pending[at + 6] & 0xFF) << 16 | (pending[at + 7] & 0xFFL) << 24;
                    need = 8;
                } else if (b == 0x16) {
                    // One raster row: its bytes, then the row end 15 01.
                    imageBytesLeft = (pending[at + 1] & 0xFF) + 2;
                } else if (b == 0x1D && pending[at + 1] == 0x76 && pending[at + 2] == 0x30) {
                    long widthBytes = (pending[at + 4] & 0xFF) + 256L * (pending[at + 5] & 0xFF);
                    long height = (pending[at + 6] & 0xFF) + 256L * (pending[at + 7] & 0xFF);
                    imageBytesLeft = widthBytes * height;
                } else {
                    need = 1;
                }
                at += need;
            }
            pending = Arrays.copyOfRange(pending, at, pending.length);
        }

        private void answer(byte[] frame) throws IOException {
            toApp.write(frame);
            toApp.flush();
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
