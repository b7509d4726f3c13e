/*
 * Unit with ID "queen" that moves one square in any of eight directions.
 */
package spawn;

public class Queen extends Unit {
	public Queen(int player)
	{
		super(player,"queen");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, -1}, {0, -1}, {1, -1}, {-1, 0}, {1, 0}, {-1, 1}, {0, 1}, {1, 1}};
		return moves;
	}
}
