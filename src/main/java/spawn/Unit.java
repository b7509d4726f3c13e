/*
 * Base for player-owned pieces; the no-argument form passes player 0.
 */
package spawn;

public class Unit extends Occupier
{
    private int player;
    
    public Unit(int player, String id)
    {
        super(player, id);
    }
    
    public Unit()
    {
        super(0, "");
    }
}
