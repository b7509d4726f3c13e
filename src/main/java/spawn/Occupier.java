/*
 * Base type for anything on a square, holding owner, ID, position, its board and counters for
 * spawning, growing up, pulses and kills. Board.put sets the board and coordinates, and the shown
 * subclasses override the default move, shot, combination and utility tables. Empty uses the
 * no-argument constructor, so its player stays 0.
 */
package spawn;

public class Occupier {
	
	private Board board = null;
	private int Xcoord = 0;
	private int Ycoord = 0;
	private int pulsed;
	private int player = 0;
	private String ID = "";
	private int turnsTillSpawn, numMyCrawlers;
	private int turnsTillGrowup;
	private boolean hasKilled = false;
	public Occupier() {
	
	}

	public Occupier(int player, String id) {
		this.player = player;
		ID = id;
	}
	
	public Board getBoard() {
		return board;
	}

	public void setBoard(Board board) {
		this.board = board;
	}
	public int getXcoord() {
		return Xcoord;
	}

	public int getYcoord() {
		return Ycoord;
	}

	public void setXcoord(int xc) {
		Xcoord = xc;
	}

	public void setYcoord(int yc) {
		Ycoord = yc;
	}

	public int getPlayer() {
		return player;
	}

	public String getID() {
		return ID;
	}

	/**
	 * The default is a single {0,0} offset.
	 */
	public int[][] getMoves() {
		int[][] moves = {{0,0}};
		return moves;
	}
	public int[][] getShots() {
		int[][] shots = {};
		return shots;
	}
	/**
	 * One row of two null strings, unlike Digger's single empty row.
	 */
	public String[][] getCombinationIDs() {
		String[][] combos = new String[1][2];
		return combos;
	}
	public int getTurnsTillSpawn()
	{
		return turnsTillSpawn;
	}
	public int getTurnsTillGrowup()
	{
		return turnsTillGrowup;
	}
	/**
	 * Counts down and wraps, so from the starting 0 it drops to -1 and resets to 3, then cycles 2,
	 * 1, 0, 3.
	 */
	public void addTurnTillSpawn()
	{
		turnsTillSpawn--;
		if(turnsTillSpawn <=-1)
			turnsTillSpawn = 3;
	}
	/**
	 * Wraps the same way, resetting to 15 once it passes below zero.
	 */
	public void addTurnTillGrowup()
	{
		turnsTillGrowup--;
		if(turnsTillGrowup <=-1)
			turnsTillGrowup = 15;
	}
	public void pulse()
	{
		
	}
	public int getPulse()
	{
		return pulsed;
	}
	public int getNumMyCrawlers()
	{
		return numMyCrawlers;
	}
	public void setNumMyCrawlers(int numMyCrawlers)
	{
		this.numMyCrawlers = numMyCrawlers;
	}
	/**
	 * Sets the flag to true; no shown code clears it.
	 */
	public void kill()
	{
		hasKilled = true;
	}
	public boolean getHasKilled()
	{
		return hasKilled;
	}
	/**
	 * The default yields an Empty; Kid and Spartan override it.
	 */
	public Occupier getUnitWithUtility(int player)
	{
		return new Empty();
	}
}
