/*
 * Defines the soldier shooter, which moves one square orthogonally and shoots exactly two squares
 * orthogonally.
 */
package spawn;

public class Soldier extends Shooter {
	public Soldier(int player)
	{
		super(player,"soldier");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}};
		return moves;
	}
	public int[][] getShots()
	{
		int[][] shots = {{0, -2}, {-2, 0}, {2, 0}, {0, 2}};
		return shots;
	}
}
