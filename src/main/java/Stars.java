/*
 * Tracks moving star and diamond pickups and draws the score as digit sprites. Each pickup is a
 * fresh copy of a cached GD sprite, placed by addStar or addDiamond and kept in its own Vector. On
 * every frame the caller moves, draws and collision-tests those lists, and each hit raises points
 * or bonusPoints. The constructor builds the five score sprites once, and Score or bonusScore then
 * paints a total through drawScore. Each instance owns its own GD, so it loads its own copies of
 * the images.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Stars 
{
       
    Sprite star;
    Sprite diamond;
    Sprite but;
    Sprite diamondbut;
    Sprite scrbut;
    Sprite score[];
    Sprite scoreSprite;
    GD gd=new GD();    
    
    Vector vec=new Vector();
    Vector diamondvec=new Vector();
    Vector scr=new Vector();    
    Image img=null;
    int points=0;
    int bonusPoints=0;
    int total=0;
    /**
     * Pixels added to x on each move call, so stars go 20 px left and diamonds go 30 px left.
     */
    int starmovespeed=-20;
    int diamondspeed=-30;
    /**
     * Single-frame sequence given to score[0], so it always shows raw frame 0 of the score sheet.
     */
    int scoreseq002[]={0};
        
    public Stars(int points,int bonusPoints)
    {
        this.points=points;
        this.bonusPoints=bonusPoints;
        score=new Sprite[5];
        addScore();
    }

    public void addStar(int x,int y,int sWidth,int sHeight)
    {
        try{
            star=new Sprite(gd.getStar());
            // Centres the star on x plus half the screen width. For example, x=0, a star width of
            // 20 and an sWidth of 240 give an x of 110.
            star.setPosition(x-star.getWidth()/2+sWidth/2,y);
            // A star placed below sHeight is dropped and never tracked. A load failure is ignored
            // and adds nothing.
            if(star.getY()<=sHeight)
                {
                vec.addElement(star);
                }
        }
            catch(IOException ex)
            {}
    }
    public void moveStar(int sWidth)
    {
        for (int i = 0; i < vec.size(); i++)
        {
            Sprite s = (Sprite) vec.elementAt(i);
            s.move(starmovespeed, 0);

            // A sprite is dropped only once its left edge is more than a full screen width past
            // the left side.
            if (s.getX() < -sWidth)
            {
                vec.removeElementAt(i);
            }
        }
    }    
    public void drawStar(Graphics g)
    {
        for (int i = 0; i < vec.size(); i++) 
        {
            but = (Sprite) vec.elementAt(i);
            // nextFrame steps through the sequence copied from GD's star and loops back to its
            // start.
            but.nextFrame();
            but.paint(g);
        }
    }    
    public void collideStar(Sprite c)
    {
        for (int i = 0; i < vec.size(); i++) 
        {
            but = (Sprite) vec.elementAt(i);

            // Compares top-left corners: a hit needs both gaps to be under the smaller of the two
            // sizes. For example, with a cat width of 40 and a star width of 20, an x gap of 15
            // counts as a hit if the y gap is also below the smaller height.
            if ((Math.abs(c.getX() - but.getX()) < Math.min(c.getWidth(), 
                    but.getWidth())) && Math.abs(c.getY()-but.getY()) < Math.min(c.getHeight(),
                    but.getHeight())) 
            {
                vec.removeElementAt(i);
                // Every star hit in one call scores 10, unlike collideDiamond, which stops at its
                // first hit.
                points+=10;
            }
        }
    }
    public void bonusCollideStar(Sprite c)
    {
        for (int i = 0; i < vec.size(); i++)
        {
            but = (Sprite) vec.elementAt(i);

            if ((Math.abs(c.getX() - but.getX()) < Math.min(c.getWidth(),
                    but.getWidth())) && Math.abs(c.getY() - but.getY()) < Math.min(c.getHeight(),
                    but.getHeight())) 
            {
                vec.removeElementAt(i);
                // Same test as collideStar, but it credits bonusPoints, so the two totals are kept
                // separate.
                bonusPoints += 10;
            }
        }
    }

    public void addDiamond(int x,int y,int sWidth,int sHeight)
    {
        try
        {
        diamond=new Sprite(gd.getDiamond());
        diamond.setPosition(x - diamond.getWidth()/2+sWidth/2,y);
        if(diamond.getY()<=sHeight)
        diamondvec.addElement(diamond);
        }
            catch(IOException ex)
            {
                ex.printStackTrace();
            }
    }
    public void moveDiamond(int sWidth)
    {
        for (int i = 0; i < diamondvec.size(); i++)
        {
            Sprite s = (Sprite) diamondvec.elementAt(i);
            s.move(diamondspeed, 0);

            if (s.getX() < -sWidth)
            {
                diamondvec.removeElementAt(i);
            }
        }
    }
    public void drawDiamond(Graphics g)
    {
        for (int i = 0; i < diamondvec.size(); i++)
        {
            diamondbut = (Sprite) diamondvec.elementAt(i);
            diamondbut.nextFrame();
            diamondbut.paint(g);
        }        
    }
    public boolean collideDiamond(Sprite c)
    {
        for (int i = 0; i < diamondvec.size(); i++)
        {
            diamondbut = (Sprite) diamondvec.elementAt(i);

            if ((Math.abs(c.getX() - diamondbut.getX()) < Math.min(c.getWidth(),
                    diamondbut.getWidth())) && Math.abs(c.getY() - diamondbut.getY()) < Math.min(c.getHeight(),
                    diamondbut.getHeight())) 
            {
                diamondvec.removeElementAt(i);
                points+=30;
                // Returning true tells the caller a diamond was taken in this call. Any later
                // diamonds are not tested until the next call.
                return true;
            }
        }
        return false;
    }
    
    public void bonusScore(Graphics g)
    {
        drawScore(g,bonusPoints);
    }
    public void Score(Graphics g)
    {
        total=points+bonusPoints;
        drawScore(g,total);
    }
    public void addScore() 
    {
        try 
        {
            score[0] = new Sprite(gd.getScore());
            score[0].setPosition(0, 0);
            score[0].setFrameSequence(scoreseq002);

            score[1] = new Sprite(gd.getScore());
            // The digits are spaced by the frame height, starting three heights from the left
            // edge.
            score[1].setPosition(score[0].getHeight()*3, 0);

            score[2] = new Sprite(gd.getScore());
            score[2].setPosition(score[0].getHeight()*4, 0);

            score[3] = new Sprite(gd.getScore());
            score[3].setPosition(score[0].getHeight()*5, 0);

            score[4] = new Sprite(gd.getScore());
            score[4].setPosition(score[0].getHeight()*6, 0);

            scr.addElement(score[0]);
            scr.addElement(score[1]);
            scr.addElement(score[2]);
            scr.addElement(score[3]);
            scr.addElement(score[4]);
        }
        catch (IOException ex) 
        {
        }
    }
    // The value is drawn in tens: score[0] is a fixed label, score[1..4] show the digits from the thousands down to the ones
    public void drawScore(Graphics g,int value)
    {        
        // For example, a total of 1230 becomes 123, so score[4] shows 3, score[3] shows 2,
        // score[2] shows 1 and score[1] shows 0. For totals of 100000 or more, the thousands digit
        // wraps because of the % 10.
        value /= 10;
        for (int i = 0; i < scr.size(); i++)
        {
            scrbut = (Sprite) scr.elementAt(i);
            // Sprite keeps Object's identity equals, so each branch matches exactly one of the
            // five sprites added by addScore.
            if (scrbut.equals(score[0]))
            {
                scrbut.paint(g);
            }
            if (scrbut.equals(score[4]))
            {
                if (value < 10)
                {
                    scrbut.setFrame(value);
                }
                if (value > 9) 
                {
                    scrbut.setFrame(value % 10);
                }
                scrbut.paint(g);
            }
            if (scrbut.equals(score[3])) 
            {
                if (value > 9)
                {
                    scrbut.setFrame((value / 10) % 10);
                }
                else
                {
                    scrbut.setFrame(0);
                }
                scrbut.paint(g);
            }
            if (scrbut.equals(score[2])) 
            {
                if (value > 99)
                {
                    scrbut.setFrame((value / 100) % 10);
                }
                else
                {
                    scrbut.setFrame(0);
                }
                scrbut.paint(g);
            }
            if (scrbut.equals(score[1])) 
            {
                if (value > 999)
                {
                    scrbut.setFrame((value / 1000) % 10);
                }
                else
                {
                    scrbut.setFrame(0);
                }
                scrbut.paint(g);
            }
        }
    }
}
