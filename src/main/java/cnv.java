/*
 * Runs the game as a state machine of five screens (menu, level picker, play, bonus round, game
 * over) held in state. A java.util.Timer task calls step, draw and flushGraphics on one thread, so
 * each tick updates state, tick, level, cat, enemy and stars and then paints that result. step
 * finds newly pressed keys for the menu screens and passes the raw key bits to play and
 * bonusRound, which spawn, move and collide objects through enemy and stars.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The game screen. Every 100 ms gamePainter steps the current screen once and paints it.
 */
public class cnv extends GameCanvas
{
    static final int MENU = 1;
    static final int LEVELS = 2;
    static final int PLAY = 3;
    static final int BONUS = 4;
    static final int OVER = 5;
    /**
     * At one tick per 100 ms, a level lasts about 30 s and the bonus round about 10 s.
     */
    static final int LEVEL_TICKS = 300;
    static final int BONUS_TICKS = 100;

    StuntCat midlet;
    InputStream is;
    Player p;
    Timer gameTimer;
    TimerTask gamePainter;
    Graphics g;
    GD gd = new GD();
    Random r = new Random();
    Enemy enemy;
    Stars stars;
    Sprite catAnime;
    Sprite top_alti;
    Sprite menu_yazi;
    Sprite levels;
    Sprite healthBar;
    Sprite cat;
    Sprite bonus;
    int sWidth;
    int sHeight;
    int state = MENU;
    int item = 0;
    int level = 1;
    int tick = 0;
    /**
     * Holds the previous tick's key bits, which are the base for edge detection; Phone also polls
     * this field to see that a press has landed.
     */
    int lastKeys = 0;

    public cnv(boolean suppressKeyEvents, StuntCat midlet)
    {
        super(suppressKeyEvents);
        this.midlet = midlet;
    }

    public void init()
    {
        sWidth = getWidth();
        sHeight = getHeight();
        g = getGraphics();
        try
        {
            catAnime = gd.getCatAnime();
            top_alti = gd.getTop_alti();
            menu_yazi = gd.getMenu_yazi();
            levels = gd.getLevels();
            healthBar = gd.getHealthBar();
            cat = gd.getCat();
            bonus = gd.getBonus();
        }
        catch (IOException ex)
        {}
        catAnime.setPosition((sWidth - catAnime.getWidth()) / 2, 10);
        top_alti.setPosition((sWidth - top_alti.getWidth()) / 2, 10 + catAnime.getHeight());
        healthBar.setPosition(sWidth - healthBar.getWidth(), 0);
        try
        {
            is = getClass().getResourceAsStream("/res/sound/music.mid");
            p = Manager.createPlayer(is, "audio/midi");
            p.setLoopCount(-1);
            p.start();
        }
        catch (Exception ex)
        {}
        gameTimer = new Timer();
        gamePainter = new TimerTask()
        {
            public void run()
            {
                step();
                draw();
                flushGraphics();
            }
        };
        // Timer.schedule with a period is fixed-delay, so a slow tick pushes the next one back
        // instead of bunching runs together.
        gameTimer.schedule(gamePainter, 0, 100);
    }

    void step()
    {
        int keys = getKeyStates();
        // A menu choice acts once per press, not on every tick the key is held.
        int pressed = keys & ~lastKeys;
        // Example: with FIRE still held and DOWN newly down, keys is FIRE|DOWN and lastKeys is
        // FIRE, so pressed is DOWN and only the highlight moves.
        lastKeys = keys;
        if (state == MENU)
        {
            catAnime.nextFrame();
            if ((pressed & UP_PRESSED) != 0 && item > 0)
                item--;
            if ((pressed & DOWN_PRESSED) != 0 && item < 2)
                item++;
            if ((pressed & FIRE_PRESSED) != 0)
            {
                if (item == 0)
                    startLevel(1, new Enemy(0), new Stars(0, 0));
                if (item == 1)
                {
                    level = 1;
                    state = LEVELS;
                }
                if (item == 2)
                {
                    // The timer is cancelled first so that no further tick is scheduled once the
                    // MIDlet is destroyed.
                    gameTimer.cancel();
                    midlet.destroyApp(true);
                }
            }
        }
        else if (state == LEVELS)
        {
            if ((pressed & LEFT_PRESSED) != 0 && level > 1)
                level--;
            if ((pressed & RIGHT_PRESSED) != 0 && level < 9)
                level++;
            if ((pressed & FIRE_PRESSED) != 0)
                startLevel(level, new Enemy(0), new Stars(0, 0));
        }
        else if (state == PLAY)
        {
            // These get raw bits rather than pressed, so a held direction moves the cat on every
            // tick.
            play(keys);
        }
        else if (state == BONUS)
        {
            bonusRound(keys);
        }
        else if (state == OVER && (pressed & FIRE_PRESSED) != 0)
        {
            // Leaving this screen needs a fresh press, so FIRE held over from play does not skip
            // it.
            state = MENU;
        }
    }

    /**
     * Resetting tick restarts the spawn schedule and gives the level its full LEVEL_TICKS. The cat
     * goes to x 10, centred vertically: a height of 240 and a 40 px cat give y 100.
     */
    void startLevel(int level, Enemy enemy, Stars stars)
    {
        this.level = level;
        this.enemy = enemy;
        this.stars = stars;
        tick = 0;
        cat.setPosition(10, (sHeight - cat.getHeight()) / 2);
        cat.setFrameSequence(gd.catseq001);
        state = PLAY;
    }

