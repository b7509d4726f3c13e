/*
 * Builds a fresh unit owned by the given player from an ID string, using the same strings the
 * shown unit classes pass to their constructors.
 */
package spawn;

public class Identification {
	public Identification()
	{
		
	}
	public Occupier getUnitWithID(String id,int player)
	{
		// The string switch matches exactly and is case-sensitive, so any difference in spelling
		// or case falls through to the default.
		switch(id){
			case "spawnling":
				return new Spawnling(player);
			case "queen":
				return new Queen(player);
			case "crawler":
				return new Crawler(player);
			case "grunt":
				return new Grunt(player);
			case "runner":
				return new Runner(player);
			case "jumper":
				return new Jumper(player);
			case "digger":
				return new Digger(player);
			case "pulser":
				return new Pulser(player);
			case "kid":
				return new Kid(player);
			case "spartan":
				return new Spartan(player);
			case "man":
				return new Man(player);
			case "veteran":
				return new Veteran(player);
			case "mercenary":
				return new Mercenary(player);
			case "blackop":
				return new Blackop(player);
			case "soldier":
				return new Soldier(player);
			case "liutenant":
				return new Liutenant(player);
			case "barracks":
				return new Barracks(player);
			case "utility":
				return new Utility(player);
			// An unknown ID yields an Empty rather than null, which Board treats as a vacant
			// square; a null ID throws NullPointerException from the switch.
			default:
				return new Empty();
		}
	}
}
