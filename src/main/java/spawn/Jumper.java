/*
 * Unit with ID "jumper" whose eight move offsets are L-shaped jumps.
 */
package spawn;

public class Jumper extends Unit {
	public Jumper(int player)
	{
		super(player,"jumper");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{1, 2}, {2, 1}, {-1, 2}, {-2, 1}, {1, -2}, {2, -1}, {-1, -2}, {-2, -1}};
		return moves;
	}
}
