/*
 * Defines the barracks unit, whose move table is empty and lists no offsets.
 */
package spawn;

public class Barracks extends Unit {
	private int turnsTillSpawn = 10;
	public Barracks(int player)
	{
		super(player,"barracks");
	}
	public int[][] getMoves()
	{
		int[][] moves = new int[0][];
		return moves;
	}
}
