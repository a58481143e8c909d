/*
 * Checks Stars scoring on fresh objects against one cat placed at (90, 100), and how Score shows
 * the total.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** Rules of Stars, on objects of their own; images load only while the MIDlet runs. */
public class StarsTest
{
    static Sprite cat;

    @BeforeClass
    public static void start() throws Exception
    {
        Phone.start();
        cat = new Sprite(new GD().getCat());
        cat.setPosition(90, 100);
    }

    @Test
    public void starsAndDiamondsGivePoints()
    {
        Stars s = new Stars(0, 0);
        s.addStar(100, 100, 0, 240);
        s.collideStar(cat);
        assertEquals(10, s.points);
        // Each diamond taken adds 30: with two added, points go from 10 to 40 to 70, and a third
        // check with none left returns false.
        s.addDiamond(100, 100, 0, 240);
        s.addDiamond(100, 100, 0, 240);
        assertTrue(s.collideDiamond(cat));
        assertEquals(40, s.points);
        assertEquals(1, s.diamondvec.size());
        assertTrue(s.collideDiamond(cat));
        assertFalse(s.collideDiamond(cat));
        assertEquals(70, s.points);
        s.addStar(100, 100, 0, 240);
        // A star taken in the bonus round adds to bonusPoints and leaves points at 70.
        s.bonusCollideStar(cat);
        assertEquals(10, s.bonusPoints);
        assertEquals(70, s.points);
    }

    @Test
    public void scoreShowsTheDigitsOfPointsPlusBonusPoints()
    {
        // Score shows 1000 + 230 = 1230, and the frames of score[1] to score[4] must read 0, 1, 2,
        // 3.
        Stars s = new Stars(1000, 230);
        s.Score(Image.createImage(320, 240).getGraphics());
        assertEquals("0123", "" + s.score[1].getFrame() + s.score[2].getFrame() + s.score[3].getFrame() + s.score[4].getFrame());
    }
}
