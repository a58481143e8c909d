import java.io.IOException;
import java.io.InputStream;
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

    StuntCat midlet;
    InputStream is;
    Player p;
    Timer gameTimer;
    TimerTask gamePainter;
    Graphics g;
    GD gd = new GD();
    Sprite catAnime;
    Sprite top_alti;
    Sprite menu_yazi;
    int sWidth;
    int sHeight;
    int state = MENU;
    int item = 0;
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
        }
        catch (IOException ex)
        {}
        catAnime.setPosition((sWidth - catAnime.getWidth()) / 2, 10);
        top_alti.setPosition((sWidth - top_alti.getWidth()) / 2, 10 + catAnime.getHeight());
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
        gameTimer.schedule(gamePainter, 0, 100);
    }

    void step()
    {
        int keys = getKeyStates();
        // A menu choice acts once per press, not on every tick the key is held.
        int pressed = keys & ~lastKeys;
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
                    state = PLAY;
                if (item == 1)
                    state = LEVELS;
                if (item == 2)
                {
                    gameTimer.cancel();
                    midlet.destroyApp(true);
                }
            }
        }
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
    }

    void centre(Sprite s, int y)
    {
        s.setPosition((sWidth - s.getWidth()) / 2, y);
        s.paint(g);
    }
}
