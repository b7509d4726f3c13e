/*
 * Marks a vacant square; Board.put only places onto this type.
 */
package spawn;

public class Empty extends Occupier {
	public Empty()
	{
		super();
	}
}
