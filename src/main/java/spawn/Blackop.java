/*
 * Defines the blackop shooter, with six move offsets and two shot offsets, both along the second
 * axis.
 */
package spawn;

public class Blackop extends Shooter {
	public Blackop(int player)
	{
		super(player,"blackop");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, 1}, {1, 1}, {0, -1}, {-2, 2}, {2, 2}, {0, -2}};
		return moves;
	}
	public int[][] getShots()
	{
		int[][] shots = {{0, 1}, {0, 2}};
		return shots;
	}
}
