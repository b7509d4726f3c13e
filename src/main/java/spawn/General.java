/*
 * Unit subclass that passes its owning player and the "general" ID to Unit.
 */
package spawn;

public class General extends Unit {
	public General(int player)
	{
		super(player,"general");
	}
}
