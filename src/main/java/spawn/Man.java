/*
 * Shooter with ID "man" moving one orthogonal step; a utility upgrade returns a Soldier for the
 * given player.
 */
package spawn;

public class Man extends Shooter {
	public Man(int player)
	{
		super(player,"man");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{0, -1}, {-1, 0}, {1, 0}, {0, 1}};
		return moves;
	}
	public Occupier getUnitWithUtility(int player)
	{
		return new Soldier(player);
	}
}
