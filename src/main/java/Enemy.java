/*
 * Keeps the scrolling enemy and heal-pickup sprites for one play area and the running damage value
 * they change. Callers spawn waves with addEnemy and addheal, then each frame move the sprites
 * left with moveEnemy and moveheal, paint them with drawEnemy and drawheal, and test a player
 * sprite with collideEnemy and collideHeal. Enemies live in vec and pickups in healvec; a sprite
 * leaves its vector once it scrolls past minus the screen width, when it is hit, or when
 * removeallEnemies clears vec. The Enemy and heal arrays only hold the sprites of the latest
 * spawn, while the vectors keep every live one.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy {

	/**
	 * Slots by image getter: 0 crow, 1 cloud, 2 rocket, 3 bat, 4 mouse, 5 stork. Each addEnemy
	 * call overwrites the slots it uses, so a slot points at the newest sprite of that kind.
	 */
	Sprite [] Enemy;
    /**
     * Scratch reference reused by drawEnemy and collideEnemy for the sprite being handled.
     */
    Sprite but;
    Sprite heal [];
    Sprite healbut;
    /**
     * One shared hit-effect sprite. collideEnemy moves it to the latest hit, so only one is on
     * screen at a time.
     */
    Sprite puf;

    GD gd = new GD(); 

    /**
     * Live enemies, drawn and hit-tested in insertion order.
     */
    Vector vec = new Vector();
    Vector healvec = new Vector();

    Image img = null;
    Image healimg = null;
    int damage = 0;
    int enemyCount = 0;
    /**
     * Per-frame x steps. They are negative so sprites move left; moveEnemy adds its speed argument
     * to the first two.
     */
    int enemymovespeed = -20;
	int rocketmovespeed = -30;
	int healmovespeed = -15;
	/**
	 * Frame order given to the player sprite in collideEnemy; its image needs at least frames 0 to
	 * 2.
	 */
	int[] catNorm = {0, 1, 2, 1};

    /**
     * damage holds the running value that hits raise and heal pickups lower by 10.
     */
    public Enemy(int damage){

			
		Enemy = new Sprite [6];
        heal = new Sprite [1];
        this.damage = damage;
        
        // If the image fails to load, the exception is dropped and puf stays null.
        try {
            puf = gd.getPufEnemy();
        } 
        catch (IOException ex) {

        }

    }

    /**
     * The enemyCount parameter hides the field of the same name. Only values 2 to 7 spawn
     * anything; any other value adds nothing. A sprite joins vec only when its x is at least
     * sWidth, so it starts off the right edge. If an image getter throws, the rest of the wave is
     * skipped and the sprites already added stay.
     */
    public void addEnemy(int x, int y, int sWidth,int sHeight, Random r, int enemyCount){
    	try
        {
    		if (enemyCount == 2) {
            Enemy[0] =  new Sprite (gd.getCrowEnemy());
	    	// Centres the crow on x + sWidth/2. Example: x=240, sWidth=240, width 40 gives
	    	// 240-20+120=340, which is at least 240, so it is added.
	    	Enemy[0].setPosition(x - (Enemy[0].getWidth()) / 2 + sWidth / 2, y);
	    	
	    	Enemy[1] =  new Sprite (gd.getCloudEnemy());
	    	// The absolute remainder is 0, 1 or 2, so the cloud starts at x, x+sWidth or
	    	// x+2*sWidth.
	    	Enemy[1].setPosition( x + Math.abs(r.nextInt() % 3)*sWidth, y);
	    	
	    	if(Enemy[0].getX() >= sWidth) vec.addElement(Enemy[0]);
	    	if(Enemy[1].getX() >= sWidth) vec.addElement(Enemy[1]);
            // Overlap test used throughout: both the x gap and the y gap must be under the smaller
            // size. Example: widths 40 and 30, x 340 and 360, gap 20 < 30. All sprites share y
            // here, so the test reduces to x. When two overlap, one is taken out of vec.
            if (Math.abs(Enemy[0].getX()-Enemy[1].getX())<Math.min(Enemy[0].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[1].getY())<Math.min(Enemy[0].getHeight(), Enemy[1].getHeight())){
            	vec.removeElement(Enemy[0]);
            }
    		}
		   
    		if (enemyCount == 3) {
	    	Enemy[0] =  new Sprite (gd.getCrowEnemy());
	    	Enemy[0].setPosition(x - (Enemy[0].getWidth()) / 2 + sWidth / 2, y);
	    	
	    	Enemy[1] =  new Sprite (gd.getCloudEnemy());
	    	Enemy[1].setPosition( x + Math.abs(r.nextInt() % 5)*sWidth, y);
	    	
	    	Enemy[3] =  new Sprite (gd.getBatEnemy());
	    	Enemy[3].setPosition( x + Math.abs(r.nextInt() % 3)*sWidth, y); 
	    	
	    	if(Enemy[0].getX() >= sWidth) vec.addElement(Enemy[0]);
	    	if(Enemy[1].getX() >= sWidth) vec.addElement(Enemy[1]);
	    	if(Enemy[3].getX() >= sWidth) vec.addElement(Enemy[3]);
            if (Math.abs(Enemy[0].getX()-Enemy[1].getX())<Math.min(Enemy[0].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[1].getY())<Math.min(Enemy[0].getHeight(), Enemy[1].getHeight())){
            	vec.removeElement(Enemy[0]);
            }
            if (Math.abs(Enemy[0].getX()-Enemy[3].getX())<Math.min(Enemy[0].getWidth(), Enemy[3].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[3].getY())<Math.min(Enemy[0].getHeight(), Enemy[3].getHeight())){
            	vec.removeElement(Enemy[3]);
            }
            if (Math.abs(Enemy[3].getX()-Enemy[1].getX())<Math.min(Enemy[3].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[3].getY()-Enemy[1].getY())<Math.min(Enemy[3].getHeight(), Enemy[1].getHeight())){
            	vec.removeElement(Enemy[1]);
            }
    		}
    		
    		// A wave of 4 is a single mouse placed like the crow, with no overlap checks.
    		if (enemyCount == 4) {
			   Enemy[4] =  new Sprite (gd.getMouseEnemy()); 
			   Enemy[4].setPosition(x - (Enemy[4].getWidth()) / 2 + sWidth / 2, y);
			   if(Enemy[4].getX() >= sWidth) vec.addElement(Enemy[4]);
			   
			   }
    		
    		if (enemyCount == 5) {
    		    Enemy[0] =  new Sprite (gd.getCrowEnemy());
    	    	Enemy[0].setPosition(x - (Enemy[0].getWidth()) / 2 + sWidth / 2, y);
    	    	
    	    	Enemy[1] =  new Sprite (gd.getCloudEnemy());
    	    	Enemy[1].setPosition( x + Math.abs(r.nextInt() % 5)*sWidth, y);
    	    	
    	    	Enemy[2] =  new Sprite (gd.getRocketEnemy());
    	    	Enemy[2].setPosition( x + Math.abs(r.nextInt() % 2)*sWidth, y);
    	    	
    	    	if(Enemy[0].getX() >= sWidth) vec.addElement(Enemy[0]);
    	    	if(Enemy[1].getX() >= sWidth) vec.addElement(Enemy[1]);
    	    	if(Enemy[2].getX() >= sWidth) vec.addElement(Enemy[2]);
    	    	
                if (Math.abs(Enemy[0].getX()-Enemy[1].getX())<Math.min(Enemy[0].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[1].getY())<Math.min(Enemy[0].getHeight(), Enemy[1].getHeight())){
                	vec.removeElement(Enemy[0]);
                }
                if (Math.abs(Enemy[0].getX()-Enemy[2].getX())<Math.min(Enemy[0].getWidth(), Enemy[2].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[2].getY())<Math.min(Enemy[0].getHeight(), Enemy[2].getHeight())){
                	vec.removeElement(Enemy[2]);
                }
                if (Math.abs(Enemy[2].getX()-Enemy[1].getX())<Math.min(Enemy[2].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[2].getY()-Enemy[1].getY())<Math.min(Enemy[2].getHeight(), Enemy[1].getHeight())){
                	vec.removeElement(Enemy[1]);
                }
            }
    		if (enemyCount == 6) {
			   Enemy[0] =  new Sprite (gd.getCrowEnemy());
		    	Enemy[0].setPosition(x - (Enemy[0].getWidth()) / 2 + sWidth / 2, y);
		    	
		    	Enemy[1] =  new Sprite (gd.getCloudEnemy());
		    	Enemy[1].setPosition( x + Math.abs(r.nextInt() % 5)*sWidth, y);
		    	
		    	Enemy[2] =  new Sprite (gd.getRocketEnemy());
		    	Enemy[2].setPosition( x + Math.abs(r.nextInt() % 2)*sWidth, y);
		    	
		    	Enemy[3] =  new Sprite (gd.getBatEnemy());
		    	Enemy[3].setPosition( x + Math.abs(r.nextInt() % 3)*sWidth, y); 
		    	
		    	if(Enemy[0].getX() >= sWidth) vec.addElement(Enemy[0]);
		    	if(Enemy[1].getX() >= sWidth) vec.addElement(Enemy[1]);
		    	if(Enemy[2].getX() >= sWidth) vec.addElement(Enemy[2]);
		    	if(Enemy[3].getX() >= sWidth) vec.addElement(Enemy[3]);
		    	
	            if (Math.abs(Enemy[0].getX()-Enemy[1].getX())<Math.min(Enemy[0].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[1].getY())<Math.min(Enemy[0].getHeight(), Enemy[1].getHeight())){
	            	vec.removeElement(Enemy[0]);
	            }
	            if (Math.abs(Enemy[0].getX()-Enemy[3].getX())<Math.min(Enemy[0].getWidth(), Enemy[3].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[3].getY())<Math.min(Enemy[0].getHeight(), Enemy[3].getHeight())){
	            	vec.removeElement(Enemy[3]);
	            }
	            if (Math.abs(Enemy[0].getX()-Enemy[2].getX())<Math.min(Enemy[0].getWidth(), Enemy[2].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[2].getY())<Math.min(Enemy[0].getHeight(), Enemy[2].getHeight())){
	            	vec.removeElement(Enemy[2]);
	            }
	            if (Math.abs(Enemy[3].getX()-Enemy[1].getX())<Math.min(Enemy[3].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[3].getY()-Enemy[1].getY())<Math.min(Enemy[3].getHeight(), Enemy[1].getHeight())){
	            	vec.removeElement(Enemy[1]);
	            }
	            if (Math.abs(Enemy[3].getX()-Enemy[2].getX())<Math.min(Enemy[3].getWidth(), Enemy[2].getWidth()) && Math.abs(Enemy[3].getY()-Enemy[2].getY())<Math.min(Enemy[3].getHeight(), Enemy[2].getHeight())){
	            	vec.removeElement(Enemy[2]);
	            }
    		}
    		// A wave of 7 follows wave 6 with the stork in slot 5 in place of the bat.
    		if (enemyCount == 7) {
 			   	Enemy[0] =  new Sprite (gd.getCrowEnemy());
 		    	Enemy[0].setPosition(x - (Enemy[0].getWidth()) / 2 + sWidth / 2, y);
 		    	
 		    	Enemy[1] =  new Sprite (gd.getCloudEnemy());
 		    	Enemy[1].setPosition(x + Math.abs(r.nextInt() % 5)*sWidth, y);
 		    	
 		    	Enemy[2] =  new Sprite (gd.getRocketEnemy());
 		    	Enemy[2].setPosition(x + Math.abs(r.nextInt() % 2)*sWidth, y);
 		    	
 		    	Enemy[5] =  new Sprite (gd.getStork());
 		    	Enemy[5].setPosition(x + Math.abs(r.nextInt() % 3)*sWidth, y); 
 		    	
 		    	if(Enemy[0].getX() >= sWidth) vec.addElement(Enemy[0]);
 		    	if(Enemy[1].getX() >= sWidth) vec.addElement(Enemy[1]);
 		    	if(Enemy[2].getX() >= sWidth) vec.addElement(Enemy[2]);
 		    	if(Enemy[5].getX() >= sWidth) vec.addElement(Enemy[5]);
 		    	
 	            if (Math.abs(Enemy[0].getX()-Enemy[1].getX())<Math.min(Enemy[0].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[1].getY())<Math.min(Enemy[0].getHeight(), Enemy[1].getHeight())){
 	            	vec.removeElement(Enemy[0]);
 	            }
 	            if (Math.abs(Enemy[0].getX()-Enemy[5].getX())<Math.min(Enemy[0].getWidth(), Enemy[5].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[5].getY())<Math.min(Enemy[0].getHeight(), Enemy[5].getHeight())){
 	            	vec.removeElement(Enemy[5]);
 	            }
 	            if (Math.abs(Enemy[0].getX()-Enemy[2].getX())<Math.min(Enemy[0].getWidth(), Enemy[2].getWidth()) && Math.abs(Enemy[0].getY()-Enemy[2].getY())<Math.min(Enemy[0].getHeight(), Enemy[2].getHeight())){
 	            	vec.removeElement(Enemy[2]);
 	            }
 	            if (Math.abs(Enemy[5].getX()-Enemy[1].getX())<Math.min(Enemy[5].getWidth(), Enemy[1].getWidth()) && Math.abs(Enemy[5].getY()-Enemy[1].getY())<Math.min(Enemy[5].getHeight(), Enemy[1].getHeight())){
 	            	vec.removeElement(Enemy[1]);	
 	            }
 	            if (Math.abs(Enemy[5].getX()-Enemy[2].getX())<Math.min(Enemy[5].getWidth(), Enemy[2].getWidth()) && Math.abs(Enemy[5].getY()-Enemy[2].getY())<Math.min(Enemy[5].getHeight(), Enemy[2].getHeight())){
 	            	vec.removeElement(Enemy[2]);
 	            }
     		}
        }
        catch (IOException ex) 
        {
        	
        }
    }
    
    /**
     * Each sprite moves by its base step plus speed. Example: speed 5 moves a normal enemy -15 and
     * the rocket -25 per call.
     */
    public void moveEnemy(int sWidth,int sHeight, int speed){ 
        for(int i = 0; i < vec.size(); i++){
            Sprite s = (Sprite) vec.elementAt(i);
            // Only the sprite now held in slot 2 gets the rocket step; this is a match against
            // that one object.
            if(s.equals(Enemy[2])){
	            	s.move(rocketmovespeed + speed, 0);
	            	// A sprite is dropped once fully past the left edge by more than a screen
	            	// width.
	            	if(s.getX() < -sWidth)
	            	{
	                vec.removeElementAt(i); 
	            	}
            }else{
            	s.move(enemymovespeed + speed, 0);
            	if(s.getX() < -sWidth)
            	{
                vec.removeElementAt(i); 
            	}
            }      	
        }
    }
    
    /**
     * nextFrame advances each sprite's animation before painting, including puf, whose frame count
     * collideEnemy reads.
     */
    public void drawEnemy(Graphics g){
        for(int i = 0; i < vec.size(); i++){
            but = (Sprite) vec.elementAt(i);
            but.nextFrame();
            but.paint(g);
        }
    }

    /**
     * Returns true at the first sprite in vec that overlaps c and handles only that one. Returns
     * false if vec is empty or nothing overlaps.
     */
    public boolean collideEnemy(Sprite c){ 
    	// A single-frame sequence is taken to mean c is not yet animated, so catNorm is set once
    	// and not reset on later calls.
    	if (c.getFrameSequenceLength() == 1)
		c.setFrameSequence(catNorm);
        for(int i = 0; i < vec.size(); i++){
            but = (Sprite) vec.elementAt(i);
            if (Math.abs(c.getX()-but.getX())<Math.min(c.getWidth(), but.getWidth()) && Math.abs(c.getY()-but.getY())<Math.min(c.getHeight(), but.getHeight())){
                // puf takes the hit sprite's place at the same index, so it is drawn and moved in
                // the same order.
                puf.setPosition(but.getX(), but.getY()); 
                vec.removeElementAt(i); 
                // Inserting only when absent keeps one copy of puf in vec. When but is puf, it was
                // just removed, so it goes back in at i.
                if (!vec.contains(puf))
                	vec.insertElementAt(puf, i);
                // Only a real enemy adds 10 to damage. When the hit sprite is puf itself, it is removed
                // once its frame reaches 2, and damage is unchanged.
                if (!but.equals(puf))
                damage= damage+10;
                else if (puf.getFrame() == 2)
                    vec.removeElement(puf);
                return true;
            }
        } 
        return false;
    }
   
    /**
     * Clears enemies and any puf in vec; healvec and damage are left alone.
     */
    public void removeallEnemies(){
    vec.removeAllElements();
    }
       
    /**
     * Centres one pickup on x + sWidth/2 and keeps it only if its y is no lower than sHeight. A
     * failed image load adds nothing.
     */
    public void addheal(int x, int y, int sWidth, int  sHeight){
        try{
        		heal[0] = new Sprite (gd.getHealth());
                heal[0].setPosition(x - (heal[0].getWidth()) / 2 + sWidth / 2, y);
                if(heal[0].getY() <= sHeight) healvec.addElement(heal[0]);
        }
        catch (IOException ex){}
        
    }
    
    /**
     * Pickups scroll at a fixed step of -15 and ignore the speed that enemies use, so they move
     * slower than enemies at speed 0.
     */
    public void moveheal(int sWidth,int sHeight){

            for(int i = 0; i < healvec.size(); i++){
            Sprite s = (Sprite) healvec.elementAt(i);
            s.move(healmovespeed, 0);
            if(s.getX() <-sWidth) healvec.removeElementAt(i);
            }
        
        
    }
    
    /**
     * Pickups are painted on their current frame with no animation step.
     */
    public void drawheal(Graphics g){
        for(int i = 0; i < healvec.size(); i++){
            healbut = (Sprite) healvec.elementAt(i);
            healbut.paint(g);
        }
    }

    /**
     * Every overlapping heal is removed and lowers damage by 10 each. The result is true whether or not
     * anything was hit.
     */
    public boolean collideHeal(Sprite c){ 
        
        for(int i = 0; i < healvec.size(); i++){
            healbut = (Sprite) healvec.elementAt(i);
            // Uses the same overlap test as collideEnemy.
            if (Math.abs(c.getX()-healbut.getX())<Math.min(c.getWidth(), healbut.getWidth()) && Math.abs(c.getY()-healbut.getY())<Math.min(c.getHeight(), healbut.getHeight())){
                healvec.removeElementAt(i); 
                damage= damage-10;
            }
        }
        return true;
    }    	

}
