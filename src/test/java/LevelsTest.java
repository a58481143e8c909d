import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelsTest
{
    @Test
    public void levelNinePickedByTheKeysPlaysWithStorksAndEndsInGameOver() throws Exception
    {
        cnv c = Phone.start();
        Phone.press(Canvas.DOWN);
        // DOWN then FIRE chooses the second item, Levels.
        Phone.press(Canvas.FIRE);
        Phone.waitFor(() -> c.state == cnv.LEVELS && c.levels.getFrame() == 0);
        // Nine RIGHT presses stop at level 9. LEFT then gives frame 7 and RIGHT frame 8, which
        // shows the upper clamp.
        for (int i = 0; i < 9; i++)
            Phone.press(Canvas.RIGHT);
        Phone.press(Canvas.LEFT);
        Phone.waitFor(() -> c.levels.getFrame() == 7);
        Phone.press(Canvas.RIGHT);
        Phone.waitFor(() -> c.levels.getFrame() == 8);
        Phone.press(Canvas.FIRE);
        // Level 9 sends waves of seven: crow, cloud, rocket and stork, no bat or mouse.
        Phone.waitFor(() -> c.state == cnv.PLAY && c.level == 9 && c.enemy.Enemy[5] != null);
        assertNull(c.enemy.Enemy[3]);
        assertNull(c.enemy.Enemy[4]);
        // The level's time runs out: the bonus round, and after level 9's the Game over screen.
        c.tick = cnv.LEVEL_TICKS - 5;
        Phone.waitFor(() -> c.state == cnv.BONUS);
        // Cuts the bonus round short in the same way.
        c.tick = cnv.BONUS_TICKS - 5;
        Phone.waitFor(() -> c.state == cnv.OVER);
    }
}
