/*
 * Defines the mercenary shooter: three one-step moves, plus four shot offsets, one adjacent and
 * three two squares out.
 */
package spawn;

public class Mercenary extends Shooter {
	public Mercenary(int player)
	{
		super(player,"mercenary");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, 1}, {1, 1}, {0, -1}};
		return moves;
	}
	public int[][] getShots()
	{
		int[][] shots = {{0, 1}, {-2, 2}, {2, 2}, {0, -2}};
		return shots;
	}
}
