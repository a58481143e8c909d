/*
 * Checks Enemy's wave contents, overlap dropping, speeds, hits and heals directly on fresh
 * objects, using a scripted Random so each wave is predictable. The running MIDlet is started
 * first so that images can load.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** Rules of Enemy, on objects of their own; images load only while the MIDlet runs. */
public class EnemyTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        Phone.start();
    }

    /** A Random whose nextInt() gives the values in turn, over and over. */
    static Random cycle(int... values)
    {
        // Only nextInt() is scripted, so cycle(4, 1, 2) yields 4, 1, 2, 4, 1 and so on.
        return new Random()
        {
            int next;

            public int nextInt()
            {
                return values[next++ % values.length];
            }
        };
    }

    /** The slots (0 crow, 1 cloud, 2 rocket, 3 bat, 4 mouse, 5 stork) that one wave lists. */
    static String wave(int enemyCount, int sWidth, int... values)
    {
        // Builds one wave and returns, in order, the slot indices whose sprites are in vec, or an
        // empty string when none are.
        Enemy e = new Enemy(0);
        e.addEnemy(320, 100, sWidth, 240, cycle(values), enemyCount);
        String slots = "";
        for (int i = 0; i < 6; i++)
            if (e.vec.contains(e.Enemy[i]))
                slots += i;
        return slots;
    }

    @Test
    public void eachWaveListsItsTypes()
    {
        // With the same values each time, the count alone decides the result: 4 gives only slot 4
        // and 8 gives none.
        assertEquals("01", wave(2, 320, 4, 1, 2));
        assertEquals("013", wave(3, 320, 4, 1, 2));
        assertEquals("4", wave(4, 320, 4, 1, 2));
        assertEquals("012", wave(5, 320, 4, 1, 2));
        assertEquals("0123", wave(6, 320, 4, 1, 2));
        assertEquals("0125", wave(7, 320, 4, 1, 2));
        assertEquals("", wave(8, 320, 4, 1, 2));
    }

    @Test
    public void anOverlappingEnemyIsDropped()
    {
        // With sWidth 40 the crow stands at 325, the others at 320 + 40 * (r % n).
        assertEquals("1", wave(2, 40, 0));
        assertEquals("03", wave(3, 40, 1, 1));
        assertEquals("02", wave(5, 40, 1, 1));
        assertEquals("013", wave(6, 40, 4, 1, 1));
        assertEquals("015", wave(7, 40, 4, 1, 1));
    }

    @Test
    public void rocketMovesFasterThanTheOthers()
    {
        Enemy e = new Enemy(0);
        e.addEnemy(320, 100, 320, 240, cycle(4, 1), 5);
        int crowX = e.Enemy[0].getX();
        int rocketX = e.Enemy[2].getX();
        // One move at -2 shifts the crow 22 px left and the rocket 32 px left.
        e.moveEnemy(320, 240, -2);
        assertEquals(crowX - 22, e.Enemy[0].getX());
        assertEquals(rocketX - 32, e.Enemy[2].getX());
    }

    @Test
    public void aHitAddsTenAndLeavesOnePufThatChangesNothing() throws Exception
    {
        Enemy e = new Enemy(0);
        e.addEnemy(100, 100, 0, 240, cycle(0), 4);
        Sprite cat = new Sprite(new GD().getCat());
        // The cat stands on the slot-4 enemy, so the hit is certain. A second check on the same
        // spot must add no damage, because only the puf is left.
        cat.setPosition(e.Enemy[4].getX(), 100);
        cat.setFrameSequence(new GD().catseqops);
        assertTrue(e.collideEnemy(cat));
        assertEquals(10, e.damage);
        assertEquals(4, cat.getFrameSequenceLength());
        assertEquals(1, e.vec.size());
        assertTrue(e.vec.contains(e.puf));
        e.collideEnemy(cat);
        assertEquals(10, e.damage);
        assertEquals(1, e.vec.size());
    }

    @Test
    public void takingAHealLowersTheDamageByTen() throws Exception
    {
        Enemy e = new Enemy(20);
        // Starting from 20, taking one heal brings damage to 10 and empties healvec.
        e.addheal(100, 100, 0, 240);
        Sprite cat = new Sprite(new GD().getCat());
        cat.setPosition(90, 100);
        e.collideHeal(cat);
        assertEquals(10, e.damage);
        assertEquals(0, e.healvec.size());
    }
}
