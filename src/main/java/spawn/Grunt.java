/*
 * Unit with ID "grunt" whose moves are single orthogonal steps.
 */
package spawn;

public class Grunt extends Unit {
	public Grunt(int player)
	{
		super(player,"grunt");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}};
		return moves;
	}
}
