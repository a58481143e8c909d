/*
 * Starts level 1 and waits until an enemy and a star have both moved left. It then steers the cat
 * by holding UP or DOWN until a star is collected.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class PlayTest
{
    @Test
    public void playLevelOneThroughTheKeys() throws Exception
    {
        cnv c = Phone.start();
        Phone.press(Canvas.FIRE);
        Phone.waitFor(() -> c.state == cnv.PLAY && c.enemy.vec.size() > 0 && c.stars.vec.size() > 0);
        assertEquals(1, c.level);
        Sprite enemy = (Sprite) c.enemy.vec.firstElement();
        Sprite star = (Sprite) c.stars.vec.firstElement();
        int enemyX = enemy.getX();
        int starX = star.getX();
        Phone.waitFor(() -> enemy.getX() < enemyX && star.getX() < starX);
        // Steer the cat with UP and DOWN onto the row of the next star until the score rises.
        Phone.waitFor(() ->
        {
            // toArray copies the vector, since the timer thread may change it during the loop. The
            // first star right of the cat, in vector order, is the target.
            for (Object o : c.stars.vec.toArray())
            {
                Sprite next = (Sprite) o;
                if (next.getX() > c.cat.getX())
                {
                    // Within 4 px either way, both keys are let up.
                    Phone.hold(Canvas.UP, next.getY() < c.cat.getY() - 4);
                    Phone.hold(Canvas.DOWN, next.getY() > c.cat.getY() + 4);
                    break;
                }
            }
            return c.stars.points > 0;
        });
    }
}
