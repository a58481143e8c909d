/*
 * Starts the MIDlet on a 320 × 240 full screen and checks that the title animation runs and the
 * first item is painted. It then moves the highlight down and back up.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest
{
    @Test
    public void menuShowsAndHighlightFollowsUpAndDown() throws Exception
    {
        cnv c = Phone.start();
        assertTrue(Phone.display().isFullScreenMode());
        assertEquals(320, c.sWidth);
        assertEquals(240, c.sHeight);
        // The title animation runs and the first item, Play, is painted in menu_yazi's colour.
        int frame = c.catAnime.getFrame();
        Phone.waitFor(() -> c.catAnime.getFrame() != frame);
        // x 160 is the middle of a 320 px screen, and y 105 is just below the top of item 0, which
        // is drawn from y 100.
        Phone.waitFor(() -> Phone.pixel(160, 105) == 0x003CA0);
        assertEquals(cnv.MENU, c.state);
        assertEquals(0, c.item);
        Phone.press(Canvas.DOWN);
        Phone.waitFor(() -> c.item == 1);
        Phone.press(Canvas.UP);
        Phone.waitFor(() -> c.item == 0);
    }
}
