/*
 * Holds shared game state for the whole process: static screen and panel sizes written by the two
 * activities, and one lazily created instance holding the package name and deck size. Sizes start
 * at -1, and the instance fields start empty or at -1 until set.
 */
package valdaren.packi.warsl;

public class Singletone {
	
	protected static Singletone instance = null;
	
	public static int screenWidth=-1;
	public static int screenHeight=-1;
	public static int screenWidthPanel=-1;
	public static int screenHeightPanel=-1;
	
	public String packageName="";
	public int CardDeckNumber=-1;
	public static Singletone getClientInstance() {
		  
		// Created on the first call; every later call returns the same object.
		if (instance == null) {
			
			if (instance == null) {
				
				instance = new Singletone();
			}
		}
     return instance;
 }
	public static void setScreenSize(int screenWidth1,int screenHeight1){
		screenWidth=screenWidth1;
		screenHeight=screenHeight1;
	}
	public static void setScreenSizePanel(int screenWidth1,int screenHeight1){
		screenWidthPanel=screenWidth1;
		screenHeightPanel=screenHeight1;
	}
	
}
