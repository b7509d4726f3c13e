/*
 * JUnit tests that drive a fresh Spawn game by sending presses to its first mouse listener, then
 * read private fields (myBoard, currentPlayer, unitSelected, win, help) by reflection to check the
 * result. Each test gets a new game and disposes of it afterwards, so board edits made directly
 * through Board.put and remove stay within one test. Presses run on the Swing event thread through
 * invokeAndWait, so the listener has returned before any assertion reads state. Squares are
 * addressed as (column, row), with player 1 starting on row 0 and player 2 on row 7.
 */
package spawn;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SpawnTest {
	private Spawn game;

	@BeforeClass
	public static void loadMouseEvent()
	{
		// loaded before the first window opens: loading it later can deadlock with the X event thread
		new MouseEvent(new Canvas(), MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false);
	}

	@Before
	public void start()
	{
		game = new Spawn();
	}

	@After
	public void close()
	{
		game.dispose();
	}

	/**
	 * A wrong name makes getDeclaredField throw, which fails the calling test.
	 */
	private Object field(String name) throws Exception
	{
		Field f = Spawn.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(game);
	}

	private Board board() throws Exception
	{
		return (Board) field("myBoard");
	}

	/**
	 * The board array is indexed [column][row].
	 */
	private Occupier at(int col, int row) throws Exception
	{
		return board().getArray()[col][row].getOccupant();
	}

	private void pressAt(int x, int y) throws Exception
	{
		MouseListener listener = game.getMouseListeners()[0];
		MouseEvent e = new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false);
		SwingUtilities.invokeAndWait(() -> listener.mousePressed(e));
	}

	private void press(int col, int row) throws Exception
	{
		// Converts a square to pixels, 64 per square plus fixed offsets; e.g. (2,3) gives (163,
		// 249).
		pressAt(col*64+35, row*64+57);
	}

	private void move(int fromCol, int fromRow, int toCol, int toRow) throws Exception
	{
		press(fromCol, fromRow);
		press(toCol, toRow);
	}

	@Test
	public void startsWithBoardSetAndPlayerOneToMove() throws Exception
	{
		String[] row = {"spawnling", "spawnling", "crawler", "queen", "queen", "crawler", "spawnling", "spawnling"};
		for(int i=0; i<8; i++)
		{
			assertEquals(row[i], at(i, 0).getID());
			assertEquals(1, at(i, 0).getPlayer());
			assertEquals(row[i], at(i, 7).getID());
			assertEquals(2, at(i, 7).getPlayer());
			for(int j=1; j<7; j++)
				assertTrue(at(i, j) instanceof Empty);
		}
		assertEquals(1, field("currentPlayer"));
	}

	@Test
	public void selectsAndMovesAndIgnoresHarmlessMistakes() throws Exception
	{
		// A press on an empty square, then on an enemy unit, selects nothing.
		press(0, 3);
		assertFalse((Boolean) field("unitSelected"));
		press(0, 7);
		assertFalse((Boolean) field("unitSelected"));
		// A three-square spawnling move is refused: selection is cleared, the unit stays and the
		// turn does not pass.
		move(0, 0, 0, 3);
		assertFalse((Boolean) field("unitSelected"));
		assertTrue(at(0, 0) instanceof Spawnling);
		assertEquals(1, field("currentPlayer"));

		move(0, 0, 0, 1);
		assertTrue(at(0, 0) instanceof Empty);
		assertTrue(at(0, 1) instanceof Spawnling);
		assertEquals(2, field("currentPlayer"));
	}

	@Test
	public void captureRemovesTheEnemy() throws Exception
	{
		board().put(new Spawnling(2), 0, 1);
		move(0, 0, 0, 1);
		assertEquals(1, at(0, 1).getPlayer());
		assertTrue(at(0, 0) instanceof Empty);
	}

	@Test
	public void combinesOwnUnitsButNotWithTheLastCrawler() throws Exception
	{
		move(0, 0, 1, 0);
		assertTrue(at(0, 0) instanceof Empty);
		assertTrue(at(1, 0) instanceof Crawler);

		// With the other two crawlers removed, the crawler on (1,0) is player 1's last.
		board().remove(2, 0);
		board().remove(5, 0);
		board().put(new Spawnling(1), 2, 1);
		// Player 2 moves only to hand the turn back.
		move(7, 7, 7, 6);
		// Combining the last crawler is refused and player 1 keeps the turn.
		move(1, 0, 2, 1);
		assertTrue(at(1, 0) instanceof Crawler);
		assertTrue(at(2, 1) instanceof Spawnling);
		assertEquals(1, field("currentPlayer"));
	}

	@Test
	public void queensSpawnOnTheFourthMove() throws Exception
	{
		move(0, 0, 0, 1);
		move(0, 7, 0, 6);
		// Three moves in, nothing has spawned yet.
		move(0, 1, 0, 2);
		assertTrue(at(3, 1) instanceof Empty);
		// The fourth move spawns a spawnling in front of each queen, owned by that queen's side.
		move(0, 6, 0, 5);
		int[][] fronts = {{3, 1}, {4, 1}, {3, 6}, {4, 6}};
		for(int[] f : fronts)
			assertTrue(at(f[0], f[1]) instanceof Spawnling);
		assertEquals(2, at(3, 6).getPlayer());
	}

	@Test
	public void spawnlingOnTheFarRowBecomesQueenUpToThree() throws Exception
	{
		board().remove(0, 7);
		board().put(new Spawnling(1), 0, 6);
		board().put(new Spawnling(1), 1, 6);
		move(0, 6, 0, 7);
		assertTrue(at(0, 7) instanceof Queen);
		assertEquals(1, at(0, 7).getPlayer());

		move(7, 7, 7, 6);
		// The two starting queens plus the one just promoted make three, so this spawnling stays a
		// Spawnling.
		move(1, 6, 1, 7);
		assertTrue(at(1, 7) instanceof Spawnling);
		assertEquals(1, at(1, 7).getPlayer());
	}

	@Test
	public void capturingTheLastCrawlerWins() throws Exception
	{
		// Removing (5,7) leaves (2,7) as player 2's last crawler, so this capture wins for player
		// 1.
		board().remove(5, 7);
		board().put(new Spawnling(1), 2, 6);
		move(2, 6, 2, 7);
		assertEquals(1, field("win"));
	}

	@Test
	public void helpButtonShowsHelpPanel() throws Exception
	{
		MouseListener listener = game.getMouseListeners()[0];
		MouseEvent e = new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, 490, 550, 1, false);
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				listener.mousePressed(e);
			}
			catch(ArrayIndexOutOfBoundsException ex)
			{
				// the press is below the board
			}
		});
		assertTrue((Boolean) field("help"));
		BufferedImage painted = new BufferedImage(518, 625, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> game.paintComponent(painted.getGraphics()));
		BufferedImage help = ImageIO.read(Spawn.class.getResource("Simages/help.png"));
		// Help pixel (10,10) matches painted pixel (13,35), so the image is drawn offset by
		// (3,25).
		assertEquals(help.getRGB(10, 10), painted.getRGB(13, 35));

		// Any later press on the board closes help.
		press(0, 3);
		assertFalse((Boolean) field("help"));
	}

	@Test
	public void barracksTrainsAKid() throws Exception
	{
		board().put(new Barracks(1), 0, 3);
		move(0, 3, 0, 4);
		assertTrue(at(0, 4) instanceof Kid);
		assertEquals(2, field("currentPlayer"));
	}

	@Test
	public void shootersShootEnemiesWithoutMoving() throws Exception
	{
		board().put(new Soldier(1), 3, 3);
		board().put(new Spawnling(2), 3, 5);
		board().put(new Spawnling(1), 1, 3);
		// Targeting an own unit does nothing and player 1 keeps the turn.
		move(3, 3, 1, 3);
		assertTrue(at(1, 3) instanceof Spawnling);
		assertEquals(1, field("currentPlayer"));
		// Shooting removes the enemy while the shooter stays on (3,3).
		move(3, 3, 3, 5);
		assertTrue(at(3, 5) instanceof Empty);
		assertTrue(at(3, 3) instanceof Soldier);
		assertEquals(2, field("currentPlayer"));

		board().put(new Mercenary(2), 5, 3);
		board().put(new Spawnling(1), 5, 5);
		move(5, 3, 5, 5);
		assertTrue(at(5, 5) instanceof Empty);
		assertEquals(1, field("currentPlayer"));
	}

	@Test
	public void kidsAndMenThatKillAreUpgraded() throws Exception
	{
		board().put(new Kid(1), 3, 3);
		board().put(new Spawnling(2), 3, 2);
		move(3, 3, 3, 2);
		assertTrue(at(3, 2) instanceof Spartan);

		board().put(new Man(1), 5, 3);
		board().put(new Spawnling(2), 5, 4);
		// Player 2 moves so that player 1 can act again.
		move(7, 7, 7, 6);
		move(5, 3, 5, 4);
		assertTrue(at(5, 4) instanceof Veteran);
	}

	@Test
	public void kidGrowsUpOnTheSixteenthMove() throws Exception
	{
		board().put(new Kid(1), 3, 3);
		move(0, 0, 0, 1);
		move(0, 7, 0, 6);
		// Two opening moves plus twelve in the loop make fourteen; the kid is still a Kid after
		// the fifteenth and grows into a Man on the sixteenth.
		for(int i=0; i<6; i++)
		{
			move(i%2, 1, 1-i%2, 1);
			move(i%2, 6, 1-i%2, 6);
		}
		move(0, 1, 1, 1);
		assertTrue(at(3, 3) instanceof Kid);
		move(0, 6, 1, 6);
		assertTrue(at(3, 3) instanceof Man);
	}

	@Test
	public void utilityUpgradesKidManSpartanAndVeteran() throws Exception
	{
		Occupier[] units = {new Kid(1), new Man(1), new Spartan(1), new Veteran(1)};
		int[][] from = {{2, 3}, {3, 3}, {3, 5}, {4, 4}};
		Class<?>[] become = {Mercenary.class, Soldier.class, Blackop.class, Liutenant.class};
		board().put(new Utility(1), 3, 4);
		for(int i=0; i<4; i++)
		{
			board().put(units[i], from[i][0], from[i][1]);
			// Each unit moves onto the utility and is upgraded on its own square while the utility
			// stays put.
			move(from[i][0], from[i][1], 3, 4);
			assertEquals(become[i], at(from[i][0], from[i][1]).getClass());
			assertTrue(at(3, 4) instanceof Utility);
			// Player 2 walks a spawnling down column 0 each round to give the turn back.
			move(0, 7-i, 0, 6-i);
		}
	}

	@Test
	public void pulserRemovesEnemiesAroundIt() throws Exception
	{
		Pulser pulser = new Pulser(1);
		board().put(pulser, 3, 3);
		// The diagonal enemies at (2,2) and (4,4) are cleared, the own unit at (3,4) survives and
		// the enemy at (5,5), two squares away, is out of reach.
		board().put(new Spawnling(2), 2, 2);
		board().put(new Spawnling(2), 4, 4);
		board().put(new Spawnling(1), 3, 4);
		board().put(new Spawnling(2), 5, 5);
		pulser.pulse();
		assertTrue(at(2, 2) instanceof Empty);
		assertTrue(at(4, 4) instanceof Empty);
		assertTrue(at(3, 4) instanceof Spawnling);
		assertTrue(at(5, 5) instanceof Spawnling);

		// On column 7 the scan drops column 8 and removes player 1's units at (6,0) and (7,0).
		Pulser onEdge = new Pulser(2);
		board().put(onEdge, 7, 1);
		onEdge.pulse();
		assertTrue(at(6, 0) instanceof Empty);
		assertTrue(at(7, 0) instanceof Empty);
	}

	@Test
	public void identificationGivesEachUnit() throws Exception
	{
		String[] ids = {"spawnling", "queen", "crawler", "grunt", "runner", "jumper", "digger", "pulser", "kid",
				"spartan", "man", "veteran", "mercenary", "blackop", "soldier", "liutenant", "barracks", "utility"};
		Identification identification = new Identification();
		for(String id : ids)
		{
			Occupier unit = identification.getUnitWithID(id, 2);
			// Each ID matches the lower-cased simple class name of the unit it builds.
			assertEquals(id, unit.getClass().getSimpleName().toLowerCase());
			assertEquals(id, unit.getID());
			assertEquals(2, unit.getPlayer());
		}
		// An unknown ID yields Empty.
		assertTrue(identification.getUnitWithID("king", 2) instanceof Empty);
	}
}
