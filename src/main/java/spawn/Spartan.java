/*
 * Defines the spartan shooter with the same six move offsets as Blackop; with a utility it yields
 * a new Blackop.
 */
package spawn;

public class Spartan extends Shooter {
	public Spartan(int player)
	{
		super(player,"spartan");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, 1}, {1, 1}, {0, -1}, {-2, 2}, {2, 2}, {0, -2}};
		return moves;
	}
	public Occupier getUnitWithUtility(int player)
	{
		return new Blackop(player);
	}
}
