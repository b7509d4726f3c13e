/*
 * Unit with ID "pulser" that steps one square diagonally and whose pulse clears enemy units from
 * the 3x3 block around its own coordinates.
 */
package spawn;

public class Pulser extends Unit {
	public Pulser(int player)
	{
		super(player,"pulser");
	}
	public int[][] getMoves()
	{
		int[][] moves = {{-1, -1}, {-1, 1}, {1, -1}, {1, 1}};
		return moves;
	}
	public void pulse()
	{
		// removes the other player's units on the eight squares around it
		for(int i=getXcoord()-1; i<=getXcoord()+1; i++)
		{
			for(int j=getYcoord()-1; j<=getYcoord()+1; j++)
			{
				// The bounds test comes first so out-of-board cells are never indexed; e.g. at
				// (7,1) column 8 is skipped. The pulser's own square and occupants reporting
				// player 0 are left alone.
				if(i >= 0 && i < 8 && j >= 0 && j < 8 && getBoard().getArray()[i][j].getOccupant().getPlayer() != getPlayer() && getBoard().getArray()[i][j].getOccupant().getPlayer() != 0)
					getBoard().remove(i, j);
			}
		}
	}
}
