/*
 * Forces damage to 80 during play and expects the Game over frame, then presses FIRE to return to
 * the menu and FIRE again to start a fresh game.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameOverTest
{
    @Test
    public void damageOfEightyEndsTheGameAndFireGoesBackToTheMenu() throws Exception
    {
        cnv c = Phone.start();
        Phone.press(Canvas.FIRE);
        Phone.waitFor(() -> c.state == cnv.PLAY);
        Stars played = c.stars;
        c.enemy.damage = 80;
        Phone.waitFor(() -> c.state == cnv.OVER && c.menu_yazi.getFrame() == 6);
        Phone.press(Canvas.FIRE);
        Phone.waitFor(() -> c.state == cnv.MENU);
        Phone.press(Canvas.FIRE);
        // A new Stars object shows that a new game has begun, not the old one resumed.
        Phone.waitFor(() -> c.state == cnv.PLAY && c.stars != played);
        assertEquals(0, c.enemy.damage);
        assertEquals(0, c.stars.points);
    }
}
