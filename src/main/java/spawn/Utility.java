/*
 * A Shooter with ID utility and no move offsets; own Kid, Man, Spartan or Veteran pieces stepping
 * onto it are swapped for upgraded units.
 */
package spawn;

public class Utility extends Shooter
{
    private int turnsTillSpawn;
    
    public Utility(int player)
    {
        super(player, "utility");
        turnsTillSpawn = 10;
    }
    
    public int[][] getMoves()
    {
        int[][] retArray = new int[0][0];
        return retArray;
    }
}
