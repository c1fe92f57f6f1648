/*
 * Represents one drawable card: a bitmap, a mutable position and speed, and card data (number,
 * shape, picture name). Coordinates and Speed are inner classes, so the "touched" position helpers
 * can read the outer bitmap's size. Cards sort by card number through compareTo.
 */
package valdaren.packi.warsl;

import android.graphics.Bitmap;

public class Graphic implements Comparable<Graphic>{
	private Bitmap _bitmap;
	private Coordinates _coordinates;
	private Speed _speed;
	private int _cardNumber;
	private String _shape;
	private String _picName;
	/**
	 * Starts at -1; nothing in this class changes or reads it.
	 */
	public int cardFrom=-1;
	/**
	 * Leaves the bitmap null, so the touched getters and setters throw until setBitmap is called.
	 */
	public Graphic() {
		_coordinates = new Coordinates();
		_speed = new Speed();
	}

	public Graphic(Bitmap bitmap) {
		_bitmap = bitmap;
		

		_coordinates = new Coordinates();
		_speed = new Speed();
	}

	public Graphic(Bitmap bitmap,int Number, String shape,String picName,int x,int y) {
		_bitmap = bitmap;
		_coordinates = new Coordinates();
		_speed = new Speed();
		_coordinates._x=x;
		_coordinates._y=y;
		_picName=picName;
		_shape=shape;
		_cardNumber=Number;
	}

	public void setBitmap(Bitmap bitmap) {
		
		_bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return _bitmap;
	}

	public Speed getSpeed() {
		return _speed;
	}

	public Coordinates getCoordinates() {
		return _coordinates;
	}
	public String getShape(){
		return _shape;
	}
	public void setShape(String shape){
		_shape=shape;
	}
	public String getPicName(){
		return _picName;
	}
	public void setPicName(String picname){
		_picName=picname;
	}
	public int getCardNumber(){
		return _cardNumber;
	}
	public void setCardNumber(int cardnumber){
		_cardNumber=cardnumber;
	}
	
	@Override
	public int compareTo(Graphic g) {
		 
	     // Subtraction gives ascending order by card number; for example, 3 against 10 gives -7,
	     // so card 3 sorts first.
	     return _cardNumber - g.getCardNumber();
	}
	

	public class Coordinates {
		private int _x = 0;
		private int _y = 0;
		/**
		 * Public and not read by this class.
		 */
		public int stopPointX=0,stopPointY=0;

		public int getX() {
			return _x;
		}

		/**
		 * Centre of the bitmap horizontally; with x = 100 and width 60 this gives 130.
		 */
		public int getTouchedX() {
			return (_x + _bitmap.getWidth() / 2);
		}

		public void setX(int value) {
			_x = value;
		}

		/**
		 * Inverse of getTouchedX, placing the bitmap's centre at the touch; a touch at 130 with
		 * width 60 sets x to 100.
		 */
		public void setTouchedX(int value) {
			_x = value - _bitmap.getWidth() / 2;
		}

		public int getY() {
			return _y;
		}

		public int getTouchedY() {
			return (_y + _bitmap.getHeight() / 2);
		}

		public void setY(int value) {
			_y = value;
		}

		public void setTouchedY(int value) {
			_y = value - _bitmap.getHeight() / 2;
		}
		
		@Override
		public String toString() {
			return "Coordinates: (" + _x + "/" + _y + ")";
		}
	}

	public class Speed {
		private int _x = 0;
		private int _y = 0;

		public int getX() {
			return _x;
		}

		public void setX(int speed) {
			_x = speed;
		}

		public int getY() {
			return _y;
		}

		public void setY(int speed) {
			_y = speed;
		}

		@Override
		public String toString() {
			return "Speed: x: " + _x + " | y: " + _y;
		}
	}

	

	
}