    /**
     * Spawning follows tick % n: a wave every 10 ticks, a star every 5, a diamond every 30 and a
     * heal every 50, so tick 30 adds a wave, a star and a diamond. The wave count is level + 1
     * capped at 7, giving 2 at level 1 and 7 from level 6 on.
     */
    void play(int keys)
    {
        tick++;
        if (tick % 10 == 0)
            enemy.addEnemy(sWidth, randomY(), sWidth, sHeight, r, Math.min(level + 1, 7));
        if (tick % 5 == 0)
            stars.addStar(sWidth, randomY(), sWidth, sHeight);
        if (tick % 30 == 0)
            stars.addDiamond(sWidth, randomY(), sWidth, sHeight);
        if (tick % 50 == 0)
            enemy.addheal(sWidth, randomY(), sWidth, sHeight);
        // The last argument is 0 at level 1, -2 at level 2 and -16 at level 9.
        enemy.moveEnemy(sWidth, sHeight, -2 * (level - 1));
        stars.moveStar(sWidth);
        stars.moveDiamond(sWidth);
        enemy.moveheal(sWidth, sHeight);
        // collideEnemy gives a one-frame sequence back catNorm, so it runs before the keys set one.
        boolean hit = enemy.collideEnemy(cat);
        moveCat(keys);
        if (hit)
            cat.setFrameSequence(gd.catseqops);
        stars.collideStar(cat);
        stars.collideDiamond(cat);
        enemy.collideHeal(cat);
        if (enemy.damage < 0)
            enemy.damage = 0;
        // Damage is checked before the time limit, so reaching 80 on the last tick still ends the
        // game.
        if (enemy.damage >= 80)
            state = OVER;
        else if (tick >= LEVEL_TICKS)
        {
            tick = 0;
            state = BONUS;
        }
    }

    /**
     * A star is added every 2 ticks, about 50 per round. At the end, level 9 leads to game over;
     * any other level leads to the next one, with damage, points and bonus points carried into new
     * objects.
     */
    void bonusRound(int keys)
    {
        tick++;
        if (tick % 2 == 0)
            stars.addStar(sWidth, randomY(), sWidth, sHeight);
        stars.moveStar(sWidth);
        moveCat(keys);
        stars.bonusCollideStar(cat);
        if (tick >= BONUS_TICKS)
        {
            if (level == 9)
                state = OVER;
            else
                startLevel(level + 1, new Enemy(enemy.damage), new Stars(stars.points, stars.bonusPoints));
        }
    }

    /**
     * Each held key moves the cat 8 px, and keys combine. For the frame sequence, RIGHT beats
     * DOWN, DOWN beats UP, and LEFT sets none.
     */
    void moveCat(int keys)
    {
        int[] seq = null;
        if ((keys & UP_PRESSED) != 0)
        {
            cat.move(0, -8);
            seq = gd.catsequp;
        }
        if ((keys & DOWN_PRESSED) != 0)
        {
            cat.move(0, 8);
            seq = gd.catseqdown;
        }
        if ((keys & RIGHT_PRESSED) != 0)
        {
            cat.move(8, 0);
            seq = gd.catseqfast;
        }
        if ((keys & LEFT_PRESSED) != 0)
            cat.move(-8, 0);
        // The cat is clamped on screen: with a width of 320 and a 40 px cat, x 290 becomes 280 and
        // x -6 becomes 0.
        cat.setPosition(Math.max(0, Math.min(cat.getX(), sWidth - cat.getWidth())),
                Math.max(0, Math.min(cat.getY(), sHeight - cat.getHeight())));
        if (seq != null)
            cat.setFrameSequence(seq);
        else if (cat.getFrameSequenceLength() == 1)
            cat.setFrameSequence(gd.catseq001);
        else
            cat.nextFrame();
    }

    int randomY()
    {
        // This gives y from 20 to sHeight - 31, which is 20 to 209 on a 240 px screen; sHeight
        // must exceed 50 or nextInt throws.
        return 20 + r.nextInt(sHeight - 50);
    }

    void draw()
    {
        g.setColor(0x87CEEB);
        g.fillRect(0, 0, sWidth, sHeight);
        if (state == MENU)
        {
            catAnime.paint(g);
            top_alti.paint(g);
            // Item i is sequence index 2i, highlighted 2i+1.
            for (int i = 0; i < 3; i++)
            {
                menu_yazi.setFrame(i == item ? 2 * i + 1 : 2 * i);
                centre(menu_yazi, 100 + 30 * i);
            }
        }
        else if (state == LEVELS)
        {
            levels.setFrame(level - 1);
            centre(levels, 110);
        }
        else if (state == PLAY)
        {
            enemy.drawEnemy(g);
            stars.drawStar(g);
            stars.drawDiamond(g);
            enemy.drawheal(g);
            cat.paint(g);
            stars.Score(g);
            // step ends play at damage 80 before draw runs, so here damage is 0 to 79 and the bar
            // shows frames 0 to 7.
            healthBar.setFrame(enemy.damage / 10);
            healthBar.paint(g);
            levels.setFrame(level - 1);
            centre(levels, 0);
        }
        else if (state == BONUS)
        {
            stars.drawStar(g);
            cat.paint(g);
            stars.bonusScore(g);
            centre(bonus, 0);
        }
        else if (state == OVER)
        {
            menu_yazi.setFrame(6);
            centre(menu_yazi, 100);
            stars.Score(g);
        }
    }

    void centre(Sprite s, int y)
    {
        s.setPosition((sWidth - s.getWidth()) / 2, y);
        s.paint(g);
    }
}
