package spawn;

public class Board {
	// Each Location keeps its own x and y coords along with its occupant.
	private Location[][] grid = new Location[8][8];

	public Board() {
		// Every cell gets an Empty first, so no cell is ever null. Both loops use grid.length,
		// which works only because the grid is square.
		for (int i = 0; i < grid.length; i++)
			for (int j = 0; j < grid.length; j++)
				grid[i][j] = new Location(new Empty(), i, j);
		// creates players' pieces at beginning
		grid[0][0].setOccupant(new Spawnling(1));
		grid[1][0].setOccupant(new Spawnling(1));
		grid[2][0].setOccupant(new Crawler(1));
		grid[3][0].setOccupant(new Queen(1));
		grid[4][0].setOccupant(new Queen(1));
		grid[5][0].setOccupant(new Crawler(1));
		grid[6][0].setOccupant(new Spawnling(1));
		grid[7][0].setOccupant(new Spawnling(1));
		// Player 2's row 7 mirrors player 1's row 0. These setOccupant calls do not set a unit's
		// board or coordinates, unlike put.
		grid[0][7].setOccupant(new Spawnling(2));
		grid[1][7].setOccupant(new Spawnling(2));
		grid[2][7].setOccupant(new Crawler(2));
		grid[3][7].setOccupant(new Queen(2));
		grid[4][7].setOccupant(new Queen(2));
		grid[5][7].setOccupant(new Crawler(2));
		grid[6][7].setOccupant(new Spawnling(2));
		grid[7][7].setOccupant(new Spawnling(2));
	}

	public Location[][] getArray() {
		return grid;
	}

	/**
	 * If the cell is occupied, nothing happens and the caller gets no signal that th was not
	 * placed.
	 */
	public void put(Occupier th, int col, int row) // places the unit only if the location is empty
	{
		if (grid[col][row].getOccupant() instanceof Empty) {
			// The board link and coordinates are stored on the unit itself, so it knows where it
			// stands.
			th.setBoard(this);
			grid[col][row].setOccupant(th);
			grid[col][row].getOccupant().setXcoord(col);
			grid[col][row].getOccupant().setYcoord(row);
		}
	}

	/**
	 * The cell is refilled with a new Empty, so it never becomes null. The returned Occupier may
	 * itself be an Empty.
	 */
	public Occupier remove(int col, int row) // removes unit from board and returns it
	{
		Occupier th = grid[col][row].getOccupant();
		grid[col][row].setOccupant(new Empty());
		return th;
	}

}
