/*
 * Walks the menu down to the exit item and presses FIRE. It then checks that the canvas and player
 * are cleared, the MIDlet is replaced and the game timer is cancelled.
 */
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void exitDestroysTheMidlet() throws Exception
    {
        cnv c = Phone.start();
        MIDlet midlet = MIDletBridge.getCurrentMIDlet();
        Timer timer = c.gameTimer;
        Phone.press(Canvas.DOWN);
        Phone.waitFor(() -> c.item == 1);
        Phone.press(Canvas.DOWN);
        Phone.waitFor(() -> c.item == 2);
        Phone.press(Canvas.FIRE);
        Phone.waitFor(() -> StuntCat.cnv == null);
        assertNull(c.p);
        Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
        try
        {
            // java.util.Timer throws IllegalStateException when scheduled after being cancelled,
            // so reaching fail means the timer was never cancelled.
            timer.schedule(new TimerTask()
            {
                public void run()
                {}
            }, 0);
            fail("the game timer still runs");
        }
        catch (IllegalStateException expected)
        {}
    }
}
