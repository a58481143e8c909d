/*
 * MIDlet entry point. startApp builds the canvas once and shows it full screen. destroyApp makes a
 * platform request to a portal address, releases the canvas's resources, clears the display and
 * then calls notifyDestroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class StuntCat extends MIDlet
{
    public static cnv cnv;
    public StuntCat()
    {
        
    }

    public void startApp()
    {
        // startApp runs again after each pause, so the null check keeps the running canvas instead
        // of building a new one.
        if(cnv==null)
            {
            cnv = new cnv(true, this);
            Display.getDisplay(this).setCurrent(cnv);
            cnv.setFullScreenMode(true);
            cnv.init();
            }
    }
    public void pauseApp()
	{

	}
    public void destroyApp(boolean unconditional)
	{
            String url="http://portal.example/?partner=PARTNER_ID";
	 try
         {
                // Any failure of the platform request is ignored, so shutdown still completes.
                platformRequest(url);
         }
         catch(Exception e)
         {}

            // There is no canvas when destroyApp comes before startApp or after an earlier cleanup.
            if(cnv!=null)
                {
                if(cnv.p!=null)
                    {
                    cnv.p.close();
                    }
                cnv.is=null;
                cnv.p=null;
                cnv.gamePainter=null;
                cnv.gameTimer=null;
                }
	    cnv=null;
	    Display.getDisplay(this).setCurrent(null);
	    notifyDestroyed();
	}
}
