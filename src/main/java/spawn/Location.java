/*
 * Holds one board square's occupant and its coordinates.
 */
package spawn;

public class Location {
	private Occupier occupant;
	private int Xcoord;
	private int Ycoord;

	/**
	 * The first int becomes Ycoord and the second Xcoord, so Board's new Location(e, i, j) stores
	 * i as Ycoord and j as Xcoord.
	 */
	public Location(Occupier th, int yc, int xc) {
		occupant = th;
		Xcoord = xc;
		Ycoord = yc;
	}

	/**
	 * Both coordinates stay at 0.
	 */
	public Location() {
		occupant = new Empty();
	}

	public Occupier getOccupant() {
		return occupant;
	}

	public void setOccupant(Occupier th) {
		occupant = th;
	}

	public int getXcoord() {
		return Xcoord;
	}

	public int getYcoord() {
		return Ycoord;
	}

	public void setXcoord(int xc) {
		Xcoord = xc;
	}

	public void setYcoord(int yc) {
		Ycoord = yc;
	}

}
