/*
 * Spawnling piece: it steps one cell forward or sideways and merges with its own pieces into units
 * named by the pair table.
 */
package spawn;

public class Spawnling extends Unit
{
    public Spawnling(int player)
    {
        super(player, "spawnling");
    }
    
    public int[][] getMoves()
    {
        int[][] retArray = {{0, 1}, {1, 0}, {-1, 0}};
        return retArray;
    }
    
    public String[][] getCombinationIDs()
    {
        String[][] combos1 = {{"spawnling", "crawler"}, {"crawler", "grunt"}, {"grunt", "jumper"}};
        String[][] combos2 = {{"spawnling", "crawler"}, {"grunt", "jumper"}};
        // With exactly one Crawler left, the spawnling-onto-crawler merge is dropped, so that
        // Crawler cannot be merged into a grunt.
        if(getNumMyCrawlers() == 1)
        {
            return combos2;
        }
        else
        {
            return combos1;
        }
    }
}
