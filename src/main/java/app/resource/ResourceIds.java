/*
 * Holds two int ids set once in a static initializer.
 */
package app.resource;

public final class ResourceIds {
	
	public final static int itemIdOne;
	public final static int itemIdTwo;
	
    static {      
        itemIdOne =  2131689771;
        itemIdTwo =  2131689772;
    }
}
