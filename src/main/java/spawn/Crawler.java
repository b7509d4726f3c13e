/*
 * Defines the crawler unit, which moves one step diagonally and whose combination pairs depend on
 * the stored crawler count.
 */
package spawn;

public class Crawler extends Unit {
	public Crawler(int player)
	{
		super(player,"crawler");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, -1}, {-1, 1}, {1, -1}, {1, 1}};
		return moves;
	}
	public String[][] getCombinationIDs()
	{
		String[][] combosa = {{}};
		String[][] combosb = {{"spawnling","grunt"},{"grunt","digger"}};
		String[][] combosc = {{"spawnling","grunt"},{"crawler","runner"},{"grunt","digger"}};
		// A count of one gives a single empty row, two gives two pairs, and any other count, zero
		// included, gives three pairs.
		if(getNumMyCrawlers() == 1)
			return combosa;
		else if(getNumMyCrawlers() == 2)
			return combosb;
		else
			return combosc;
	}
	
}
