package app.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Color;


import com.galmedex.eztattooprinter.ui.model.PrintSettingsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import bluetooth.BluetoothClient;
import imagefilters.FilterFactory;

/**
 * ImagePrinter turns bitmaps into the printer's bytes; what BluetoothClient.send writes is
 * captured from the client's output stream.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePrinterTest {

    private final BluetoothClient client = BluetoothClient.getInstance();
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    @Before
    public void setUp() {
        assertTrue(OpenCVLoader.initDebug());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        client.disconnect();
    }

    /** Connects the shared client to a printer of that name, with its writes captured. */
    private void connect(String name) throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        assertTrue(client.createSocket(device));
        client.socket.connect();
        client.outputStream = sent;
        assertTrue(client.isConnected());
    }

    private static Bitmap white(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, Color.WHITE);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static byte[] slice(byte[] a, int from, int to) {
        return Arrays.copyOfRange(a, from, to);
    }

    @Test
    public void standardPrinterGetsDensityThenFramedRowsThenEndBytes() throws Exception {
        connect("MHT-600");
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        assertTrue(ImagePrinter.getInstance().printWithSettings(activity, white(100, 100), new PrintSettingsModel(), null));

        byte[] out = sent.toByteArray();
        // MHT-600 prints 210 x 250 mm: 1680 x 2000 dots, 210 bytes per row.
        byte[] density = bytes(0x1B, 0x40, 0x01, 0x10, 0x02, 0x64, 0x03, 0x01, 0x04, 0x02, 0x05, 0x00, 0x06, 0xA0);
        int rowSize = 2 + 210 + 2;
        assertEquals(density.length + 2000 * rowSize + 3 + 3, out.length);
        assertArrayEquals(density, slice(out, 0, density.length));
        for (int row = 0; row < 2000; row++) {
            int at = density.length + row * rowSize;
            assertEquals(0x16, out[at]);
            assertEquals((byte) 210, out[at + 1]);
            // A white picture on white paper: no dots.
            assertArrayEquals(new byte[210], slice(out, at + 2, at + 212));
            assertArrayEquals(bytes(0x15, 0x01), slice(out, at + 212, at + 214));
        }
        assertArrayEquals(bytes(0x0A, 0x0A, 0x0A, 0x1F, 0x01, 0x06), slice(out, out.length - 6, out.length));
    }

    @Test
    public void widePrinterGetsOneGsvBlockOnA3() throws Exception {
        connect("MHT-Q3");
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();

        assertTrue(ImagePrinter.getInstance().printWithSettings(activity, white(100, 100), new PrintSettingsModel(), null));

        byte[] out = sent.toByteArray();
        // A3: 297 x 420 mm, 2376 x 3360 dots, 297 bytes per row.
        byte[] density = bytes(0x1B, 0x40, 0x01, 0x10, 0x02, 0x3C, 0x03, 0x01, 0x04, 0x02, 0x05, 0x00, 0x06, 0x82);
        byte[] feed = bytes(0x0A, 0x0A, 0x0A, 0x0A, 0x0A, 0x0A);
        byte[] header = bytes(0x1D, 0x76, 0x30, 0x00, 297 % 256, 297 / 256, 3360 % 256, 3360 / 256);
        int raster = 297 * 3360;
        assertEquals(density.length + feed.length + header.length + raster + 6, out.length);
        assertArrayEquals(density, slice(out, 0, density.length));
        assertArrayEquals(feed, slice(out, density.length, density.length + feed.length));
        int at = density.length + feed.length;
        assertArrayEquals(header, slice(out, at, at + 8));
        assertArrayEquals(new byte[raster], slice(out, at + 8, at + 8 + raster));
        assertArrayEquals(bytes(0x0A, 0x0A, 0x0A, 0x1F, 0x01, 0x06), slice(out, out.length - 6, out.length));
    }

    @Test
    public void encodersSetOneBitPerBlackPixelLeftmostFirst() {
        // 16 x 2: the first 8 pixels of row 0 black, everything else white.
        Bitmap bitmap = white(16, 2);
        int[] black = new int[8];
        Arrays.fill(black, Color.BLACK);
        bitmap.setPixels(black, 0, 8, 0, 0, 8, 1);

        assertArrayEquals(bytes(0x16, 2, 0xFF, 0x00, 0x15, 0x01, 0x16, 2, 0x00, 0x00, 0x15, 0x01),
                ImagePrinter.toFloydRaster(bitmap, 0));
        assertArrayEquals(bytes(0x1D, 0x76, 0x30, 0x00, 2, 0, 2, 0, 0xFF, 0x00, 0x00, 0x00),
                ImagePrinter.toGsvRaster(bitmap, 0));
    }

    @Test
    public void deviceInfoFrameParsesOnlyWhenComplete() {
        String frame = "\u0002{\"paper\":\"48\",\"bat\":\"3500\",\"ver\":\"V1.0.3\",\"t\":\"0\"}";
        String json = FilterFactory.parseResponse(new String(frame.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
        java.util.Map<String, String> map = new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.Map<String, String>>() {}.getType());
        assertEquals("48", map.get("paper"));
        assertEquals("3500", map.get("bat"));
        assertEquals("V1.0.3", map.get("ver"));
        assertEquals("0", map.get("t"));

        assertEquals("", FilterFactory.parseResponse("\u0002{\"paper\":\"48\",\"ba"));
        assertEquals("", FilterFactory.parseResponse("{\"paper\":\"48\"}"));
    }
}
