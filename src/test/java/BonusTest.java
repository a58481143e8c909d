/*
 * Plays level 1 through the running MIDlet and fast-forwards tick to the end of the level and then
 * of the bonus round. It checks that level 2 begins with the damage, points and bonus points that
 * were set along the way.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class BonusTest
{
    @Test
    public void aLevelsEndBringsTheBonusRoundThenTheNextLevelWithPointsAndDamageKept() throws Exception
    {
        cnv c = Phone.start();
        Phone.press(Canvas.FIRE);
        Phone.waitFor(() -> c.state == cnv.PLAY);
        // Skip most of level 1, as if it had been played to 120 points and three hits.
        c.stars.points = 120;
        c.enemy.damage = 30;
        c.tick = cnv.LEVEL_TICKS - 5;
        Phone.waitFor(() -> c.state == cnv.BONUS);
        // These references are kept to compare with the new objects that startLevel makes.
        Enemy enemy = c.enemy;
        Stars stars = c.stars;
        stars.bonusPoints = 50;
        c.tick = cnv.BONUS_TICKS - 5;
        Phone.waitFor(() -> c.state == cnv.PLAY && c.level == 2);
        assertEquals(enemy.damage, c.enemy.damage);
        assertEquals(stars.points, c.stars.points);
        assertEquals(50, c.stars.bonusPoints);
    }
}
