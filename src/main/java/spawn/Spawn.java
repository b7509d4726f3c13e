/*
 * Runs a two-player board game in a fixed-size Swing window: presses on the board pick a cell,
 * select one of the current player's pieces, then move, merge, shoot or spawn with it, and each
 * completed action hands the turn to the other player. The Mouse handler changes the shared Board
 * and the selection, turn and counter fields, then calls repaint, and paint redraws everything
 * from those fields into an off-screen buffer. After each action a scan of the board advances
 * per-piece timers, promotes or grows units, refreshes crawler counts, crowns Spawnlings that
 * reach the far row and sets the winner.
 */
package spawn;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Spawn extends JFrame
{
    /**
     * Grid of cells indexed [column][row]; every click and every draw reads it through getArray().
     */
    private Board myBoard = new Board();
    /**
     * Builds a unit from an ID string when two pieces merge.
     */
    private Identification myID = new Identification();
    /**
     * Off-screen buffer and its Graphics, both replaced on every paint at the frame's current
     * size.
     */
    private Image dbImage;
    private Graphics dbg;
    private Image black;
    private Image white;
    private Image highlight;
    private Image highlight2;
    private Image selection;
    private Image sights;
    /**
     * 1 or 2; flipped by every completed action.
     */
    private int currentPlayer;
    /**
     * Row sign for move and shot offsets: +1 for player 1, -1 for player 2, set at each press
     * before any action is tried.
     */
    private int dir;
    /**
     * True while the piece at lastcx, lastcy is chosen and its targets are shown.
     */
    private boolean unitSelected;
    private boolean flag;
    /**
     * Set by any completed action so the end-of-turn board scan runs once for it, then cleared.
     */
    private boolean moveMade;
    /**
     * Cell of the latest press; it is copied into lastcx, lastcy at the end of each press, so on
     * the next press lastcx, lastcy name the selected piece.
     */
    private int cx;
    private int cy;
    private int lastcx;
    private int lastcy;
    /**
     * Per-player piece counts rebuilt from scratch after each action; the Crawler and General
     * counts decide the winner.
     */
    private int numQueens1;
    private int numQueens2;
    private int numCrawlers1;
    private int numCrawlers2;
    private int numGenerals1;
    private int numGenerals2;
    /**
     * 0 while play goes on, otherwise the winning player, whose banner is then drawn over the
     * board.
     */
    private int win;
    /**
     * True only for the press that landed on the help button; any later press elsewhere clears it.
     */
    private boolean help;
    
    public Spawn()
    {
        setTitle("Spawn");
        // 8 cells of 64 pixels make a 512-pixel grid, with room below for the status strip drawn
        // from y 537.
        setSize(518,625);
        setResizable(false);
        this.setDefaultCloseOperation(EXIT_ON_CLOSE);
        this.addMouseListener(new Mouse());
        // The resource paths are relative, so the images are looked up in the class's own package
        // on the classpath.
        black = new ImageIcon(getClass().getResource("Simages/black.png")).getImage();
        white = new ImageIcon(getClass().getResource("Simages/white.png")).getImage();
        highlight = new ImageIcon(getClass().getResource("Simages/highlight.png")).getImage();
        highlight2 = new ImageIcon(getClass().getResource("Simages/highlight2.png")).getImage();
        selection = new ImageIcon(getClass().getResource("Simages/selection.png")).getImage();
        sights = new ImageIcon(getClass().getResource("Simages/sights.png")).getImage();
        currentPlayer = 1;
        unitSelected = false;
        flag = false;
        moveMade = false;
        lastcx = 0;
        lastcy = 0;
        // Queen counts start at 2 and are recounted from the board after the first action.
        numQueens1 = 2;
        numQueens2 = 2;
        win = 0;
        setVisible(true);
    }
    
    /**
     * Double buffering: the whole frame is drawn into a new image sized to the window, then copied
     * to the screen in one drawImage call.
     */
    @Override
    public void paint(Graphics g)
    {
        dbImage = createImage(getWidth(), getHeight());   //  Create the buffer
        dbg = dbImage.getGraphics();                      //  Graphics of the buffer
        paintComponent(dbg);                                 //  Draw the board to the buffer
        
        g.drawImage(dbImage, 0, 0, this);                 //  Paint buffer to screen
    }
    
    /**
     * Not a Swing override here; paint calls it with the buffer's Graphics, and it draws squares,
     * pieces, win banner, selection marks, status strip and help in that order, so later layers
     * sit on top.
     */
    public void paintComponent(Graphics g)
    {
        // Cell (i, j) sits at pixel (i*64+3, j*64+25), the same offsets mousePressed subtracts;
        // squares whose indices have equal parity, such as (0,0) or (1,3), use the black image.
        for(int i=0; i<8; i++)
        {
            for(int j=0; j<8; j++)
            {
                if(i%2 == j%2)
                {
                    g.drawImage(black, i*64+3, j*64+25, null);
                }
                else
                {
                    g.drawImage(white, i*64+3, j*64+25, null);
                }
            }
        }
        
        for(int i=0; i<8; i++)
        {
            for(int j=0; j<8; j++)
            {
                // Pulsers use one image per player; other non-Empty occupants use their ID plus
                // player number, e.g. ID crawler for player 2 loads crawler2.png.
                if(myBoard.getArray()[i][j].getOccupant() instanceof Pulser)
                {
                    g.drawImage(new ImageIcon(getClass().getResource("Simages/pulser" + myBoard.getArray()[i][j].getOccupant().getPlayer() + ".png")).getImage(), i*64+3, j*64+25, null);
                }
                else if(!(myBoard.getArray()[i][j].getOccupant() instanceof Empty))
                {
                    g.drawImage(new ImageIcon(getClass().getResource("Simages/" + myBoard.getArray()[i][j].getOccupant().getID() + myBoard.getArray()[i][j].getOccupant().getPlayer() + ".png")).getImage(), i*64+3, j*64+25, null);
                }
                // Once win is set, the banner is drawn at a fixed spot over the board.
                if(win != 0)
                {
                    g.drawImage(new ImageIcon(getClass().getResource("Simages/win" + win + ".png")).getImage(), 124+7, 140+13, null);
                }
            }
        }
        // Marks the clicked cell, then each move target of the selected piece; dy is multiplied by
        // dir, so offset (0,1) points to row lastcy+1 for player 1 and lastcy-1 for player 2.
        if(unitSelected)
        {
            g.drawImage(selection, cx*64+3, cy*64+25, null);
            for(int i=0; i<myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves().length; i++)
            {
                try
                {
                    // A target not owned by the mover gets the move highlight; an own piece whose
                    // ID is the first entry of a combination pair gets highlight2 as a merge
                    // target. An off-board target throws an index exception, and the empty catch
                    // leaves that offset unmarked.
                    if(myBoard.getArray()[lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0]][lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir].getOccupant().getPlayer() != currentPlayer)
                    {
                        g.drawImage(highlight, (lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0])*64+3, (lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir)*64+25, null);
                    }
                    else
                    {
                        for(int j=0; j<myBoard.getArray()[lastcx][lastcy].getOccupant().getCombinationIDs().length; j++)
                        {
                            if(myBoard.getArray()[lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0]][lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir].getOccupant().getID().equals(myBoard.getArray()[lastcx][lastcy].getOccupant().getCombinationIDs()[j][0]))
                            {
                                g.drawImage(highlight2, (lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0])*64+3, (lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir)*64+25, null);
                            }
                        }
                    }
                }
                catch(Exception e)
                {
                    
                }
            }
            // Only Shooters show sights, placed on shot offsets whose cell does not belong to the
            // current player.
            if(myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Shooter)
            {
                for(int i=0; i<myBoard.getArray()[lastcx][lastcy].getOccupant().getShots().length; i++)
                {
                    try
                    {
                        if(myBoard.getArray()[lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getShots()[i][0]][lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getShots()[i][1]*dir].getOccupant().getPlayer() != currentPlayer)
                        {
                            g.drawImage(sights, (lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getShots()[i][0])*64+3, (lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getShots()[i][1]*dir)*64+25, null);
                        }
                    }
                    catch(Exception e)
                    {
                        
                    }
                }
            }
        }
        
        // The status strip below the board shows whose turn it is; help covers the board when the
        // last press hit the help button.
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(3, 537, 511, 100);
        g.drawImage(new ImageIcon(getClass().getResource("Simages/player" + currentPlayer + ".png")).getImage(), 5, 537, null);
        if(help)
        {
            g.drawImage(new ImageIcon(getClass().getResource("Simages/help.png")).getImage(), 3, 25, null);
        }
    }
    
    public static void main(String[] args)
    {
        // The constructor already shows the window; repaint only requests the first paint.
        Spawn game = new Spawn();
        game.repaint();
        
    }

    /**
     * Handles one full step per press: map pixel to cell, try the selected piece's actions, update
     * the selection, run the end-of-turn scan, remember the cell, repaint.
     */
    public class Mouse extends MouseAdapter
    {
        public void mousePressed(MouseEvent e)
        {
            // Inverse of the drawing offsets: a press at (200, 100) gives cx = 197/64 = 3 and cy =
            // 75/64 = 1; integer division truncates toward zero, so presses just left of or above
            // the grid still map to column or row 0.
            cx = (e.getX()-3)/64;
            cy = (e.getY()-25)/64;
            // Player 1 moves down the board, player 2 moves up
            if(currentPlayer == 1)
            {
                dir = 1;
            }
            else
            {
                dir = -1;
            }
            
            // The help button spans x 464..512 and y 539..562 inside the status strip.
            if(e.getX() > 463 && e.getX() < 513 && e.getY() > 538 && e.getY() < 563)
            {
                help = true;
            }
            else
            {
                help = false;
            }
            
            // Every branch below that completes an action flips currentPlayer and sets moveMade;
            // lastcx, lastcy hold the cell of the previous press, which is the selected piece.
            if(unitSelected)
            {
                // A selected Barracks makes a Kid on the cell directly ahead of it, one row in
                // dir, without moving itself.
                if(myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Barracks && lastcx == cx && cy == lastcy+dir)
                {
                    myBoard.put(new Kid(currentPlayer), cx, cy);
                    if(currentPlayer == 1)
                    {
                        currentPlayer = 2;
                    }
                    else
                    {
                        currentPlayer = 1;
                    }
                    moveMade = true;
                }
                // One index walks both the move list and the shot list; a shot is tried only when
                // the index is past the move list or the clicked cell is not that move's target.
                // An index past the end of the shot list throws, and the catch skips it.
                for(int i=0; i<Math.max(myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves().length, myBoard.getArray()[lastcx][lastcy].getOccupant().getShots().length); i++)
                {
                    try
                    {
                        if(i < myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves().length && cx == lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0] && cy == lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir)
                        {
                            // Target empty or held by the enemy: a plain move or a capture.
                            if(myBoard.getArray()[lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0]][lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir].getOccupant().getPlayer() != currentPlayer)
                            {
                                int other = 0;
                                if(currentPlayer == 1)
                                {
                                    other = 2;
                                }
                                else
                                {
                                    other = 1;
                                }
                                // A Shooter stepping onto an enemy piece calls kill() on itself
                                // first; other movers capture without that call.
                                if(myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Shooter && myBoard.getArray()[lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0]][lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir].getOccupant().getPlayer() == other)
                                {
                                    myBoard.getArray()[lastcx][lastcy].getOccupant().kill();
                                }
                                // The target is cleared before the mover is put there; remove on
                                // the source returns the mover so it can be placed.
                                myBoard.remove(cx, cy);
                                myBoard.put(myBoard.remove(lastcx, lastcy), cx, cy);
                                if(currentPlayer == 1)
                                {
                                    currentPlayer = 2;
                                }
                                else
                                {
                                    currentPlayer = 1;
                                }
                                moveMade = true;
                            }
                            else
                            {
                                // A Kid, Man, Spartan or Veteran stepping onto its own Utility is
                                // swapped in place for getUnitWithUtility's result; neither piece
                                // moves and the Utility stays.
                                if((myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Kid || myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Man || myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Spartan || myBoard.getArray()[lastcx][lastcy].getOccupant() instanceof Veteran) && myBoard.getArray()[cx][cy].getOccupant() instanceof Utility)
                                {
                                    Occupier replacement = myBoard.getArray()[lastcx][lastcy].getOccupant().getUnitWithUtility(myBoard.getArray()[lastcx][lastcy].getOccupant().getPlayer());
                                    myBoard.remove(lastcx, lastcy);
                                    myBoard.put(replacement, lastcx, lastcy);
                                    if(currentPlayer == 1)
                                    {
                                        currentPlayer = 2;
                                    }
                                    else
                                    {
                                        currentPlayer = 1;
                                    }
                                    moveMade = true;
                                }
                                // Merge: if the own target's ID matches the first entry of a pair,
                                // both pieces are removed and a unit built from the second entry
                                // appears on the target cell, e.g. a Spawnling onto its own
                                // Spawnling leaves a crawler there.
                                for(int j=0; j<myBoard.getArray()[lastcx][lastcy].getOccupant().getCombinationIDs().length; j++)
                                {
                                    if(myBoard.getArray()[lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][0]][lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getMoves()[i][1]*dir].getOccupant().getID().equals(myBoard.getArray()[lastcx][lastcy].getOccupant().getCombinationIDs()[j][0]))
                                    {
                                        myBoard.remove(cx, cy);
                                        myBoard.put(myID.getUnitWithID(myBoard.getArray()[lastcx][lastcy].getOccupant().getCombinationIDs()[j][1], currentPlayer), cx, cy);
                                        myBoard.remove(lastcx, lastcy);
                                        if(currentPlayer == 1)
                                        {
                                            currentPlayer = 2;
                                        }
                                        else
                                        {
                                            currentPlayer = 1;
                                        }
                                        moveMade = true;
                                    }
                                }
                            }
                        }
                        else if(cx == lastcx+myBoard.getArray()[lastcx][lastcy].getOccupant().getShots()[i][0] && cy == lastcy+myBoard.getArray()[lastcx][lastcy].getOccupant().getShots()[i][1]*dir && myBoard.getArray()[cx][cy].getOccupant().getPlayer() != currentPlayer)
                        {
                            // Shot hit: only the target is removed, and the shooter stays on its
                            // cell.
                            myBoard.remove(cx, cy);
                            if(currentPlayer == 1)
                            {
                                currentPlayer = 2;
                            }
                            else
                            {
                                currentPlayer = 1;
                            }
                            moveMade = true;
                        }
                    }
                    catch(Exception ex)
                    {
                        
                    }
                }
                // After an action currentPlayer has flipped, so the clicked cell now holds the
                // other side's piece and the selection is dropped; pressing another own piece
                // keeps the selection and moves it to that piece through lastcx, lastcy.
                if(myBoard.getArray()[cx][cy].getOccupant().getPlayer() != currentPlayer)
                {
                    unitSelected = false;
                }
            }
            else
            {
                // With nothing selected, only a press on one of the current player's pieces
                // selects it.
                if(myBoard.getArray()[cx][cy].getOccupant().getPlayer() == currentPlayer)
                {
                    unitSelected = true;
                }
            }
            
            // The end-of-turn scan walks the board column by column; each cell matches at most one
            // branch of the if/else chain.
            if(moveMade)
            {
                numQueens1 = 0;
                numQueens2 = 0;
                numCrawlers2 = 0;
                numCrawlers1 = 0;
                numGenerals2 = 0;
                numGenerals1 = 0;
                for(int i=0; i<myBoard.getArray().length; i++)
                {
                    for(int j=0; j<myBoard.getArray().length; j++)
                    {
                        if(myBoard.getArray()[i][j].getOccupant() instanceof Queen)
                        {
                            if(myBoard.getArray()[i][j].getOccupant().getPlayer() == 1)
                            {
                                numQueens1++;
                            }
                            else
                            {
                                numQueens2++;
                            }
                            // Each Queen's spawn timer is advanced; at zero a Spawnling is placed
                            // one row ahead for its owner, j+1 for player 1 and j-1 for player 2.
                            // A Queen on its edge row gets an off-board index, and the catch skips
                            // that spawn.
                            myBoard.getArray()[i][j].getOccupant().addTurnTillSpawn();
                            if(myBoard.getArray()[i][j].getOccupant().getTurnsTillSpawn() == 0)
                            {
                                try
                                {
                                    if(myBoard.getArray()[i][j].getOccupant().getPlayer() == 1)
                                    {
                                        myBoard.put(new Spawnling(myBoard.getArray()[i][j].getOccupant().getPlayer()), i, j+1);
                                    }
                                    else if(myBoard.getArray()[i][j].getOccupant().getPlayer() == 2)
                                    {
                                        myBoard.put(new Spawnling(myBoard.getArray()[i][j].getOccupant().getPlayer()), i, j-1);
                                    }
                                }
                                catch(Exception ex)
                                {
                                    
                                }
                            }
                        }
                        else if(myBoard.getArray()[i][j].getOccupant() instanceof Kid)
                        {
                            // A Kid whose growth timer reaches zero becomes a Man; the kill check
                            // then reads the cell again, so it sees the new Man's flag, not the
                            // old Kid's.
                            myBoard.getArray()[i][j].getOccupant().addTurnTillGrowup();
                            if(myBoard.getArray()[i][j].getOccupant().getTurnsTillGrowup() == 0)
                            {
                                int player = myBoard.getArray()[i][j].getOccupant().getPlayer();
                                myBoard.remove(i, j);
                                myBoard.put(new Man(player), i, j);
                            }
                            if(myBoard.getArray()[i][j].getOccupant().getHasKilled())
                            {
                                int player = myBoard.getArray()[i][j].getOccupant().getPlayer();
                                myBoard.remove(i, j);
                                myBoard.put(new Spartan(player), i, j);
                            }
                        }
                        else if(myBoard.getArray()[i][j].getOccupant() instanceof Man)
                        {
                            // A Man that has killed becomes a Veteran, just as a Kid that has
                            // killed becomes a Spartan above.
                            if(myBoard.getArray()[i][j].getOccupant().getHasKilled())
                            {
                                int player = myBoard.getArray()[i][j].getOccupant().getPlayer();
                                myBoard.remove(i, j);
                                myBoard.put(new Veteran(player), i, j);
                            }
                        }
                        else if(myBoard.getArray()[i][j].getOccupant() instanceof Crawler)
                        {
                            // Crawlers are counted per player; the running count given here is
                            // replaced by the final total in the next pass.
                            if(myBoard.getArray()[i][j].getOccupant().getPlayer() == 1)
                            {
                                numCrawlers1++;
                                myBoard.getArray()[i][j].getOccupant().setNumMyCrawlers(numCrawlers1);
                            }
                            else
                            {
                                numCrawlers2++;
                                myBoard.getArray()[i][j].getOccupant().setNumMyCrawlers(numCrawlers2);
                            }
                        }
                        else if(myBoard.getArray()[i][j].getOccupant() instanceof General)
                        {
                            if(myBoard.getArray()[i][j].getOccupant().getPlayer() == 1)
                            {
                                numGenerals1++;
                            }
                            else
                            {
                               numGenerals2++; 
                            }
                        }
                        else if(myBoard.getArray()[i][j].getOccupant() instanceof Pulser)
                        {
                            // Pulsers fire on about half of the turns
                            if((int)(Math.random()*2) == 0)
                            {
                                myBoard.getArray()[i][j].getOccupant().pulse();
                            }
                        }
                    }
                }
                // Second pass gives every occupant its owner's final crawler total, and any
                // occupant whose player is not 1 gets player 2's count; Spawnling reads it to
                // decide whether the crawler merge is offered.
                for(int i=0; i<myBoard.getArray().length; i++)
                {
                    for(int j=0; j<myBoard.getArray().length; j++)
                    {
                        if(myBoard.getArray()[i][j].getOccupant().getPlayer() == 1)
                        {
                            myBoard.getArray()[i][j].getOccupant().setNumMyCrawlers(numCrawlers1);
                        }
                        else
                        {
                            myBoard.getArray()[i][j].getOccupant().setNumMyCrawlers(numCrawlers2);
                        }
                    }
                }
                // A player's Spawnling on the far row, row 7 for player 1 and row 0 for player 2,
                // becomes a Queen while that player has fewer than 3; with 2 Queens the first such
                // Spawnling is crowned, and the count reaching 3 blocks any more this turn.
                for(int i=0; i<myBoard.getArray().length; i++)
                {
                    if(myBoard.getArray()[i][0].getOccupant() instanceof Spawnling && myBoard.getArray()[i][0].getOccupant().getPlayer() == 2 && numQueens2 < 3)
                    {
                        myBoard.remove(i, 0);
                        myBoard.put(new Queen(2), i, 0);
                        numQueens2++;
                    }
                    if(myBoard.getArray()[i][7].getOccupant() instanceof Spawnling && myBoard.getArray()[i][7].getOccupant().getPlayer() == 1 && numQueens1 < 3)
                    {
                        myBoard.remove(i, 7);
                        myBoard.put(new Queen(1), i, 7);
                        numQueens1++;
                    }
                }
                // A side with no Crawlers and no Generals loses; player 1 is checked first, so if
                // both sides reach zero together, player 2 wins.
                if(numCrawlers1 == 0 && numGenerals1 == 0)
                {
                    win = 2;
                }
                else if(numCrawlers2 == 0 && numGenerals2 == 0)
                {
                    win = 1;
                }
                moveMade = false;
            }
            
            // Saved after the action so the next press treats this cell as the selected piece.
            lastcx = cx;
            lastcy = cy;
            
            repaint();
        }
        
        /**
         * Repaints again on release, besides the repaint at the end of mousePressed.
         */
        public void mouseReleased(MouseEvent e)
        {
            repaint();
        }
    }
}
