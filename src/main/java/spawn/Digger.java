/*
 * Defines the digger unit, with twelve move offsets that are each two squares out on one axis, and
 * a single empty combination row.
 */
package spawn;

public class Digger extends Unit {
	public Digger(int player)
	{
		super(player,"digger");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{2, -1}, {2, 1}, {2, 0}, {-2, -1}, {-2, 1}, {-2, 0}, {1, 2}, {0, 2}, {-1, 2}, {1, -2}, {0, -2}, {-1, -2}};
		return moves;
	}
	public String[][] getCombinationIDs()
	{
		String[][] combos = {{}};
		return combos;
	}
}
