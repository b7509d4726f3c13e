/*
 * Shooter with ID "veteran" moving one or two orthogonal squares; a utility upgrade returns a
 * Liutenant for the given player.
 */
package spawn;

public class Veteran extends Shooter {
	public Veteran(int player)
	{
		super(player,"veteran");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}, {0, -2}, {-2, 0}, {2, 0}, {0, 2}};
		return moves;
	}
	public Occupier getUnitWithUtility(int player)
	{
		return new Liutenant(player);
	}
}
