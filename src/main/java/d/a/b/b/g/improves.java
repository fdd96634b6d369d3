/*
 * Option set of four booleans, two strings and two Longs. The constructor ignores its arguments,
 * so every instance, including the shared default, holds false or null in every field. Getter
 * names do not match field names: byte__2() returns if__2, case__2() returns byte__2, try__2()
 * returns for__2, and if__2() returns try__2.
 */
package d.a.b.b.g;

public final class improves
  implements api.internal.pending.Api.Options.ScopedOptions
{
  public static final improves do__2;
  public final boolean if__2;
  public final boolean for__2;
  public final String int__2;
  public final boolean new__2;
  public final boolean byte__2;
  public final String try__2;
  public final Long case__2;
  public final Long char__2;
  
  static
  {
    new improves.improves_2();
    // Shared instance used when a client is built without options.
    do__2 = new improves(false, false, null, false, null, false, null, null);
  }
  
  // The arguments are not used; every instance holds the default values
  public improves(boolean firstFlag, boolean secondFlag, String firstString, boolean thirdFlag, String secondString, boolean fourthFlag, Long firstLong, Long secondLong)
  {
    if__2 = false;
    for__2 = false;
    int__2 = null;
    new__2 = false;
    byte__2 = false;
    try__2 = null;
    case__2 = null;
    char__2 = null;
  }
  
  public final boolean byte__2()
  {
    return if__2;
  }
  
  public final boolean case__2()
  {
    return byte__2;
  }
  
  public final Long do__2()
  {
    return case__2;
  }
  
  public final Long for__2()
  {
    return char__2;
  }
  
  public final String if__2()
  {
    return try__2;
  }
  
  public final String int__2()
  {
    return int__2;
  }
  
  public final boolean new__2()
  {
    return new__2;
  }
  
  public final boolean try__2()
  {
    return for__2;
  }
  
  public static final class improves_2
  {}
}
