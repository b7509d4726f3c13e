/*
 * Unit with ID "runner" moving one or two squares along a row or column.
 */
package spawn;

public class Runner extends Unit {
	public Runner(int player)
	{
		super(player,"runner");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}, {0, -2}, {-2, 0}, {2, 0}, {0, 2}};
		return moves;
	}
}
