/*
 * Empty generic class, typed by a containing type and a value type.
 */
package ads.formats;

public class Extension<ContainingType extends CurveParams, Type>
{
}
