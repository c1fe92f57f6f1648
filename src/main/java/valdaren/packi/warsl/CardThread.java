/*
 * Runs a Panel's frame loop on its own thread. While the running flag is set, each pass locks the
 * panel's surface canvas, calls updatePhysics and then onDraw while holding the surface holder's
 * monitor, and posts the canvas back. Callers call setRunning(true) before start() and
 * setRunning(false) to end the loop. The three Graphic lists are only stored here.
 */
package valdaren.packi.warsl;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.util.ArrayList;

/**
 * Silences the lint warning about calling onDraw directly, which the loop below does on purpose.
 */
@SuppressLint("WrongCall")
class CardThread extends Thread {
	private Panel _panel;
	private volatile boolean _run = false;
	ArrayList<Graphic> list1,list2,listtable;
	
	public CardThread(Panel panel,ArrayList<Graphic> List1,ArrayList<Graphic> List2,ArrayList<Graphic> Listtable) {
		_panel = panel;
		list1=List1;
		list2=List2;
		listtable=Listtable;
		
	}

	public void setRunning(boolean run) {
		_run = run;
	}

	public boolean isRunning() {
		return _run;
	}

	public SurfaceHolder getSurfaceHolder() {
		return _panel.getHolder();
	}

	@Override
	public void run() {
		Canvas c;
		// Loops until setRunning(false); the flag is volatile, so a stop from another thread is seen.
		while (_run) {
			c = null;
			try {
				
				// Locking before updating means each frame's state change and drawing happen
				// against one held canvas.
				c = _panel.getHolder().lockCanvas(null);
				synchronized (_panel.getHolder()) {

					// Any exception from updating or drawing is caught here, so one bad frame does
					// not end the thread.
					try {
						_panel.updatePhysics();
						
						_panel.onDraw(c);
						
					}

					catch (Exception e) {
						
						
					}

				}
			} finally {

				// Runs even when a frame threw, so a locked canvas is always handed back.
				if (c != null) {
					_panel.getHolder().unlockCanvasAndPost(c);
				}
			}

		}

	}

}
