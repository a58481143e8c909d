/*
 * Lazily loads sprite sheets from the application's /res/sprite resources and builds one cached
 * Sprite per sheet. Each Sprite getter first calls its image getter, then cuts the sheet into
 * equal frames by dividing its width and height by a grid count, then installs the matching public
 * sequence array. Both the Image and the Sprite are kept, so later calls return the same objects.
 * The shared field temp only carries the image between those two steps. A failed load throws
 * IOException and leaves the field null, so the next call tries again.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GD {

    private Image Top;
    private Sprite catAnime;
    /**
     * Indexes into the 4x2 grid made in getCatAnime, which has eight frames numbered row by row.
     * The first seven entries alternate frames 0 and 1, and each later frame is then shown twice.
     */
    public int[] catAnimeseq001 = {0, 1, 0, 1, 0, 1, 0, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7};
    private Image top_alti_1;
    private Sprite top_alti;
    public int[] top_altiseq001 = {0};
    private Image Bulut;
    private Sprite cloudEnemy;
    public int[] cloudEnemyseq001 = {0, 1, 0, 1};
    private Image Yarasa;
    private Image Karga2;
    private Image fuze;
    private Sprite rocketEnemy;
    public int[] rocketEnemyseq001 = {0, 1, 2, 3, 2, 1};
    private Sprite crowEnemy;
    public int[] crowEnemyseq002 = {0, 1, 2, 1};
    private Sprite mouseEnemy;
    public int[] mouseEnemyseq001 = {0, 1, 2, 3, 2, 1};
    private Image Fare;
    private Image Leylek;
    private Image yildiz;
    private Sprite star;
    public int[] starseq001 = {0, 1, 2, 1};
    private Sprite stork;
    public int[] storkseq001 = {0, 1, 2, 1};
    private Image can;
    private Image ops;
    private Sprite healthBar;
    /**
     * Runs the nine strips of the health image backwards, so sequence index 0 shows the last strip
     * and index 8 shows the first.
     */
    public int[] healthBarseq001 = {8, 7, 6, 5, 4, 3, 2, 1, 0};
    private Image Kedi1;
    private Sprite cat;
    public int[] catseq001 = {0, 1, 2, 1};
    /**
     * These single-frame sequences pick frames 3 to 6 of the seven-frame cat sheet. A caller can
     * swap one in with setFrameSequence, while catseq001 cycles through the first three frames.
     */
    public int[] catseqdown = {3};
    public int[] catsequp = {4};
    public int[] catseqops = {5};
    public int[] catseqfast = {6};
    private Sprite batEnemy;
    public int[] batEnemyseq001 = {0, 1, 0, 1};
    private Image menu_yazi_320x240;
    private Sprite menu_yazi;
    /**
     * Uses all 22 frames of the 2x11 menu sheet but lists frames 6 and 7 before 4 and 5, so
     * sequence indexes 4 to 7 show raw frames 6, 7, 4 and 5.
     */
    public int[] menu_yaziseq001 = {0, 1, 2, 3, 6, 7, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
    private Image level_menu_yazi_320x240;
    private Sprite levels;
    public int[] levelsseq001 = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    private Sprite score;
    /**
     * The score sheet is also cut 2x11 and numbered row by row, so these even frames are the left
     * column of rows 1 to 10. Sequence index d shows raw frame 2d+2; for example, digit 3 shows
     * frame 8.
     */
    public int[] scoreseq001 = {2, 4, 6, 8, 10, 12, 14, 16, 18, 20};
    public int[] scoreseq002 = {0};
    private Image sayi_menu_yazi_320x240;
    private Image puff_efekti;
    private Image heal_kafa;
    private Sprite health;
    public int[] healthseq001 = {0};
    private Image _bonus;
    private Sprite bonus;
    public int[] bonusseq001 = {0};
    private Sprite pufEnemy;
    public int[] pufEnemyseq001 = {0, 1, 2};
    private Sprite diamond;
    /**
     * Only the first of the diamond sheet's two frames is ever shown through this sequence.
     */
    public int[] diamondseq001 = {0};
    private Image elmeslar;
    /**
     * Scratch reference shared by every Sprite getter; it holds nothing that is needed after the
     * getter returns.
     */
    private Image temp;

    public Image getTop() throws IOException {
        // The PNG is read on the first request only, and the same Image is returned from then on.
        if (Top == null) {
            Top = Image.createImage("/res/sprite/top.png");
        }
        return Top;
    }

    public Sprite getCatAnime() throws IOException {
        if (catAnime == null) {
            temp = getTop();
            // Sprite needs the sheet's width and height to be exact multiples of the frame size,
            // or it throws IllegalArgumentException. Here a 4x2 grid gives frames 0 to 7, and
            // catAnimeseq001 uses all of them.
            catAnime = new Sprite(temp, temp.getWidth() / 4, temp.getHeight() / 2);
            catAnime.setFrameSequence(catAnimeseq001);
        }
        return catAnime;
    }

    public Image getTop_alti_1() throws IOException {
        if (top_alti_1 == null) {
            top_alti_1 = Image.createImage("/res/sprite/top_alti.png");
        }
        return top_alti_1;
    }

    public Sprite getTop_alti() throws IOException {
        if (top_alti == null) {
            temp = getTop_alti_1();
            top_alti = new Sprite(temp, temp.getWidth(), temp.getHeight());
            top_alti.setFrameSequence(top_altiseq001);
        }
        return top_alti;
    }

    public Image getBulut() throws IOException {
        if (Bulut == null) {
            Bulut = Image.createImage("/res/sprite/bulut.png");
        }
        return Bulut;
    }

    public Sprite getCloudEnemy() throws IOException {
        if (cloudEnemy == null) {
            temp = getBulut();
            // Two frames side by side, which the sequence alternates.
            cloudEnemy = new Sprite(temp, temp.getWidth() / 2, temp.getHeight());
            cloudEnemy.setFrameSequence(cloudEnemyseq001);
        }
        return cloudEnemy;
    }

    public Image getYarasa() throws IOException {
        if (Yarasa == null) {
            Yarasa = Image.createImage("/res/sprite/yarasa.png");
        }
        return Yarasa;
    }

    public Image getKarga2() throws IOException {
        if (Karga2 == null) {
            Karga2 = Image.createImage("/res/sprite/karga2.png");
        }
        return Karga2;
    }

    public Sprite getCrowEnemy() throws IOException {
        if (crowEnemy == null) {
            temp = getKarga2();
            // Three frames side by side. crowEnemyseq002 plays 0, 1, 2 and then goes back through
            // 1, so the loop never jumps straight from the last frame to the first.
            crowEnemy = new Sprite(temp, temp.getWidth() / 3, temp.getHeight());
            crowEnemy.setFrameSequence(crowEnemyseq002);
        }
        return crowEnemy;
    }

    public Image getFuze() throws IOException {
        if (fuze == null) {
            fuze = Image.createImage("/res/sprite/fuze.png");
        }
        return fuze;
    }

    public Sprite getRocketEnemy() throws IOException {
        if (rocketEnemy == null) {
            temp = getFuze();
            rocketEnemy = new Sprite(temp, temp.getWidth() / 4, temp.getHeight());
            rocketEnemy.setFrameSequence(rocketEnemyseq001);
        }
        return rocketEnemy;
    }

    public Image getFare() throws IOException {
        if (Fare == null) {
            Fare = Image.createImage("/res/sprite/fare.png");
        }
        return Fare;
    }

    public Sprite getMouseEnemy() throws IOException {
        if (mouseEnemy == null) {
            temp = getFare();
            mouseEnemy = new Sprite(temp, temp.getWidth() / 4, temp.getHeight());
            mouseEnemy.setFrameSequence(mouseEnemyseq001);
        }
        return mouseEnemy;
    }

    public Image getYildiz() throws IOException {
        if (yildiz == null) {
            yildiz = Image.createImage("/res/sprite/yildiz.png");
        }
        return yildiz;
    }

    public Sprite getStar() throws IOException {
        if (star == null) {
            temp = getYildiz();
            star = new Sprite(temp, temp.getWidth() / 3, temp.getHeight());
            star.setFrameSequence(starseq001);
        }
        return star;
    }

    public Image getLeylek() throws IOException {
        if (Leylek == null) {
            Leylek = Image.createImage("/res/sprite/leylek.png");
        }
        return Leylek;
    }

    public Sprite getStork() throws IOException {
        if (stork == null) {
            temp = getLeylek();
            stork = new Sprite(temp, temp.getWidth() / 3, temp.getHeight());
            stork.setFrameSequence(storkseq001);
        }
        return stork;
    }

    public Image getCan() throws IOException {
        if (can == null) {
            can = Image.createImage("/res/sprite/can.png");
        }
        return can;
    }

    public Sprite getHealthBar() throws IOException {
        if (healthBar == null) {
            temp = getCan();
            // Frames are stacked vertically here: each is full width and one ninth of the height,
            // giving the nine strips that healthBarseq001 reverses.
            healthBar = new Sprite(temp, temp.getWidth(), temp.getHeight() / 9);
            healthBar.setFrameSequence(healthBarseq001);
        }
        return healthBar;
    }

    public Sprite getBatEnemy() throws IOException {
        if (batEnemy == null) {
            temp = getYarasa();
            batEnemy = new Sprite(temp, temp.getWidth() / 2, temp.getHeight());
            batEnemy.setFrameSequence(batEnemyseq001);
        }
        return batEnemy;
    }

    public Image getMenu_yazi_320x240() throws IOException {
        if (menu_yazi_320x240 == null) {
            menu_yazi_320x240 = Image.createImage("/res/sprite/menu_yazi.png");
        }
        return menu_yazi_320x240;
    }

    public Image getKedi1() throws IOException {
        if (Kedi1 == null) {
            Kedi1 = Image.createImage("/res/sprite/kedi1.png");
        }
        return Kedi1;
    }

    public Sprite getCat() throws IOException {
        if (cat == null) {
            temp = getKedi1();
            // Seven frames across: 0 to 2 serve the running loop and 3 to 6 the single-frame
            // poses.
            cat = new Sprite(temp, temp.getWidth() / 7 , temp.getHeight());
            cat.setFrameSequence(catseq001);
        }
        return cat;
    }

    public Sprite getMenu_yazi() throws IOException {
        if (menu_yazi == null) {
            temp = getMenu_yazi_320x240();
            // Two columns by eleven rows gives 22 frames. setFrameSequence throws
            // ArrayIndexOutOfBoundsException if a sequence names a frame at or past that count.
            menu_yazi = new Sprite(temp, temp.getWidth() / 2, temp.getHeight() / 11);
            menu_yazi.setFrameSequence(menu_yaziseq001);
        }
        return menu_yazi;
    }

    public Image getLevel_menu_yazi_320x240() throws IOException {
        if (level_menu_yazi_320x240 == null) {
            level_menu_yazi_320x240 = Image.createImage("/res/sprite/level.png");
        }
        return level_menu_yazi_320x240;
    }

    public Sprite getLevels() throws IOException {
        if (levels == null) {
            temp = getLevel_menu_yazi_320x240();
            levels = new Sprite(temp, temp.getWidth(), temp.getHeight() / 9);
            levels.setFrameSequence(levelsseq001);
        }
        return levels;
    }

    public Image getHeal_kafa() throws IOException {
        if (heal_kafa == null) {
            heal_kafa = Image.createImage("/res/sprite/heal_kafa.png");
        }
        return heal_kafa;
    }

    public Sprite getHealth() throws IOException {
        if (health == null) {
            temp = getHeal_kafa();
            health = new Sprite(temp, temp.getWidth(), temp.getHeight());
            health.setFrameSequence(healthseq001);
        }
        return health;
    }

    public Image getSayi_menu_yazi_320x240() throws IOException {
        if (sayi_menu_yazi_320x240 == null) {
            sayi_menu_yazi_320x240 = Image.createImage("/res/sprite/sayi.png");
        }
        return sayi_menu_yazi_320x240;
    }

    public Sprite getScore() throws IOException {
        if (score == null) {
            temp = getSayi_menu_yazi_320x240();
            // Same 2x11 cut as the menu sheet. Copies made with new Sprite(Sprite) also carry
            // scoreseq001, so setFrame(d) on a copy selects raw frame 2d+2.
            score = new Sprite(temp, temp.getWidth() / 2, temp.getHeight() / 11);
            score.setFrameSequence(scoreseq001);
        }
        return score;
    }

    public Image getPuff_efekti() throws IOException {
        if (puff_efekti == null) {
            puff_efekti = Image.createImage("/res/sprite/puf_efekti.png");
        }
        return puff_efekti;
    }

    public Sprite getPufEnemy() throws IOException {
        if (pufEnemy == null) {
            temp = getPuff_efekti();
            pufEnemy = new Sprite(temp, temp.getWidth() / 3, temp.getHeight());
            pufEnemy.setFrameSequence(pufEnemyseq001);
        }
        return pufEnemy;
    }

    public Image getElmeslar() throws IOException {
        if (elmeslar == null) {
            elmeslar = Image.createImage("/res/sprite/elmeslar.png");
        }
        return elmeslar;
    }

    public Sprite getDiamond() throws IOException {
        if (diamond == null) {
            temp = getElmeslar();
            // Cut into two frames, though diamondseq001 only ever shows the first.
            diamond = new Sprite(temp, temp.getWidth() / 2, temp.getHeight());
            diamond.setFrameSequence(diamondseq001);
        }
        return diamond;
    }

    public Image get_bonus() throws IOException {
        if (_bonus == null) {
            _bonus = Image.createImage("/res/sprite/bonus.png");
        }
        return _bonus;
    }

    public Sprite getBonus() throws IOException {
        if (bonus == null) {
            temp = get_bonus();
            // The whole image is one frame, so 0 is the only valid frame index.
            bonus = new Sprite(temp, temp.getWidth(), temp.getHeight());
            bonus.setFrameSequence(bonusseq001);
        }
        return bonus;
    }
}
