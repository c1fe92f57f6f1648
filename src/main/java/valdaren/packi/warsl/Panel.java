/*
 * Runs a game of War on a SurfaceView. The constructor scales the card images to the panel,
 * shuffles a 52-card deck and deals its first CardDeckNumber cards into the two piles, one card
 * each in turn. Each touch down first settles the face-up pair from the last step: the higher card
 * takes the whole table, and a tie calls a war. It then lays the next cards from the tops of the
 * piles, or ends the game when a pile runs short. The same three lists go to a CardThread. Touches
 * are refused until updatePhysics has brought every table card to its stop point.
 */
package valdaren.packi.warsl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The game of War: your pile (list1) at the bottom against the phone's (list2) at the top. Each
 * touch plays one step; CardThread moves and draws the cards.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback {
	private static final String[] RANKS = {"2","3","4","5","6","7","8","9","10","j","q","k","a"};
	private static final String[] SHAPES = {"a","l","t","y"};

	private CardThread _thread;
	private onGameFinishedListener _listener;
	ArrayList<Graphic> list1=new ArrayList<Graphic>(),list2=new ArrayList<Graphic>(),listtable=new ArrayList<Graphic>();
	/**
	 * 0 while the game goes on, then 1 when you won or 2 when the phone won.
	 */
	int winner=0;
	private Bitmap _back,_wood;
	private Rect _screen;
	private Paint _paint=new Paint();
	private int cardWidth,cardHeight,pileX,tableX,pileY1,pileY2;

	public Panel(Context context) {
		super(context);
		getHolder().addCallback(this);
		if (context instanceof onGameFinishedListener) {
			_listener=(onGameFinishedListener) context;
		}
		Singletone s=Singletone.getClientInstance();
		int width=Singletone.screenWidthPanel;
		int height=Singletone.screenHeightPanel;
		_screen=new Rect(0,0,width,height);
		// With a 470-pixel panel, cards are 103 high and 68 wide, and every other position is a
		// share of the panel size.
		cardHeight=height*22/100;
		cardWidth=cardHeight*2/3;
		pileX=width*5/100;
		tableX=width*40/100;
		// The phone's pile lies below the banner strip over the top 11%.
		pileY2=height*13/100;
		// Leaves 3% of the height under your pile: at 470 pixels that is 455 - 103 = 352.
		pileY1=height*97/100-cardHeight;
		_paint.setColor(Color.WHITE);
		_paint.setTextSize(cardHeight/5);
		_back=scaled(BitmapFactory.decodeResource(getResources(),R.drawable.zzbackblue));
		_wood=BitmapFactory.decodeResource(getResources(),R.drawable.wood);

		ArrayList<Graphic> deck=new ArrayList<Graphic>();
		for (String shape : SHAPES) {
			for (int i=0;i<RANKS.length;i++) {
				// Card numbers run 2 to 14 in RANKS order, so "a" gets 14; the drawable is found
				// by the name built from rank and shape.
				String picName="zz"+RANKS[i]+shape;
				int id=getResources().getIdentifier(picName,"drawable",s.packageName);
				deck.add(new Graphic(scaled(BitmapFactory.decodeResource(getResources(),id)),i+2,shape,picName,pileX,0));
			}
		}
		Collections.shuffle(deck);
		for (int i=0;i<s.CardDeckNumber;i++) {
			Graphic card=deck.get(i);
			// Even deck indices go to you (1) and odd ones to the phone (2), so 26 dealt cards
			// give 13 each.
			card.cardFrom=i%2+1;
			card.getCoordinates().setY(pileY(card.cardFrom));
			pile(card.cardFrom).add(card);
		}
		_thread=new CardThread(this,list1,list2,listtable);
	}

	private ArrayList<Graphic> pile(int player) {
		return player==1 ? list1 : list2;
	}

	private int pileY(int player) {
		return player==1 ? pileY1 : pileY2;
	}

	private Bitmap scaled(Bitmap bitmap) {
		return Bitmap.createScaledBitmap(bitmap,cardWidth,cardHeight,true);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread can be started only once, so a thread that ended with an earlier surface is
		// replaced by a new one over the same lists.
		if (_thread.getState()==Thread.State.TERMINATED) {
			_thread=new CardThread(this,list1,list2,listtable);
		}
		_thread.setRunning(true);
		_thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops the loop, then retries the join after each interruption, so this method returns
		// only once the thread has ended.
		_thread.setRunning(false);
		boolean retry=true;
		while (retry) {
			try {
				_thread.join();
				retry=false;
			} catch (InterruptedException e) {
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a finger going down plays a step; other actions are still consumed by returning
		// true.
		if (event.getAction()!=MotionEvent.ACTION_DOWN) {
			return true;
		}
		synchronized (getHolder()) {
			// This early return also keeps the listener below from firing again after the game has
			// ended.
			if (winner!=0 || isMoving()) {
				return true;
			}
			// One card each; two (one face down, one face up) when the face-up pair is a tie.
			int cards=1;
			if (!listtable.isEmpty()) {
				// Compares the face-up cards left from the previous step; a positive result gives
				// the table to you.
				int result=faceUp(1).compareTo(faceUp(2));
				if (result==0) {
					cards=2;
				} else {
					take(result>0 ? 1 : 2);
				}
			}
			// A player who cannot lay every card of the step loses, and if both are short the
			// phone wins. Example: after a tie you hold 1 card but need 2, so winner becomes 2.
			if (list1.size()<cards || list2.size()<cards) {
				winner=list1.size()<cards ? 2 : 1;
			} else {
				for (int i=0;i<cards;i++) {
					// Turns alternate, yours first, so the table holds the cards in pairs in that
					// order.
					lay(1);
					lay(2);
				}
			}
		}
		// Runs outside the lock, and only on the touch that set the winner.
		if (winner!=0 && _listener!=null) {
			_listener.onGameFinished(this);
		}
		return true;
	}

	/**
	 * The last card a player laid; the player's cards on the table alternate face up and face
	 * down, starting face up.
	 */
	private Graphic faceUp(int player) {
		// The newest card of that player is the one to compare, so the search runs from the end.
		// It returns null if that player has nothing on the table.
		for (int i=listtable.size()-1;i>=0;i--) {
			if (listtable.get(i).cardFrom==player) {
				return listtable.get(i);
			}
		}
		return null;
	}

	private void take(int player) {
		// Cards go under the winner's pile in the order they were laid and jump straight back to
		// its position. Clearing afterwards leaves the table empty for the next lay.
		for (Graphic card : listtable) {
			card.cardFrom=player;
			card.getCoordinates().setX(pileX);
			card.getCoordinates().setY(pileY(player));
			pile(player).add(card);
		}
		listtable.clear();
	}

	private void lay(int player) {
		Graphic card=pile(player).remove(0);
		card.cardFrom=player;
		// Fans the cards out by a third of a card width per card the player already has down. With
		// 68-pixel cards, the third card (laid 2) stops 45 pixels right of tableX.
		int laid=0;
		for (Graphic g : listtable) {
			if (g.cardFrom==player) {
				laid++;
			}
		}
		Graphic.Coordinates c=card.getCoordinates();
		c.stopPointX=tableX+laid*cardWidth/3;
		c.stopPointY=pileY(player);
		card.getSpeed().setX(speed(c.stopPointX-c.getX()));
		card.getSpeed().setY(speed(c.stopPointY-c.getY()));
		listtable.add(card);
	}

	/**
	 * A tenth of the way each frame, at least one pixel.
	 */
	private static int speed(int distance) {
		// Example: 95 pixels gives 9 per frame, which step covers in 11 frames. 7 pixels gives 1,
		// and 0 gives 0, so a card already in place stays put.
		return distance/10!=0 ? distance/10 : Integer.signum(distance);
	}

	private boolean isMoving() {
		for (Graphic card : listtable) {
			Graphic.Coordinates c=card.getCoordinates();
			// An empty table never counts as moving.
			if (c.getX()!=c.stopPointX || c.getY()!=c.stopPointY) {
				return true;
			}
		}
		return false;
	}

	public void updatePhysics() {
		for (Graphic card : listtable) {
			Graphic.Coordinates c=card.getCoordinates();
			// Each call is one frame. A card at its stop point is clamped there, so extra calls
			// leave it still.
			c.setX(step(c.getX(),card.getSpeed().getX(),c.stopPointX));
			c.setY(step(c.getY(),card.getSpeed().getY(),c.stopPointY));
		}
	}

	/**
	 * Moves by speed towards stop without passing it.
	 */
	private static int step(int position, int speed, int stop) {
		int next=position+speed;
		// Example: at 90 with speed 9 and a stop of 95, next is 99, which is past the stop, so 95
		// is returned.
		return (speed>0 && next>stop) || (speed<0 && next<stop) ? stop : next;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(_wood,null,_screen,null);
		drawPile(canvas,1);
		drawPile(canvas,2);
		// Counts cards per player, indexed by cardFrom (slot 0 is unused). Each player's 1st, 3rd
		// and 5th table cards show their face, and the 2nd and 4th show the back, as a war's
		// face-down card should.
		int[] laid=new int[3];
		for (Graphic card : listtable) {
			boolean faceDown=laid[card.cardFrom]++%2==1;
			canvas.drawBitmap(faceDown ? _back : card.getBitmap(),card.getCoordinates().getX(),card.getCoordinates().getY(),null);
		}
		if (winner!=0) {
			canvas.drawText(winner==1 ? "You win" : "You lose",tableX,_screen.height()/2,_paint);
		}
	}

	private void drawPile(Canvas canvas, int player) {
		if (!pile(player).isEmpty()) {
			canvas.drawBitmap(_back,pileX,pileY(player),null);
		}
		// The count is drawn even for an empty pile, as 0. It sits 1.1 card widths right of pileX,
		// at half the card's height.
		canvas.drawText(String.valueOf(pile(player).size()),pileX+cardWidth*11/10,pileY(player)+cardHeight/2,_paint);
	}
}
