/*
 * Common parent of the shooting units; it only forwards player and ID to Unit.
 */
package spawn;

public class Shooter extends Unit {
	public Shooter(int player, String id)
	{
		super(player,id);
	}
}
