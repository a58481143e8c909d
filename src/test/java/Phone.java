import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;

/**
 * Starts the real MIDlet in MicroEmulator, once per test JVM, and sends it keys as the device
 * does.
 */
public class Phone
{
    static cnv start() throws InterruptedException
    {
        // Only the first call launches the emulator. Later calls reuse the running MIDlet and its
        // canvas.
        if (MIDletBridge.getCurrentMIDlet() == null)
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "320", "240", "StuntCat"});
        waitFor(() -> StuntCat.cnv != null);
        return StuntCat.cnv;
    }

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Presses the key of a game action such as Canvas.FIRE once the canvas has seen it up, and
     * lets it up once the canvas has seen it down, so that each call is one press.
     */
    static void press(int gameAction) throws InterruptedException
    {
        cnv c = StuntCat.cnv;
        DisplayAccess display = display();
        int code = c.getKeyCode(gameAction);
        // Key state bits are 1 << game action, so FIRE (8) is bit 256. Waiting for the key to be
        // up first keeps two calls from merging into one held key.
        waitFor(() -> (c.lastKeys & 1 << gameAction) == 0);
        display.keyPressed(code);
        // Holding the key until a tick has seen it means a press between ticks is not lost.
        waitFor(() -> (c.lastKeys & 1 << gameAction) != 0);
        display.keyReleased(code);
    }

    /** Holds the key of a game action down, or lets it up. */
    static void hold(int gameAction, boolean down)
    {
        // Does not wait, so a polling loop can steer on every call.
        int code = StuntCat.cnv.getKeyCode(gameAction);
        if (down)
            display().keyPressed(code);
        else
            display().keyReleased(code);
    }

    /** The colour of a pixel of the device's screen, as last painted. */
    static int pixel(int x, int y)
    {
        int[] rgb = new int[1];
        ((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay()).getDisplayImage().getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte.
        return rgb[0] & 0xFFFFFF;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Polls every 10 ms and fails after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
