/*
 * Shooter with ID "liutenant" that moves one or two squares along a row or column.
 */
package spawn;

public class Liutenant extends Shooter {
	public Liutenant(int player)
	{
		super(player,"liutenant");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}, {0, -2}, {-2, 0}, {2, 0}, {0, 2}};
		return moves;
	}
	/**
	 * Shot offsets are separate from moves; each targets a square three orthogonal steps away.
	 */
	public int[][] getShots()
	{
		int[][] shots = {{0, -3}, {-3, 0}, {3, 0}, {0, 3}};
		return shots;
	}
}
