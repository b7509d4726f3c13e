/*
 * Defines the kid shooter with three move offsets; with a utility it yields a new Mercenary.
 */
package spawn;

public class Kid extends Shooter {
	public Kid(int player)
	{
		super(player,"kid");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, 1}, {1, 1}, {0, -1}};
		return moves;
	}
	public Occupier getUnitWithUtility(int player)
	{
		return new Mercenary(player);
	}
}
