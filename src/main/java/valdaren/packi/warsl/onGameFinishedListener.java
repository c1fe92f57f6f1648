/*
 * Callback for the end of a game; GameActivity implements it to request an interstitial.
 */
package valdaren.packi.warsl;

public interface onGameFinishedListener {
 
    public abstract void onGameFinished(Panel gameView);
	
	
}
